/*
 * Builds the upsale one-time-offer SKU entity after initialising the purchase repository. The
 * block passed to onFailure on that init result resolves default product ids for two lifetime
 * product types in turn and combines them into one UpsaleOnetimeOfferSkuesEntity.
 */
package face.yoga.skincare.domain.usecase.purchase

import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import repository.PurchaseRepository
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.base.suspendMap
import face.yoga.skincare.domain.entity.UpsaleOnetimeOfferSkuesEntity
import face.yoga.skincare.domain.entity.purchase.ProductType
import javax.inject.Inject

/**
Upsale one time offer SKUs.
 */
class GetUpsaleOnetimeOfferSkuesUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase,
) : SuspendableUseCase<String, UpsaleOnetimeOfferSkuesEntity>() {

    /**
     * The params string is not read here; the result type comes from the chain on the init call.
     */
    override suspend fun run(params: String) = purchaseRepository.init().onFailure {
        // The second lookup is nested inside suspendMap of the first, so the entity is built only
        // when both ids resolve, and the first id fills two of its three fields.
        getDefaultProductIdForProductTypeUseCase
            .run(ProductType.SKU_LIFETIME_15_99)
            .suspendMap { sku_15_99 ->
                getDefaultProductIdForProductTypeUseCase
                    .run(ProductType.SKU_LIFETIME_11_99)
                    .map { sku_11_99 ->
                        UpsaleOnetimeOfferSkuesEntity(
                            sku_15_99,
                            sku_15_99,
                            sku_11_99,
                        )
                    }
            }
    }
}
