/*
 * Converts course DTOs into CourseModel by matching enumeration values against CourseType,
 * CourseCategory, ProblemType and FacePart entries. toLessonPair turns lesson entries into
 * identifier-to-type pairs, and collection mapping uses it too.
 */
package app.mapper

import face.yoga.skincare.data.api.dto.CourseDto
import face.yoga.skincare.data.api.dto.LessonDto
import face.yoga.skincare.data.model.course.CourseLessonType
import face.yoga.skincare.data.model.course.CourseModel
import face.yoga.skincare.domain.entity.course.CourseCategory
import face.yoga.skincare.domain.entity.course.CourseType
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.userinfo.FacePart

fun CourseDto.toCourseModel(): CourseModel? =
    identifier?.let {
        // Lessons become a map keyed by content identifier, and the later lesson wins when
        // identifiers repeat. An unknown type or category leaves that field null, while unknown
        // problems and areas are simply skipped.
        CourseModel(
            identifier = it,
            name = name,
            lessons = lessons?.mapNotNull(LessonDto::toLessonPair)?.toMap() ?: emptyMap(),
            description = description,
            isPopular = popular ?: false,
            isNew = new ?: false,
            expert = expert.toExpertModel(),
            isReviewed = is_reviewed ?: false,
            coverImageUrl = cover_image_url,
            type = CourseType.entries.find { courseType -> courseType.id == type?.value },
            category = CourseCategory.entries.find { courseCategory -> courseCategory.id == category?.value },
            gradient = gradient.toCardGradientPair(),
            problems = problems?.mapNotNull { problem -> ProblemType.values().find { it.id == problem.value } } ?: emptyList(),
            areas = areas?.mapNotNull { area -> FacePart.values().find { it.description == area.value } } ?: emptyList(),
            createdAt = createdAt,
        )
    }

/**
 * Returns null when the component name matches no CourseLessonType strapiName or the content has
 * no identifier. For example, a known component with null content is left out of the lesson map.
 */
fun LessonDto.toLessonPair(): Pair<String, CourseLessonType>? {
    val type = CourseLessonType.entries.find { it.strapiName == __component }
    return if (type != null && content?.identifier != null) {
        content.identifier to type
    } else {
        null
    }
}
