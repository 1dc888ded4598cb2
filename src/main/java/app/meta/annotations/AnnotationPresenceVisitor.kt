package app.meta.annotations

import binary.BinaryClass
import jvm.ContainerAnnotations
import names.ClassId
import source.AnnotationSource

/**
 * 遍历注解，判断注解是否存在
 *
 */
internal class AnnotationPresenceVisitor : BinaryClass.AnnotationVisitor {
    /**
     * Once set, it stays true for later annotations.
     */
    var found: Boolean = false

    override fun visitAnnotation(classId: ClassId, source: AnnotationSource): BinaryClass.AnnotationArgumentVisitor? {
        if (classId == ContainerAnnotations.metaAnnotationId()) {
            found = true
        }
        // Returning null skips each annotation's arguments, since only presence matters.
        return null
    }

    override fun visitEnd() {
    }
}
