package face.yoga.skincare.app.pelralor.v2.courses

import java.util.UUID

/**
 * Each instance gets a new random id unless one is passed, so equal flags can still differ.
 */
data class ShimmerSkinCareCourseItem(
    override val id: String = UUID.randomUUID().toString(),
    val isInternetProblem: Boolean = false,
) : CourseItem

/** The name the Today course section and the face care lists use for this item. */
typealias ShimmerCourseItem = ShimmerSkinCareCourseItem
