/*
 * Holds ClassIds for basic JVM annotations and for Repeatable. It checks a compiled class for the
 * repeatable-container meta-annotation by running AnnotationPresenceVisitor over the class-level
 * annotations.
 */
package app.meta.annotations

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

object AnnotationUtils {

    /**
     * return all basic annotation ClassId
     */
    val annotationClassIds: Set<ClassId> =
        listOf(
            JvmAnnotationNames.METADATA_FQ_NAME,
            JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
            JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
            JvmAnnotationNames.TARGET_ANNOTATION,
            JvmAnnotationNames.RETENTION_ANNOTATION,
            JvmAnnotationNames.DOCUMENTED_ANNOTATION
        )
            .mapTo(LinkedHashSet<ClassId>()) { ClassId.topLevel(it) }

    /**
     * hasRepeatableAnnotation does not compare against this value; it uses JvmAbi's container
     * meta-annotation instead.
     */
    val repeatableAnnotationId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    /**
     * True only if a class-level annotation matches JvmAbi's repeatable-container meta annotation.
     */
    fun hasRepeatableAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        // A fresh visitor per call makes found start false for each class checked.
        val presenceVisitor = AnnotationPresenceVisitor()
        klass.loadClassAnnotations(presenceVisitor, null)
        return presenceVisitor.found
    }
}
