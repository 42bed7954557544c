package face.yoga.skincare.data.repository

import face.yoga.skincare.data.api.dto.TextArticleDto
import face.yoga.skincare.data.model.course.TextArticleModel
import app.mapper.toTextArticleModel

/**
 * Null for an article the mapper rejects, so PagedFetch's mapNotNull drops it.
 */
internal object TextArticleToModel :
    Function1<TextArticleDto, TextArticleModel?> by TextArticleDto::toTextArticleModel
