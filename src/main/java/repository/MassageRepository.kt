package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.MassageEntity
import face.yoga.skincare.domain.entity.MassageTool
import face.yoga.skincare.domain.entity.MorningSkinFeel

interface MassageRepository {
    /**
     * Success can still carry a null massage, so check the right-hand value.
     */
    suspend fun getMassage(): Either<UseCaseParams, MassageEntity?>
    suspend fun getMassageById(id: Int): Either<UseCaseParams, MassageEntity?>
    suspend fun saveMorningSkinFeel(skinFeel: MorningSkinFeel): Either<UseCaseParams, Unit>
    suspend fun markMassageDone(): Either<UseCaseParams, Unit>
    /**
     * Tools are passed as a whole list on each call.
     */
    suspend fun saveMassageTools(tools: List<MassageTool>): Either<UseCaseParams, Unit>
    suspend fun isMassageCompleted(): Either<UseCaseParams, Boolean>
}
