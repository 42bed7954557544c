/*
 * Turns a stored training row into a domain entity, using the base video and exercise rows that
 * the caller passes in.
 */
package face.yoga.skincare.data.model.course

import face.yoga.skincare.data.model.pp.VideoExerciseModel
import face.yoga.skincare.data.model.pp.toEntity
import face.yoga.skincare.domain.entity.course.Subtype
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.strapi.Intensity
import face.yoga.skincare.domain.entity.userinfo.FacePart

/**
 * A missing or unknown intensity or subtype falls back to EASY or FACE_YOGA. Area names that match
 * no FacePart description are dropped. Null text, lists and flags become empty or false. Exercises
 * come from the passed models in their given order, not from the row's own list.
 */
fun VideoTrainingModel.toEntity(
    videoModel: BaseVideoModel,
    exercises: List<VideoExerciseModel>
): VideoTrainingEntity = VideoTrainingEntity(
    identifier = this.identifier,
    video = videoModel.toEntity(),
    goalTitles = this.goalTitles.orEmpty(),
    intensity = Intensity.entries.firstOrNull { it.strapiName == this.intensity }
        ?: Intensity.EASY,
    goals = this.goals.orEmpty(),
    areas = this.areas?.mapNotNull { area ->
        FacePart.entries.firstOrNull { it.description == area }
    }.orEmpty(),
    actress = this.actress?.toEntity(),
    previewTimeline = this.previewTimeline?.toEntity(),
    exercises = exercises.map { it.toEntity() },
    tools = this.tools.orEmpty(),
    benefits = this.benefits.orEmpty(),
    useInPersonalProgram = this.useInPersonalProgram ?: false,
    subtype = Subtype.entries.firstOrNull { it.strapiKey == this.subtype }
        ?: Subtype.FACE_YOGA,
)
