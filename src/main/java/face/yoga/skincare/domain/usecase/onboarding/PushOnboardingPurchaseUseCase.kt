/*
 * Picks which onboarding paywall to push. The base screen id comes from the stored purchase type,
 * or the selectable-feedbacks value when none is stored. When an attribution is present, a remote
 * attribution list can override that id and supply a cross delay. The chosen id then selects one
 * of three screens, and the id and delay travel in its screen data.
 */
package face.yoga.skincare.domain.usecase.onboarding

import app.api.AttributionSource
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.entity.purchase.OnboardingPurchaseType
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.screendata.OnboardingSelectableScreenData
import face.yoga.skincare.domain.navigation.screendata.PaywallThreeProductsScreenData
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData
import javax.inject.Inject
import navigation2.PushScreenUseCase
import repository.PurchaseRepository

class PushOnboardingPurchaseUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val pushScreenUseCase: PushScreenUseCase,
    private val attributionResolver: AttributionSource
) : SuspendableUseCase<Unit, Unit>() {
    override suspend fun run(input: Unit) =
        (purchaseRepository.getPurchaseType()?.value
            ?: OnboardingPurchaseType.SELECTABLE_FEEDBACKS.value).let { initialPurchaseType ->
                val attribution = attributionResolver.attribution.value
                // A val assigned exactly once on every branch below: the matched screen id, or the
                // base id when there is no attribution, no list or no match.
                val customPurchaseType: String
                // Stays null unless an attribution entry matches; every matching entry overwrites
                // it while the list is scanned.
                var crossDelay: Int? = null
                if (attribution != null) {
                    // A failed fetch is read as no list and falls back to the base id.
                    purchaseRepository.getAttributions().getOrNull().let {
                        customPurchaseType = if (it != null) {
                            // An entry matches when its target equals the campaign or the media
                            // source. For example, if the media source equals an entry's target,
                            // that entry's screenId is kept even when the campaign matches
                            // nothing.
                            val purchasesScreens = it.attributions.mapNotNull { element ->
                                if (listOf(
                                        attribution.campaign,
                                        attribution.mediaSource
                                    )
                                        .contains(element.target)
                                ) {
                                    crossDelay = element.crossDelay
                                    element.screenId
                                } else null
                            }
                            purchasesScreens.firstOrNull() ?: initialPurchaseType
                        } else initialPurchaseType
                    }
                } else customPurchaseType = initialPurchaseType

                // Any value other than the two listed, including the selectable-feedbacks default
                // or an unknown remote id, ends on the feedbacks paywall.
                when (customPurchaseType) {
                    // A null crossDelay reaches this screen as the text "null", since toString on
                    // a nullable Int returns that.
                    OnboardingPurchaseType.SELECTABLE.value -> pushScreenUseCase.execute(
                        PushScreenUseCase.PushScreenInput(
                            screen = OnboardingScreenType.ONBOARDING_SELECTABLE_PURCHASE,
                            screenData = OnboardingSelectableScreenData(crossDelay.toString())
                        )
                    )
                    OnboardingPurchaseType.PAYWALL_THREE_PRODUCTS.value -> pushScreenUseCase.execute(
                        PushScreenUseCase.PushScreenInput(
                            screen = GeneralScreenType.PAYWALL_THREE_PRODUCTS,
                            screenData = PaywallThreeProductsScreenData(
                                source = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value,
                                screenId = customPurchaseType,
                                crossDelay = crossDelay
                            )
                        )
                    )
                    else -> pushScreenUseCase.execute(
                        PushScreenUseCase.PushScreenInput(
                            screen = GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL,
                            screenData = SelectableFeedbacksScreenData(
                                source = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value,
                                screenId = customPurchaseType,
                                crossDelay = crossDelay
                            )
                        )
                    )
                }
            }
}
