/*
 * Builds onboarding purchase data with product details: it fetches the onboarding purchase
 * details, then looks up subscription details for the year, month and week product ids they name,
 * and bundles all four results into one entity. The String parameter goes unchanged into every
 * PurchaseInfo alongside the product id. Each lookup runs inside the previous result's
 * flatMapSuspend, so it depends on that step producing a value.
 */
package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.OnboardingPurchaseEntity_1_5_WithProducts
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import javax.inject.Inject

/**
 * Both collaborators are supplied by constructor injection, and the class keeps no state of its
 * own between calls.
 */
class GetOnboardingPurchase_1_5_ProductInfoUseCase @Inject constructor(
    private val getOnboardingPurchaseDetailsUseCase: GetOnboardingPurchase_1_5_DetailsUseCase,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
) : SuspendableUseCase<String, OnboardingPurchaseEntity_1_5_WithProducts>() {

    /**
     * Because map wraps the last lookup, a full result carries the weekly product together with
     * the yearly, monthly and details entity captured by the outer lambdas.
     */
    override suspend fun run(params: String): Result<Failure, OnboardingPurchaseEntity_1_5_WithProducts> {
        // Yearly, monthly and weekly product details are loaded one after another.
        return getOnboardingPurchaseDetailsUseCase.run().flatMapSuspend { details ->
            getSubscriptionDetailsUseCase.run(
                PurchaseInfo(details.yearProductId, params)
            ).flatMapSuspend { annualDetails ->
                getSubscriptionDetailsUseCase.run(
                    PurchaseInfo(details.monthProductId, params)
                ).flatMapSuspend { monthlyDetails ->
                    getSubscriptionDetailsUseCase.run(
                        PurchaseInfo(details.weekProductId, params)
                    ).map { weeklyDetails ->
                        OnboardingPurchaseEntity_1_5_WithProducts(
                            weekProduct = weeklyDetails,
                            monthProduct = monthlyDetails,
                            yearProduct = annualDetails,
                            entity = details
                        )
                    }
                }
            }
        }
    }
}
