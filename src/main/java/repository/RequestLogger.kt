package repository

import face.yoga.skincare.domain.logger.events.api.RequestType

/**
 * Records request types; isRequestLogged reports whether a type was recorded.
 */
interface RequestLogger {
    suspend fun isRequestLogged(type: RequestType): Boolean
    suspend fun logRequest(type: RequestType)
}
