/*
 * Outcome of a content load, tagged with its request type. Errors also carry the
 * ContentLoadingException that caused them.
 */
package app.usecase

import face.yoga.skincare.domain.base.ContentLoadingException
import face.yoga.skincare.domain.logger.events.api.RequestType

sealed interface LoadResult {

    val requestType: RequestType

    data class Success(
        override val requestType: RequestType
    ) : LoadResult

    data class Error(
        override val requestType: RequestType,
        val exception: ContentLoadingException
    ) : LoadResult
}
