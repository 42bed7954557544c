/*
 * Reads the stored onboarding purchase type and chooses which purchase screen to open, then pushes
 * that screen through PushScreenUseCase and returns that call's result. Paywall types get screen
 * data carrying the subscription promo source and the type's own value. The selectable and slider
 * types, and a null type, fall back to the promo purchase screen with no data.
 */
package app.onboarding.di

import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.entity.purchase.OnboardingPurchaseType
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.PaywallThreeProductsScreenData
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData
import app.usecase.UseCaseParams
import navigation2.PushScreenUseCase
import repository.PurchaseRepository
import javax.inject.Inject

class PurchaseScreenNavigationUseCase @Inject constructor(
    private val pushScreenUseCase: PushScreenUseCase,
    private val purchaseRepository: PurchaseRepository,
) : SuspendableUseCase<Unit, Unit>() {

    override suspend fun executeSuspend(input: Unit): Either<UseCaseParams, Unit> {
        val type = purchaseRepository.getPurchaseType()

        // The when has no else branch, so it must cover every enum constant plus null to compile,
        // and a new purchase type will fail to build until it is placed here.
        @Suppress("KotlinConstantConditions")
        val (screenType, screenData) = when (type) {
            // Both types open the selectable feedbacks paywall
            OnboardingPurchaseType.SELECTABLE_FEEDBACKS,
            OnboardingPurchaseType.ATTRIBUTION_WITH_DISCLAIMER,
            -> GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL to SelectableFeedbacksScreenData(
                PurchaseSourceType.SUBSCRIPTION_PROMO_SOURCE.value,
                type.value
            )

            OnboardingPurchaseType.PAYWALL_THREE_PRODUCTS -> GeneralScreenType.PAYWALL_THREE_PRODUCTS to PaywallThreeProductsScreenData(
                PurchaseSourceType.SUBSCRIPTION_PROMO_SOURCE.value,
                type.value
            )

            null,
            OnboardingPurchaseType.SELECTABLE,
            OnboardingPurchaseType.SLIDER,
            -> GeneralScreenType.PROMO_PURCHASE_SELECTABLE to null
        }
        // The Either from the push is returned unchanged, so a navigation failure reaches the
        // caller.
        return pushScreenUseCase.execute(PushScreenUseCase.PushScreenInput(screenType, screenData))
    }
}
