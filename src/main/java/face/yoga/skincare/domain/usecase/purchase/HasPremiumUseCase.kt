package face.yoga.skincare.domain.usecase.purchase

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.successResult
import face.yoga.skincare.domain.base.toResult2
import javax.inject.Inject
import repository.AppPreferences as UserPrefsRepository
import repository.SubscriptionRepository
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.suspendFlatMap
import face.yoga.skincare.domain.base.suspendMap

/**
 * Returns true if user has premium, false otherwise
 */
class HasPremiumUseCase @Inject constructor(
    private val userPrefsRepository: UserPrefsRepository,
    private val subscriptionRepository: SubscriptionRepository,
) : SuspendableUseCase<Unit, Boolean>() {

    /**
     * The gifted flag (premium granted by the config) is read even when isPremium is already true.
     * Its read is nested inside the first, so there is no short-circuit.
     */
    override suspend fun run(params: Unit): Result2<Failure, Boolean> =
        // Premium if the stored flag or the config grant is set
        successResult(userPrefsRepository.isPremium()).suspendFlatMap { isPremium ->
            subscriptionRepository.getHasPremiumFromConfig().suspendMap { isPremiumGifted ->
                isPremium || isPremiumGifted
            }.toResult2()
        }
}
