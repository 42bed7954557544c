package app.mapper

import face.yoga.skincare.data.api.dto.ExpertDto
import face.yoga.skincare.data.api.dto.IntroductionExpertDto
import face.yoga.skincare.data.model.pp.ExpertModel
import face.yoga.skincare.data.model.pp.IntroductionExpertModel

/** Experts without a name are dropped; missing texts and images become empty strings. */
internal fun List<ExpertDto>.toExpertModels(): List<ExpertModel> = mapNotNull { dto ->
    dto.name?.let { ExpertModel(name = it, description = dto.description.orEmpty(), imageUrl = dto.image_url.orEmpty()) }
}

/** Null without a name; a missing video or image becomes an empty string. */
internal fun IntroductionExpertDto.toIntroductionExpertModel(): IntroductionExpertModel? =
    name?.let { IntroductionExpertModel(name = it, videoUrl = video_url.orEmpty(), imageUrl = image_url.orEmpty()) }
