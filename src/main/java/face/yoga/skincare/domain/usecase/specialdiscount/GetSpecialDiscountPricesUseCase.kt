/*
 * Resolves the three prices for the special-discount offer: a main year subscription with trial,
 * and no-trial year subscriptions at 50% and 75% discount. The product ids come from the purchase
 * repository, and the block given to suspendOnFailure builds them from per-type default ids
 * instead. Each id is then priced through FindPurchasePriceUseCase, and the three prices are
 * bundled into one SpecialDiscountPricesEntity.
 */
package face.yoga.skincare.domain.usecase.specialdiscount

import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.suspendFlatMap
import face.yoga.skincare.domain.base.suspendOnFailure
import face.yoga.skincare.domain.base.toEither
import face.yoga.skincare.domain.base.toResult2
import face.yoga.skincare.domain.entity.SpecialDiscountEntity
import face.yoga.skincare.domain.entity.SpecialDiscountPricesEntity
import face.yoga.skincare.domain.entity.purchase.ProductType
import repository.PurchaseRepository
import face.yoga.skincare.domain.usecase.purchase.FindPurchasePriceUseCase
import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import javax.inject.Inject

/**
 * Takes Unit as its parameter, since every input comes from the injected repository and use cases.
 */
class GetSpecialDiscountPricesUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val findPurchasePriceUseCase: FindPurchasePriceUseCase,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase,
) : SuspendableUseCase<Unit, SpecialDiscountPricesEntity>() {

  /**
   * Builds the id set from the default id of each product type, one lookup per type, in the order
   * main, 50%, 75%.
   */
  private suspend fun getDefaultSpecialDiscountEntity(): Either<Failure, SpecialDiscountEntity> {
    // The flat-maps are nested so every earlier id stays in scope for the constructor. The last
    // lookup uses mapResult because it only wraps the final value.
    return getDefaultProductIdForProductTypeUseCase.run(ProductType.YEAR_SUBSCRIPTION_WITH_TRIAL)
        .suspendFlatMap { mainProductId ->
          getDefaultProductIdForProductTypeUseCase.run(ProductType.YEAR_SUBSCRIPTION_50_DISCOUNT_NO_TRIAL)
              .suspendFlatMap { discount50ProductId ->
                getDefaultProductIdForProductTypeUseCase.run(ProductType.YEAR_SUBSCRIPTION_75_DISCOUNT_NO_TRIAL)
                    .mapResult { discount75ProductId ->
                      SpecialDiscountEntity(
                          mainProductId = mainProductId,
                          discount50ProductId = discount50ProductId,
                          discount75ProductId = discount75ProductId
                      )
                    }
              }
        }
  }

  override suspend fun run(params: Unit): Either<Failure, SpecialDiscountPricesEntity> {
    // Prices are fetched one after another, and each lambda value goes positionally into
    // SpecialDiscountPricesEntity in the order main, 50%, 75%. Reordering either the lambdas or
    // the arguments would swap prices. The chain runs between toResult2 and toEither conversions.
    return purchaseRepository.fetchPurchases()
        .suspendOnFailure { getDefaultSpecialDiscountEntity() }.toResult2()
        .suspendFlatMap { specialDiscountEntity ->
          findPurchasePriceUseCase.run(specialDiscountEntity.mainProductId)
              .suspendFlatMap { price ->
                findPurchasePriceUseCase.run(specialDiscountEntity.discount50ProductId)
                    .suspendFlatMap { price50 ->
                      findPurchasePriceUseCase.run(specialDiscountEntity.discount75ProductId)
                          .mapResult { discount75Price ->
                            SpecialDiscountPricesEntity(
                                price,
                                price50,
                                discount75Price
                            )
                          }
                    }
              }
        }.toEither()
  }
}
