/*
 * A text article that acts as a CourseLesson; url, expert, creationDate and content may be null,
 * while cover, tag and description may not.
 */
package face.yoga.skincare.domain.entity.course

import face.yoga.skincare.domain.entity.strapi.ExpertEntity
import java.time.LocalDate

data class TextArticleEntity(
    override val identifier: String,
    val name: String,
    val url: String?,
    val expert: ExpertEntity?,
    val creationDate: LocalDate?,
    val coverImageUrl: String,
    val readingTime: Int,
    val articleTag: String,
    val description: String,
    val content: String?,
) : CourseLesson
