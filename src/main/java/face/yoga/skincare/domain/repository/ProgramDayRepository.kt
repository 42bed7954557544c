package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.ProgramDayEntity

/**
 * Implemented by [face.yoga.skincare.data.repository.ProgramDayDataRepository].
 */
interface ProgramDayRepository {
    suspend fun getProgramDayById(id: Int): Result2<Failure, ProgramDayEntity>

    suspend fun getAllDays(): Result2<Failure, List<ProgramDayEntity>>

    // Names the use cases call; each forwards to the member above.
    suspend fun getProgramDay(identifier: Int): Result2<Failure, ProgramDayEntity> = getProgramDayById(identifier)

    suspend fun getProgramDays(): Result2<Failure, List<ProgramDayEntity>> = getAllDays()
}
