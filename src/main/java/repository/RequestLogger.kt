package repository

import face.yoga.skincare.domain.logger.events.api.RequestType

/**
 * Records when each content type was last stored; isNeedReload reports whether it must be fetched again.
 */
interface RequestLogger {
    suspend fun isNeedReload(type: RequestType): Boolean
    suspend fun contentUpdated(type: RequestType)
}
