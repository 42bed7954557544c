/*
 * Holds display state for one FacePart: its courses, videos, other areas and a more-visibility
 * flag, with lists defaulting to null.
 */
package app.course.ui

import face.yoga.skincare.app.pelralor.v2.courses.CourseItem
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart

data class FocusAreaUi(
    val area: FacePart,
    val courses: List<CourseItem>? = null,
    val videos: List<VideoTrainingEntity>? = null,
    val otherAreas: List<FacePart>? = null,
    val isMoreVisible: Boolean = false,
)
