package face.yoga.skincare.domain.usecase.onboarding

import app.injection.factory.ProductSkuUseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getStringOrEmpty
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.entity.purchase.PaywallThreeProductsEntity
import face.yoga.skincare.domain.entity.purchase.ProductType
import javax.inject.Inject
import repository.PurchaseRepository
import util2.empty

class GetPaywallThreeProductsDetailsUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultSku: ProductSkuUseCase
) : SuspendableUseCase<Unit, PaywallThreeProductsEntity>() {

    override suspend fun executeSuspend(params: Unit): Either<UseCaseParams, PaywallThreeProductsEntity> {
        return Either.Right(purchaseRepository.getThreeProductsPaywall().getOrNull() ?: run {
            // If the repository fails or holds none, the fallback is built from default SKUs. Each
            // failed lookup becomes an empty string, so one missing product does not fail the whole result. The
            // positional order is MONTH_19_99_3_TRIAL, then QUARTER, then
            // HALF_YEAR_NO_TRIAL_49_99.
            PaywallThreeProductsEntity(
                getDefaultSku.execute(ProductType.MONTH_19_99_3_TRIAL).getStringOrEmpty(),
                getDefaultSku.execute(ProductType.QUARTER).getStringOrEmpty(),
                getDefaultSku.execute(ProductType.HALF_YEAR_NO_TRIAL_49_99).getStringOrEmpty(),
                title = String.empty(),
            )
        })
    }
}
