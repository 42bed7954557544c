/*
 * Supplies the delay, in milliseconds, for each push type's local notification. The repository's
 * stored params are preferred, and a fixed map of four types is used when the repository gives no
 * value, so the result is always a success.
 */
package face.yoga.skincare.domain.usecase.localnotifications

import face.yoga.skincare.domain.repository.LocalNotificationInfoRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.base.valueOrNull
import face.yoga.skincare.domain.entity.PushType
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Возвращает параметры расчета задержки появления локальных уведомлений
 * */
class GetLocalNotificationDelayParamsUseCase @Inject constructor(
    private val localNotificationInfoRepository: LocalNotificationInfoRepository
) : SuspendableUseCase<Unit, Map<PushType, Long>>() {

    override suspend fun run(params: Unit): Result2<Failure, Map<PushType, Long>> {
        // A repository failure is not passed on: valueOrNull turns it into null and the defaults
        // are used instead.
        val delayParamsResult = localNotificationInfoRepository.getDelayParams()

        return success(
            delayParamsResult.valueOrNull() ?: defaultDelayParams()
        )
    }

    /** The delays, in milliseconds, that the push types' names give. */
    private fun defaultDelayParams(): Map<PushType, Long> = mapOf(
        PushType.VALUE_1H_AFTER_APP_LAUNCH to TimeUnit.HOURS.toMillis(1),
        PushType.VALUE_72H_AFTER_APP_LAUNCH to TimeUnit.HOURS.toMillis(72),
        PushType.VALUE_168H_AFTER_APP_LAUNCH to TimeUnit.HOURS.toMillis(168),
        PushType.VALUE_24H_AFTER_APP_INSTALL to TimeUnit.HOURS.toMillis(24),
    )

    /** Blocks the calling thread until the params are read; same as [execute]. */
    fun runSync() = execute()
}
