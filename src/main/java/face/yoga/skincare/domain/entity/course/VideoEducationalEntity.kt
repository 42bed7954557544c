/*
 * An educational video lesson: a BaseVideoEntity tied to one MainGoal, usable as a CourseLesson.
 */
package face.yoga.skincare.domain.entity.course

import face.yoga.skincare.domain.entity.userinfo.MainGoal

data class VideoEducationalEntity(
    override val identifier: String,
    val video: BaseVideoEntity,
    val goal: MainGoal,
) : CourseLesson
