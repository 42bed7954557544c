/*
 * Fixed set of course kinds, each paired with a string id.
 */
package face.yoga.skincare.domain.entity.course

/**
 * Course type
 */
enum class CourseType(val id: String) {
    TRAINING("training"),
    EDUCATIONAL("educational"),
}
