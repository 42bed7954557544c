package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.ProgramDayEntity
import face.yoga.skincare.domain.entity.ProgramEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.failure.ServiceFailure
import face.yoga.skincare.domain.repository.ProgramDayRepository
import face.yoga.skincare.domain.repository.ProgramRepository
import javax.inject.Inject

/**
 * The program of the older format (days of face exercises made from the face parts) and its days.
 * This version keeps none of it: the database dropped its program, day and exercise tables at
 * version 24 and no content of that format ships, the app's program being the personal program. So
 * no day is found and no program can be made; the callers take that as a failed read.
 */
class OlderProgramDataRepository @Inject constructor() : ProgramRepository, ProgramDayRepository {

    private fun notStored(): Result2<Failure, Nothing> =
        Result2.Error(ServiceFailure.AccountNotFound(NoSuchElementException("No program of the older format is stored")))

    override suspend fun createProgram(faceParts: List<FacePart>): Result2<Failure, ProgramEntity> = notStored()

    override suspend fun saveFaceParts(faceParts: List<FacePart>): Result2<Failure, Unit> = notStored()

    override suspend fun getProgramDayById(id: Int): Result2<Failure, ProgramDayEntity> = notStored()

    override suspend fun getAllDays(): Result2<Failure, List<ProgramDayEntity>> = notStored()
}
