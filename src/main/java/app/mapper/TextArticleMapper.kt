/*
 * Converts a text article DTO into TextArticleModel, returning null when the identifier is
 * missing.
 */
package app.mapper

import face.yoga.skincare.data.api.dto.TextArticleDto
import face.yoga.skincare.data.model.course.TextArticleModel
import java.time.LocalDate

internal fun TextArticleDto.toTextArticleModel(): TextArticleModel? = TextArticleModel(
    identifier = identifier ?: return null,
    name = name,
    url = url,
    expert = expert.toExpertModel(),
    creationDate = creationDate?.let { LocalDate.parse(it) },
    coverImageUrl = cover_image_url,
    readingTime = reading_time,
    articleTag = article_tag,
    description = description,
    content = content,
)
