package face.yoga.skincare.app.pelralor.courses

import face.yoga.skincare.domain.entity.SkinCareCourseType
import face.yoga.skincare.domain.entity.SkinCareLessonState
import face.yoga.skincare.domain.entity.SkinCareLessonType

/**
 * One lesson of a skin care course as its list shows it; [title] is a string resource and
 * [duration] is in minutes.
 */
data class CourseLessonItem(
    val id: Int,
    val title: Int,
    val type: SkinCareLessonType,
    val state: SkinCareLessonState,
    val duration: Int,
    val videoPosition: Long,
    val courseType: SkinCareCourseType,
)
