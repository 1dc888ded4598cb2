package app.meta.annotations

import binary.BinaryClass
import jvm.JvmAnnotationNames
import names.ClassId

/**
 * Lookups for annotation class ids read from binary classes.
 */
object AnnotationUtils {

    /**
     * return all basic annotation ClassId
     */
    val annotationClassIds: Set<ClassId> =
        listOf(
            JvmAnnotationNames.a,
            JvmAnnotationNames.k,
            JvmAnnotationNames.l,
            JvmAnnotationNames.d,
            JvmAnnotationNames.f,
            JvmAnnotationNames.i
        )
            .mapTo(LinkedHashSet<ClassId>()) { ClassId.topLevel(it) }

    val repeatableAnnotationId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    /**
     * True only if a class-level annotation matches ContainerAnnotations.metaAnnotationId().
     */
    fun hasRepeatableAnnotation(klass: BinaryClass): Boolean {
        val presenceVisitor = AnnotationPresenceVisitor()
        klass.visitClassAnnotations(presenceVisitor, null)
        return presenceVisitor.found
    }
}
