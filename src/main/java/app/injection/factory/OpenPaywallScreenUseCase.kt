/*
 * Opens a paywall screen for a given purchase source. It reads the stored onboarding purchase
 * type, picks the matching paywall screen and its screen data, and hands them to the screen push
 * use case. The source's value goes into the screen data in every branch, and the push result
 * becomes this use case's result.
 */
package app.injection.factory

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.entity.purchase.OnboardingPurchaseType
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.PaywallThreeProductsScreenData
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData
import javax.inject.Inject
import navigation2.PushScreenUseCase.PushScreenInput
import navigation2.PushScreenUseCase
import repository.PurchaseRepository

class OpenPaywallScreenUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val pushScreenUseCase: PushScreenUseCase,
    ) : SuspendableUseCase<PurchaseSourceType, Unit>() {

    override suspend fun run(input: PurchaseSourceType): Either<UseCaseParams, Unit> {
        // With no stored purchase type, the selectable-feedbacks paywall is chosen.
        val purchaseType = purchaseRepository.getPurchaseType() ?: OnboardingPurchaseType.SELECTABLE_FEEDBACKS
        // Compares the value fields rather than the objects themselves. Any value other than the
        // two listed falls to the else branch, which builds the same selectable-feedbacks input.
        val data = when(purchaseType.value) {
            OnboardingPurchaseType.SELECTABLE_FEEDBACKS.value -> {
                PushScreenInput(
                    screen = GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL,
                    screenData = SelectableFeedbacksScreenData(input.value)
                )
            }
            OnboardingPurchaseType.PAYWALL_THREE_PRODUCTS.value -> {
                PushScreenInput(
                    screen = GeneralScreenType.PAYWALL_THREE_PRODUCTS,
                    screenData = PaywallThreeProductsScreenData(source = input.value)
                )
            }
            else -> {
                PushScreenInput(
                    screen = GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL,
                    screenData = SelectableFeedbacksScreenData(input.value)
                )
            }
        }

        // The push use case's Either is returned directly, so its outcome reaches the caller
        // unchanged.
        return pushScreenUseCase.execute(data)
    }
}
