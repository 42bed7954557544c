/*
 * Supplies the product IDs for the onboarding feedback purchase. The repository's stored value is
 * used when it is available, and only when that lookup fails is an entity assembled from default
 * product IDs.
 */
package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.entity.purchase.OnboardingSelectableFeedbacksPurchaseEntity
import face.yoga.skincare.domain.entity.purchase.ProductType
import app.injection.factory.ProductSkuUseCase
import javax.inject.Inject
import repository.PurchaseRepository
import app.usecase.UseCaseParams

class GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: ProductSkuUseCase,
) : SuspendableUseCase<Unit, OnboardingSelectableFeedbacksPurchaseEntity>() {

    override suspend fun run(input: Unit): Either<UseCaseParams, OnboardingSelectableFeedbacksPurchaseEntity> {
        return purchaseRepository.getFeedbacksPurchase().onFailureSuspend {
            // The quarter ID is requested first, and the week-with-trial lookup runs inside its
            // success branch. The constructor takes the week-with-trial ID before the quarter ID,
            // the reverse of the lookup order, followed by a fixed 0.
            getDefaultProductIdForProductTypeUseCase.execute(ProductType.QUARTER).mapSuspend { quarterProductId ->
                getDefaultProductIdForProductTypeUseCase.execute(ProductType.WEEK_WITH_TRIAL).map { weekWithTrialProductId ->
                    OnboardingSelectableFeedbacksPurchaseEntity(
                        weekWithTrialProductId, quarterProductId, 0
                    )
                }
            }
        }
    }
}
