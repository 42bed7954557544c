/*
 * Immutable metadata for one video exercise; standing and lying are separate booleans, so both or
 * neither may be true.
 */
package face.yoga.skincare.domain.entity.strapi

import face.yoga.skincare.domain.entity.userinfo.FacePart

data class VideoExerciseEntity(
    val exerciseId: String,
    val name: String,
    val previewUrl: String,
    val areas: List<FacePart>,
    val hands: Hands,
    val duration: Int,
    val standing: Boolean,
    val lying: Boolean,
    val exerciseType: ExerciseType,
    val tools: List<String>
)
