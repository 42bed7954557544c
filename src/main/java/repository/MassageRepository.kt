/*
 * Declares massage data access in which each call returns an Either with UseCaseParams on the
 * left. It covers today's lifting massage, lookup by integer id, saving morning skin feel and
 * massage tools, an init step, and a check of whether today's lifting massage was generated.
 */
package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.MassageEntity
import face.yoga.skincare.domain.entity.MassageTool
import face.yoga.skincare.domain.entity.MorningSkinFeel

interface MassageRepository {
    suspend fun getLiftingMassageForToday(): Either<UseCaseParams, MassageEntity?>
    /**
     * The id here is an Int and the result is nullable, so an unknown id may give a null right
     * side.
     */
    suspend fun getMassageById(id: Int): Either<UseCaseParams, MassageEntity?>
    suspend fun saveMorningSkinFeel(skinFeel: MorningSkinFeel): Either<UseCaseParams, Unit>
    /**
     * markMassageDone below also reaches this method, so changing it changes that alias too.
     */
    suspend fun initIfNeeded(): Either<UseCaseParams, Unit>
    suspend fun saveMassageTools(tools: List<MassageTool>): Either<UseCaseParams, Unit>
    /**
     * isMassageCompleted below also reaches this method, so both names share one result.
     */
    suspend fun isLiftingMassageGeneratedToday(): Either<UseCaseParams, Boolean>

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun getMassage(): Either<UseCaseParams, MassageEntity?> = getLiftingMassageForToday()
    suspend fun isMassageCompleted(): Either<UseCaseParams, Boolean> = isLiftingMassageGeneratedToday()
    suspend fun markMassageDone(): Either<UseCaseParams, Unit> = initIfNeeded()
}
