package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.PushType

/**
 * Implemented by [face.yoga.skincare.data.repository.LocalNotificationInfoDataRepository].
 */
interface LocalNotificationInfoRepository {
    suspend fun getNotificationDelayParams(): Result2<Failure, Map<PushType, Long>>

    // Name the use cases call; it forwards to the member above.
    suspend fun getDelayParams(): Result2<Failure, Map<PushType, Long>> = getNotificationDelayParams()
}
