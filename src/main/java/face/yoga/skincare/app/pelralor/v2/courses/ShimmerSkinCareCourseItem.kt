package face.yoga.skincare.app.pelralor.v2.courses

import java.util.UUID

/**
 * Each instance gets a new random id unless one is passed, so equal flags can still differ.
 */
internal data class ShimmerSkinCareCourseItem(
    override val id: String = UUID.randomUUID().toString(),
    val isInternetProblem: Boolean,
) : CourseItem
