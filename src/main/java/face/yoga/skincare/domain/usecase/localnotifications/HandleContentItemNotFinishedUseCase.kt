/*
 * Allows the content-item-not-finished notification only while today's training day is not done.
 * The training info is mapped to needToShow = !isDayDone, and a failed lookup is passed through
 * unchanged for the caller to resolve.
 */
package face.yoga.skincare.domain.usecase.localnotifications

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.PoliticalControlNotificationEntity
import face.yoga.skincare.domain.usecase.today.GetTrainingInfoUseCase
import javax.inject.Inject

class HandleContentItemNotFinishedUseCase @Inject constructor(
    private val getTrainingInfoUseCase: GetTrainingInfoUseCase
) : SuspendableUseCase<Unit, PoliticalControlNotificationEntity>() {

    override suspend fun run(params: Unit): Result2<Failure, PoliticalControlNotificationEntity> {
        return getTrainingInfoUseCase.execute().map { trainingInfo ->
            PoliticalControlNotificationEntity(
                needToShow = trainingInfo.run {
                    // A finished day means there is nothing left to remind about, so isDayDone =
                    // true gives needToShow = false.
                    isDayDone.not()
                }
            )
        }
    }
}
