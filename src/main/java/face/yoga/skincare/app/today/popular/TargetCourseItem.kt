package face.yoga.skincare.app.today.popular

/**
 * A target course as its screens show it; [nameRes] and [descriptionRes] are string resources.
 */
data class TargetCourseItem(
    val id: Int,
    val nameRes: Int,
    val descriptionRes: Int,
    val exerciseCount: String,
    val duration: String,
    val imageUri: String,
    val lockType: TargetCourseLockType,
)
