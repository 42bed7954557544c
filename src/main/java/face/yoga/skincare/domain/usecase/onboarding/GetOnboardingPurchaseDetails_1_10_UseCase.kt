/*
 * Builds the pair of subscription products offered during onboarding, for one source string. The
 * SKUs come from the purchase repository, and the month product's details are fetched first, then
 * the week product's. Both products are packed with the repository's cross delay. If that chain
 * fails, the failure handler resolves fixed default product types to product ids instead and
 * repeats the same month-then-week detail lookups with a cross delay of 0.
 */
package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.entity.OnboardingPurchaseProductsEntity_1_10
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.ProductType
import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import repository.PurchaseRepository
import javax.inject.Inject

/**
 * Takes the source string as its parameter and produces an OnboardingPurchaseProductsEntity_1_10.
 * Its work depends on three injected collaborators: the repository for onboarding SKUs, the
 * default-id lookup for each product type, and the subscription details use case.
 */
class GetOnboardingPurchaseDetails_1_10_UseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
) : SuspendableUseCase<String, OnboardingPurchaseProductsEntity_1_10>() {

    /**
     * The params value is never parsed here; it is copied unchanged into every PurchaseInfo as its
     * source, so each details lookup, on the primary or fallback path, is tagged with the same
     * caller source.
     */
    override suspend fun run(
        params: String
    ): Result<Failure, OnboardingPurchaseProductsEntity_1_10> {
        // The failure handler is attached to the end of the whole chain, not to getOnboardingSkues
        // alone. A failed month or week detail lookup therefore reaches the fallback just as a
        // failed SKU fetch does.
        return purchaseRepository.getOnboardingSkues()
            .flatMapSuspend { skues ->
                getSubscriptionDetailsUseCase.run(
                    PurchaseInfo(
                        sku = skues.monthSku,
                        source = params
                    )
                ).flatMapSuspend { monthProduct ->
                    getSubscriptionDetailsUseCase.run(
                        PurchaseInfo(
                            sku = skues.weekSku,
                            source = params
                        )
                    ).mapSuspend { weekProduct ->
                        OnboardingPurchaseProductsEntity_1_10(
                            weekProduct = weekProduct,
                            monthProduct = monthProduct,
                            crossDelaySeconds = skues.crossDelaySeconds
                        )
                    }
                }
            }
            .onFailureSuspend {
                // Fall back to the default products when the onboarding SKUs cannot be loaded
                getDefaultProductIdForProductTypeUseCase.run(ProductType.WEEK_NO_TRIAL_11_99)
                    .mapSuspend { weekSku ->
                        getDefaultProductIdForProductTypeUseCase(ProductType.MONTH_19_99_TRIAL_0_99)
                            .flatMapSuspend { monthSku ->
                                getSubscriptionDetailsUseCase.run(
                                    PurchaseInfo(
                                        sku = monthSku,
                                        source = params
                                    )
                                ).flatMapSuspend { monthProduct ->
                                    getSubscriptionDetailsUseCase.run(
                                        PurchaseInfo(
                                            sku = weekSku,
                                            source = params
                                        )
                                    ).mapSuspend { weekProduct ->
                                        OnboardingPurchaseProductsEntity_1_10(
                                            weekProduct = weekProduct,
                                            monthProduct = monthProduct,
                                            crossDelaySeconds = 0
                                        )
                                    }
                                }
                            }
                    }
            }
    }
}
