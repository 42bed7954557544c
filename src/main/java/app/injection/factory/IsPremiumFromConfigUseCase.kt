/*
 * Suspendable use case that takes no input and asks the subscription repository whether a
 * subscription is active.
 */
package app.injection.factory

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import javax.inject.Inject
import repository.SubscriptionRepository

class IsPremiumFromConfigUseCase @Inject constructor(
    private val premiumFromConfigRepository: SubscriptionRepository,
) : SuspendableUseCase<Unit, Boolean>() {

    /**
     * The repository's Either is returned as is, so its failure branch passes through unchanged.
     */
    override suspend fun run(input: Unit): Either<UseCaseParams, Boolean> =
        premiumFromConfigRepository.hasActiveSubscription()

}
