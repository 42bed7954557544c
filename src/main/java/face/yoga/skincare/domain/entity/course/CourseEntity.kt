/*
 * Immutable course record that implements BaseCourse, combining display text and flags with an
 * optional expert, type and category, a two-string gradient, and the lists of problems and face
 * areas it covers.
 */
package face.yoga.skincare.domain.entity.course

import face.yoga.skincare.domain.entity.strapi.ExpertEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import java.time.LocalDateTime

/**
 * The three nullable fields let a course exist without an expert, type or category, so readers
 * must handle their absence.
 */
data class CourseEntity(
    override val identifier: String,
    val name: String,
    val description: String,
    val isPopular: Boolean,
    val isNew: Boolean,
    val expert: ExpertEntity?,
    val isReviewed: Boolean,
    val coverImageUrl: String,
    val type: CourseType?,
    val category: CourseCategory?,
    val gradient: Pair<String, String>,
    val problems: List<ProblemType>,
    val areas: List<FacePart>,
    val createdAt: LocalDateTime,
    val lessonsCount: Int,
) : BaseCourse
