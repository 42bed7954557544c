/*
 * Builds onboarding purchase details for one paywall variant. It reads the onboarding purchase
 * entity from the purchase repository, looks up subscription details for that entity's week
 * product id, and pairs the result with the entity's cross delay.
 */
package face.yoga.skincare.domain.usecase.onboarding

import repository.PurchaseRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapResult
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.entity.OnboardingPurchaseDetailsEntity_1_11
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import javax.inject.Inject

class GetOnboardingPurchaseProduct_1_11_UseCase @Inject constructor(
  private val purchaseRepository: PurchaseRepository,
  private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
) : SuspendableUseCase<String, OnboardingPurchaseDetailsEntity_1_11>() {

  /**
   * The caller's params string is used only as the source field of the PurchaseInfo request.
   */
  override suspend fun run(params: String): Result<Failure, OnboardingPurchaseDetailsEntity_1_11> {
    return purchaseRepository.getOnboardingPurchase1_11().flatMapResult { entity ->
      getSubscriptionDetailsUseCase.run(
        PurchaseInfo(
          sku = entity.weekProductId,
          source = params,
        ),
      ).mapResult {
        // Only weekProduct comes from the subscription lookup; crossDelay is copied unchanged from
        // the repository entity.
        OnboardingPurchaseDetailsEntity_1_11(
          weekProduct = it,
          crossDelay = entity.crossDelay,
        )
      }
    }
  }
}
