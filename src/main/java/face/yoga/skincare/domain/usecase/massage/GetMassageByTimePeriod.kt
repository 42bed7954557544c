/*
 * Gets the current time period, then asks the massage repository for the massage stored for that
 * period. A missing massage is turned into a failure. The two steps are chained with
 * flatMapSuspend and flatMap, so the repository lookup uses the period produced by the first step.
 */
package face.yoga.skincare.domain.usecase.massage

import face.yoga.skincare.domain.failure.MassageFailure
import face.yoga.skincare.domain.repository.MassageRepository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMap
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.MassageEntity
import face.yoga.skincare.domain.usecase.today.GetTimePeriodUseCase

class GetMassageByTimePeriod(
    private val massageRepository: MassageRepository,
    private val getTimePeriodUseCase: GetTimePeriodUseCase
) : SuspendableUseCase<Unit, MassageEntity>() {

    override suspend fun run(param: Unit): Result2<Failure, MassageEntity> =
        getTimePeriodUseCase.run().flatMapSuspend { timePeriod ->
            massageRepository.getMassageByTimePeriod(timePeriod).flatMap { massage ->
                if (massage != null) {
                    success(massage)
                } else {
                    // The repository can succeed with null, meaning the lookup worked but nothing
                    // matched. That case becomes a NoMassageFound error that carries the period
                    // that was searched.
                    Result2.Error(MassageFailure.NoMassageFound(timePeriod))
                }
            }
        }
}
