/*
 * Maps personal program DTOs to models, resolving goal names to MainGoal by matching apiName. A
 * program without a required id yields null, and weeks without a number are discarded.
 */
package app.mapper

import face.yoga.skincare.data.api.dto.PersonalProgramDataDto
import face.yoga.skincare.data.api.dto.PersonalProgramWeekDto
import face.yoga.skincare.data.model.pp.PersonalProgramModel
import face.yoga.skincare.data.model.pp.PersonalProgramWeekModel
import face.yoga.skincare.domain.entity.userinfo.MainGoal

// A program without identifier or analytics id is dropped
internal fun PersonalProgramDataDto.toPersonalProgramModel() = if (identifier != null && analytics_id != null) PersonalProgramModel(
    identifier = identifier ?: "",
    goal = MainGoal.entries.find { it.apiName == goal?.value } ?: MainGoal.NONE,
    name = name.orEmpty(),
    benefits = benefitStrings?.split("\n") ?: emptyList(),
    analyticsId = analytics_id ?: "",
    weeks = week?.filterNotNull()?.mapNotNull { it.toPersonalProgramWeekModel() } ?: emptyList(),
    description = description.orEmpty(),
    experts = experts?.filterNotNull()?.toExpertModels() ?: emptyList(),
    introductionExpert = introduction_expert?.toIntroductionExpertModel(),
) else null

internal fun String?.mainGoalFromApiName() = MainGoal.entries.find { it.apiName == this } ?: MainGoal.TIGHTEN_SKIN

/**
 * The early return inside the argument list makes the whole function return null before any model
 * is built.
 */
internal fun PersonalProgramWeekDto.toPersonalProgramWeekModel(): PersonalProgramWeekModel? = PersonalProgramWeekModel(
    number = number ?: return null,
    title = title.orEmpty(),
)
