package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.repository.PurchaseRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMap
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.entity.OnboardingPurchaseProductsEntity_1_12
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.ProductType
import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase

/**
 * Builds the week and quarter product details for an onboarding screen; the input is the screen id
 * sent with every subscription lookup.
 */
class GetOnboardingPurchaseDetails_1_12_UseCase(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase
) : SuspendableUseCase<String, OnboardingPurchaseProductsEntity_1_12>() {

    /**
     * Results are chained with flatMap, so the first failure stops the chain and the entity is
     * built only when both lookups succeed.
     */
    override suspend fun run(input: String) =
        purchaseRepository.getOnboardingPurchase().flatMap {
            // `it` is the onboarding purchase from the repository; its crossDelay becomes the
            // entity's timeDelay.
            getSubscriptionDetailsUseCase.run(
                PurchaseInfo(
                    productCode = it.weekProductId,
                    screenId = input
                )
            ).flatMap { weekProduct ->
                getSubscriptionDetailsUseCase.run(
                    PurchaseInfo(
                        productCode = it.quarterProductId,
                        screenId = input
                    )
                ).map { quarterProduct ->
                    OnboardingPurchaseProductsEntity_1_12(
                        weekProduct = weekProduct,
                        quarterProduct = quarterProduct,
                        timeDelay = it.crossDelay
                    )
                }
            }
        }.onFailure {
            // On failure, looks up the default quarter and week-with-trial product details
            getDefaultProductIdForProductTypeUseCase.run(ProductType.QUARTER).map {
                // Here `it` is the default quarter product id. The quarter details are fetched
                // before the week ones. timeDelay is fixed at 0 because this path has no
                // crossDelay.
                getDefaultProductIdForProductTypeUseCase.run(ProductType.WEEK_WITH_TRIAL).flatMap { weekId ->
                    getSubscriptionDetailsUseCase.run(
                        PurchaseInfo(
                            productCode = it,
                            screenId = input
                        )
                    ).flatMap { quarterProduct ->
                        getSubscriptionDetailsUseCase.run(
                            PurchaseInfo(
                                productCode = weekId,
                                screenId = input
                            )
                        ).map { weekProduct ->
                            OnboardingPurchaseProductsEntity_1_12(
                                weekProduct = weekProduct,
                                quarterProduct = quarterProduct,
                                timeDelay = 0
                            )
                        }
                    }
                }
            }
        }
}
