package face.yoga.skincare.domain.usecase.purchase

import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import app.core.shared.domain.repository.PurchaseRepository
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.entity.purchase.ProductType

class GetPromoPurchaseSkuUseCase(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase
) : SuspendableUseCase<Unit, String>() {

    override suspend fun run(params: Unit) =
        purchaseRepository.getPromoPurchaseSku()
            .onFailure { getDefaultProductIdForProductTypeUseCase.run(ProductType.YEAR_SUBSCRIPTION_WITH_TRIAL) }
}
