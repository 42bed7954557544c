/*
 * Builds the product set for a one-time upsale offer by running three suspending lookups in
 * sequence. The first gets the offer SKUs for the given string, then subscription details are
 * fetched for the SKU group's all list and for its massages list. Each lookup goes through
 * flatMapSuspend on the result before it, and the two detail results are combined into one
 * UpsaleOnetimeOfferProductsEntity.
 */
package face.yoga.skincare.domain.usecase.purchase

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.entity.UpsaleOnetimeOfferProductsEntity
import javax.inject.Inject

/**
 * Retrieves the Upsale One-Time Offer products.
 */
class GetUpsaleOnetimeOfferProductsUseCase @Inject constructor(
        private val offerSkuesUseCase: GetUpsaleOnetimeOfferSkuesUseCase,
        private val subscriptionDetailsUseCase: GetSubscriptionDetailsUseCase
) : SuspendableUseCase<String, UpsaleOnetimeOfferProductsEntity>() {

    /**
     * params is passed on unchanged to every lookup: as the SKU query, and as the second
     * PurchaseInfo argument in both detail calls.
     */
    override suspend fun run(params: String) : Result2<Failure, UpsaleOnetimeOfferProductsEntity> {

        // The massages lookup is nested inside the all lookup's lambda so both results are in
        // scope. The entity gets the all result in its first two positions and the massages result
        // in the third.
        return offerSkuesUseCase.run(params)
                .flatMapSuspend { skuRootCategory ->
                    subscriptionDetailsUseCase.run(PurchaseInfo(skuRootCategory.all, params))
                            .flatMapSuspend { all ->
                                subscriptionDetailsUseCase.run(
                                        PurchaseInfo(
                                                skuRootCategory.massages, params
                                        )
                                )
                                        .map { product ->
                                            UpsaleOnetimeOfferProductsEntity(all, all, product)
                                        }
                            }
                }
    }
}
