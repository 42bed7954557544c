/*
 * Produces the onboarding SKU string from the purchase repository's getPurchaseStatus result. When
 * that call fails, it also requests the default product id for a fixed yearly-with-trial product
 * type.
 */
package face.yoga.skincare.domain.usecase.onboarding

import repository.PurchaseRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.entity.purchase.ProductType
import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import javax.inject.Inject

class GetOnboardingPurchaseSku_1_7_UseCase @Inject constructor(
  private val purchaseRepository: PurchaseRepository,
  private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase,
) : SuspendableUseCase<Unit, String>() {

  /**
   * The Unit params mean the use case takes no input, so each call asks the repository again.
   */
  override suspend fun run(params: Unit): Result<Failure, String> {
    // On failure the default product id is requested; the original result is still returned
    return purchaseRepository.getPurchaseStatus().onFailure {
      // The same product type is passed whatever the failure was.
      getDefaultProductIdForProductTypeUseCase.run(ProductType.YEAR_SUBSCRIPTION_WITH_TRIAL_59_99)
    }
  }
}
