/*
 * Holds one video lesson of a course: the video, its intensity, the goals and face areas it
 * targets, an optional actress and preview timeline, and its exercises.
 */
package face.yoga.skincare.domain.entity.course

import face.yoga.skincare.domain.entity.strapi.ActressEntity
import face.yoga.skincare.domain.entity.strapi.Intensity
import face.yoga.skincare.domain.entity.strapi.PreviewTimelineEntity
import face.yoga.skincare.domain.entity.strapi.VideoExerciseEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal

/**
 * Because this is a data class, equality and copy cover all constructor fields, and only
 * identifier is overridden from CourseLesson.
 */
data class VideoTrainingEntity(
    override val identifier: String,
    val video: BaseVideoEntity,
    val goalTitles: Map<MainGoal, String>,
    val intensity: Intensity,
    val goals: List<String>,
    val areas: List<FacePart>,
    val actress: ActressEntity?,
    val previewTimeline: PreviewTimelineEntity?,

    val exercises: List<VideoExerciseEntity>,

    val tools: String,
    val benefits: String,
    val useInPersonalProgram: Boolean,
    val subtype: Subtype,
) : CourseLesson
