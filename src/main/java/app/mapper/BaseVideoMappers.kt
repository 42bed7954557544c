/*
 * Converts API video DTOs into BaseVideoModel by turning raw enumeration strings into
 * AdditionalGoal and ProblemType values. Missing or null lists become empty lists.
 */
package app.mapper

import face.yoga.skincare.data.api.dto.BaseVideoDto
import face.yoga.skincare.data.api.dto.EnumerationDto
import face.yoga.skincare.data.model.course.BaseVideoModel
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.userinfo.AdditionalGoal

fun List<EnumerationDto>.toAdditionalGoals(): List<AdditionalGoal> {
    // Matches each entry to an AdditionalGoal by description and drops entries with no match, so
    // the result can be shorter than the input.
    return mapNotNull { enumDto ->
        AdditionalGoal.values().find { it.description == enumDto.value }
    }
}

fun BaseVideoDto.toBaseVideoModel(): BaseVideoModel {
    // Problems match ProblemType by id rather than by description, and null or unknown entries are
    // skipped.
    return BaseVideoModel(
        identifier = identifier,
        url = url,
        name = name,
        description = description,
        previewUrl = preview_url,
        duration = duration,
        additionalGoals = additional_goals?.filterNotNull()?.toAdditionalGoals() ?: emptyList(),
        problems = problems?.mapNotNull { enumDto ->
            ProblemType.values().find { it.id == enumDto?.value }
        } ?: emptyList()
    )
}
