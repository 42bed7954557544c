/*
 * Supplies the pair of product ids for the scrollable onboarding purchase screen. It asks the
 * purchase repository first, and builds the pair from the default ids per product type only when
 * that call fails. A failure in either default lookup becomes the result, so no half-filled entity
 * is built.
 */
package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.recoverSuspend
import face.yoga.skincare.domain.entity.OnboardingScrollablePurchaseEntity
import face.yoga.skincare.domain.entity.purchase.ProductType
import repository.PurchaseRepository
import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import javax.inject.Inject

class GetOnboardingScrollablePurchaseDetailsUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase,
) : SuspendableUseCase<Unit, OnboardingScrollablePurchaseEntity>() {

    override suspend fun run(param: Unit): Result2<Failure, OnboardingScrollablePurchaseEntity> {
        // On failure, fall back to the default quarter and week-with-trial product ids
        return purchaseRepository.getScrollablePurchases().recoverSuspend {
            // The quarter id is resolved first and the week id only after it succeeds. The entity
            // then takes the week id first and the quarter id second, so keep that argument order
            // if either changes.
            getDefaultProductIdForProductTypeUseCase(ProductType.QUARTER)
                .flatMapSuspend { quarterProductId ->
                    getDefaultProductIdForProductTypeUseCase.run(ProductType.WEEK_WITH_TRIAL)
                        .map { weekProductId ->
                            OnboardingScrollablePurchaseEntity(
                                weekProductId,
                                quarterProductId,
                            )
                        }
                }
        }
    }
}
