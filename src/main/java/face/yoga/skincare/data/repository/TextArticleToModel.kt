package face.yoga.skincare.data.repository

import face.yoga.skincare.data.api.dto.TextArticleDto
import face.yoga.skincare.data.model.course.TextArticleModel
import app.mapper.TextArticleMapper

/**
 * Never returns null, so PagedFetch's mapNotNull keeps every text article.
 */
internal object TextArticleToModel :
    Function1<TextArticleDto, TextArticleModel> by TextArticleMapper::toTextArticleModel
