/*
 * Builds the onboarding offer of one week and one quarter subscription. The repository's
 * onboarding config supplies both product IDs and a cross delay. Each ID is sent to the
 * subscription details use case together with the caller's source string, and each lookup runs
 * inside the flatMap or map of the step before it. If that chain fails, onFailure starts a second
 * chain: it fetches default IDs for the quarter and week-with-trial types and looks up their
 * details the same way.
 */
package face.yoga.skincare.domain.usecase.onboarding

import repository.PurchaseRepository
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
import javax.inject.Inject

/**
 * The input is a source string, and the output is the entity pairing the week and quarter
 * products.
 */
class GetOnboardingPurchaseDetails_1_12_UseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase
) : SuspendableUseCase<String, OnboardingPurchaseProductsEntity_1_12>() {

    /**
     * The input is never parsed; it is only forwarded as the source field of every PurchaseInfo,
     * on both the configured path and the default path.
     */
    override suspend fun run(input: String) =
        purchaseRepository.getOnboardingPurchase1_12().flatMap {
            // The week details are fetched first and the quarter details second; both IDs and
            // crossDelay come from the same config object, it.
            getSubscriptionDetailsUseCase.run(
                PurchaseInfo(
                    sku = it.weekProductId,
                    source = input
                )
            ).flatMap { weekProduct ->
                getSubscriptionDetailsUseCase.run(
                    PurchaseInfo(
                        sku = it.quarterProductId,
                        source = input
                    )
                ).map { quarterProduct ->
                    OnboardingPurchaseProductsEntity_1_12(
                        weekProduct = weekProduct,
                        quarterProduct = quarterProduct,
                        crossDelaySeconds = it.crossDelay
                    )
                }
            }
        }.onFailure {
            // On failure, looks up the default quarter and week-with-trial product details
            getDefaultProductIdForProductTypeUseCase(ProductType.QUARTER).map {
                // This sits inside the quarter ID lookup so both default IDs are in scope. Here
                // quarter details are fetched before week details, and crossDelaySeconds is fixed
                // at 0.
                getDefaultProductIdForProductTypeUseCase(ProductType.WEEK_WITH_TRIAL).flatMap { weekId ->
                    getSubscriptionDetailsUseCase.run(
                        PurchaseInfo(
                            sku = it,
                            source = input
                        )
                    ).flatMap { quarterProduct ->
                        getSubscriptionDetailsUseCase.run(
                            PurchaseInfo(
                                sku = weekId,
                                source = input
                            )
                        ).map { weekProduct ->
                            OnboardingPurchaseProductsEntity_1_12(
                                weekProduct = weekProduct,
                                quarterProduct = quarterProduct,
                                crossDelaySeconds = 0
                            )
                        }
                    }
                }
            }
        }
}
