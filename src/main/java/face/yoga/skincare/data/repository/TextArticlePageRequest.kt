/*
 * Forwards a page number to ContentApi.getTextArticles and returns its Response unchanged,
 * matching the shape of PagedFetch's requestPage parameter.
 */
package face.yoga.skincare.data.repository

import cms.ContentApi
import face.yoga.skincare.data.api.dto.TextArticleDto
import face.yoga.skincare.data.api.response.Response

internal class TextArticlePageRequest(private val api: ContentApi) {
    suspend fun requestTextArticlePage(page: Int): Response<TextArticleDto> {
        return api.getTextArticles(page)
    }
}
