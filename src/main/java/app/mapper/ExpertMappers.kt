package app.mapper

import face.yoga.skincare.data.api.dto.ExpertDto
import face.yoga.skincare.data.api.dto.IntroductionExpertDto
import face.yoga.skincare.data.model.pp.ExpertModel
import face.yoga.skincare.data.model.pp.IntroductionExpertModel

/** Null without a name; a missing text or image becomes an empty string. */
internal fun ExpertDto?.toExpertModel(): ExpertModel? =
    this?.name?.let { ExpertModel(name = it, description = description.orEmpty(), imageUrl = image_url.orEmpty()) }

/** Experts without a name are dropped. */
internal fun List<ExpertDto>.toExpertModels(): List<ExpertModel> = mapNotNull { it.toExpertModel() }

/** Null without a name; a missing video or image becomes an empty string. */
internal fun IntroductionExpertDto.toIntroductionExpertModel(): IntroductionExpertModel? =
    name?.let { IntroductionExpertModel(name = it, videoUrl = video_url.orEmpty(), imageUrl = image_url.orEmpty()) }
