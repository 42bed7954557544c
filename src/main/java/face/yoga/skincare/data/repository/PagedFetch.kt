/*
 * Fetches every page of a paged API from page one, maps each item through transform while dropping
 * nulls, and writes the combined list through store once. Any exception from a request, a mapping
 * or the store becomes a LoadResult.Error tagged with requestType.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.api.response.Response
import face.yoga.skincare.domain.base.ContentLoadingException
import face.yoga.skincare.domain.logger.events.api.RequestType
import app.usecase.LoadResult

class PagedFetch<T : Any, R : Any>(
    private val requestPage: suspend (page: Int) -> Response<T>,
    private val store: suspend (List<R>) -> Unit,
    private val requestType: RequestType,
    private val transform: (T) -> R?,
) {

    // Requests pages from 1 up to the reported page count, then stores all mapped items at once.
    suspend fun load(): LoadResult {
        var page = 1
        return try {
            val accumulated = mutableListOf<R>()
            do {
                val response = requestPage(page)
                accumulated += response.content.mapNotNull(transform)
                // With a pageCount of 3, pages 1 to 3 are fetched; with a pageCount of 0 or 1,
                // only page 1 is fetched.
                if (page < response.meta.pagination.pageCount) {
                    page = page.inc()
                } else {
                    break
                }
            } while (true)
            // This line is reached only after every page has succeeded, so a failure on any page
            // stores nothing.
            store(accumulated)
            LoadResult.Success(requestType)
        } catch (e: Exception) {
            LoadResult.Error(requestType, ContentLoadingException(e))
        }
    }
}
