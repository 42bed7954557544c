/*
 * Loads one massage by integer ID from the repository, so callers get either a massage entity or a
 * failure, never a null massage.
 */
package face.yoga.skincare.domain.usecase.massage

import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMap
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.MassageEntity
import javax.inject.Inject
import app.promo.PromoAbstractState
import repository.MassageRepository
import app.usecase.UseCaseParams

class GetMassageByIdUseCase @Inject constructor(
    private val massagesRepository: MassageRepository
) : SuspendableUseCase<Int, MassageEntity>() {

    /**
     * The repository result is chained with flatMap, so only a successful lookup reaches the null
     * check.
     */
    override suspend fun run(input: Int): Either<UseCaseParams, MassageEntity> =
        massagesRepository.getMassageById(input).flatMap { programEntity ->
            // A missing massage is reported as a failure
            programEntity?.success() ?: Either.Failure(PromoAbstractState.Initial)
        }
}
