/*
 * Visits a compiled class's annotations through Kotlin reflection internals. It sets found when an
 * annotation's ClassId equals JvmAbi's repeatable-container meta-annotation. Returning null from
 * visitAnnotation skips each annotation's arguments.
 */
package app.meta.annotations

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * 遍历注解，判断注解是否存在
 *
 */
internal class AnnotationPresenceVisitor : KotlinJvmBinaryClass.AnnotationVisitor {
    /**
     * Once true, it is never reset within an instance.
     */
    var found: Boolean = false

    override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            found = true
        }
        return null
    }

    override fun visitEnd() {
    }
}
