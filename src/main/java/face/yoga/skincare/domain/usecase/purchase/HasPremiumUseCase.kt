package face.yoga.skincare.domain.usecase.purchase

import face.yoga.skincare.domain.repository.UserPrefsRepository
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.suspendFlatMap
import face.yoga.skincare.domain.base.suspendMap

/**
 * Returns true if user has premium, false otherwise
 */
class HasPremiumUseCase(
    private val userPrefsRepository: UserPrefsRepository
) : SuspendableUseCase<Unit, Boolean>() {

    /**
     * The gifted flag is read even when isPremium is already true. Its read is nested inside the
     * first, so there is no short-circuit.
     */
    override suspend fun run(params: Unit) =
        // Premium if either of the two stored flags is set
        userPrefsRepository.isPremium().suspendFlatMap { isPremium ->
            userPrefsRepository.isPremiumGifted().suspendMap { isPremiumGifted ->
                isPremium || isPremiumGifted
            }
        }
}
