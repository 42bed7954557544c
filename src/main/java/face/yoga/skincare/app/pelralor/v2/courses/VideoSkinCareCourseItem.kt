package face.yoga.skincare.app.pelralor.v2.courses

import face.yoga.skincare.domain.entity.course.CourseCategory

/**
 * duration may be null, and previewUrls may be empty.
 */
data class VideoSkinCareCourseItem(
    override val id: String,
    val title: String,
    val lessonsCount: Int,
    val gradient: Pair<String, String>,
    val isPopular: Boolean,
    val isNew: Boolean,
    val category: CourseCategory?,
    val duration: Pair<Int, Int>?,
    val previewUrls: List<String>,
) : CourseItem

/** The name the Today course section and the view holder use for this item. */
typealias VideoCourseItem = VideoSkinCareCourseItem
