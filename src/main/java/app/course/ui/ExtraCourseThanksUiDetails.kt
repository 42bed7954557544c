/*
 * Carries a course id, two gradient colour strings and an image url as one immutable value.
 */
package app.course.ui

data class ExtraCourseThanksUiDetails(
    val courseId: String,
    val gradientStartColor: String,
    val gradientEndColor: String,
    val imageUrl: String
)
