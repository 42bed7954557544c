/*
 * Carries a course with its lessons, expert, cover image, gradient, and enumerated type, category,
 * problems and areas.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

/**
 * Only createdAt is non-null; every other field may be absent and needs a null check.
 */
@Keep
data class CourseDto(
    val id: Int?,
    val identifier: String?,
    val name: String?,
    val lessons: List<LessonDto>?,
    val description: String?,
    val popular: Boolean?,
    val new: Boolean?,
    val expert: ExpertDto?,
    val is_reviewed: Boolean?,
    val cover_image_url: String?,
    val type: EnumerationDto?,
    val category: EnumerationDto?,
    val gradient: CardGradientDto?,
    val problems: List<EnumerationDto>?,
    val createdAt: String,
    val areas: List<EnumerationDto>?
)
