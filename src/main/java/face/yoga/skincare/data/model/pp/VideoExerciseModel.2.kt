package face.yoga.skincare.data.model.pp

import face.yoga.skincare.domain.entity.strapi.VideoExerciseEntity

/**
 * The entity's videoUrl is filled from the model's previewUrl.
 */
fun VideoExerciseModel.toEntity() = VideoExerciseEntity(
    exerciseId = exerciseId,
    name = name,
    videoUrl = previewUrl,
    areas = areas,
    hands = hands,
    duration = duration,
    standing = standing,
    lying = lying,
    exerciseType = exerciseType,
    tools = tools
)
