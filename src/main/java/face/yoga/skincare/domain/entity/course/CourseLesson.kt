/*
 * Sealed contract for lesson kinds, each exposing a string identifier.
 */
package face.yoga.skincare.domain.entity.course

sealed interface CourseLesson {
    val identifier: String
}
