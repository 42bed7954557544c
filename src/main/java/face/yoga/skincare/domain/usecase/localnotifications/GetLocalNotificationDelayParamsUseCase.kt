package face.yoga.skincare.domain.usecase.localnotifications

import face.yoga.skincare.domain.repository.LocalNotificationInfoRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.base.valueOrNull
import face.yoga.skincare.domain.entity.PushType

/**
 * Возвращает параметры расчета задержки появления локальных уведомлений
 * */
class GetLocalNotificationDelayParamsUseCase(
    private val localNotificationInfoRepository: LocalNotificationInfoRepository
) : SuspendableUseCase<Unit, Map<PushType, Long>>() {

    override suspend fun run(params: Unit): Result2<Failure, Map<PushType, Long>> {
        val delayParamsResult = localNotificationInfoRepository.getDelayParams()

        // If the repository read fails or gives no value, defaultDelayParams is used instead, so
        // callers always get a success result.
        return success(
            delayParamsResult.valueOrNull() ?: defaultDelayParams()
        )
    }
}
