/*
 * Declares access to stored massages, looked up by id or by a TimePeriod from
 * GetTimePeriodUseCase, with an initIfNeeded step. Each lookup returns a Result2 of a Failure or a
 * nullable MassageEntity.
 */
package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.MassageEntity
import face.yoga.skincare.domain.usecase.today.GetTimePeriodUseCase

/**
 * Implemented by [face.yoga.skincare.data.repository.MassageDataRepository].
 */
interface MassageRepository {
    suspend fun initIfNeeded(): Result2<Failure, Unit>

    suspend fun getMassageById(id: Int): Result2<Failure, MassageEntity?>

    /**
     * A period with no massage may succeed with null; MassageFailure.NoMassageFound carries the
     * same TimePeriod type.
     */
    suspend fun getMassageByTimePeriod(timePeriod: GetTimePeriodUseCase.TimePeriod): Result2<Failure, MassageEntity?>

    // Name the use cases call; it forwards to the member above.
    suspend fun getMassage(id: Int): Result2<Failure, MassageEntity?> = getMassageById(id)
}
