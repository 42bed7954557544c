/*
 * Builds the current and crossed-out price strings for the sales offer. It gets the offer SKU,
 * looks up the product for that SKU, and takes the product's own price when it has one. Otherwise
 * it asks the price use case for that SKU. A failure at any step of the flatMapSuspend chain ends
 * the chain, and that failure is returned. When both price sources come back empty, both strings
 * are set to a "Loading..." placeholder.
 */
package face.yoga.skincare.domain.usecase.salesoffer

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.ProductEntity
import face.yoga.skincare.domain.entity.SalesOfferEntity
import face.yoga.skincare.domain.usecase.purchase.FindPurchasePriceUseCase
import face.yoga.skincare.domain.usecase.purchase.FindPurchaseProductUseCase
import javax.inject.Inject

class GetSalesOfferPricesUseCase @Inject constructor(
    private val findPurchaseProductUseCase: FindPurchaseProductUseCase,
    private val findPurchasePriceUseCase: FindPurchasePriceUseCase,
    private val getSalesOfferSkuUseCase: GetSalesOfferSkuUseCase
) : SuspendableUseCase<Unit, SalesOfferEntity>() {

    override suspend fun run(params: Unit): Result<Failure, SalesOfferEntity> =
        getSalesOfferSkuUseCase.run()
            .flatMapSuspend { sku ->
                findPurchaseProductUseCase.run(sku)
                    .flatMapSuspend { product ->
                        if (product.price.isNotEmpty()) {
                            success(
                                SalesOfferEntity(
                                    price = product.price,
                                    oldPrice = product.formatPrice()
                                )
                            )
                        } else {
                            // This second lookup runs only when the product carries an empty price
                            // string. A failure here ends the chain, and map changes only a
                            // successful price.
                            findPurchasePriceUseCase.run(sku)
                                .map { price ->
                                    if (price.isNotEmpty()) {
                                        SalesOfferEntity(
                                            price = price,
                                            oldPrice = product.formatPrice()
                                        )
                                    } else {
                                        // The same placeholder is used for both fields so that the
                                        // offer still shows something when no price is known yet.
                                        SalesOfferEntity(
                                            price = "Loading...",
                                            oldPrice = "Loading..."
                                        )
                                    }
                                }
                        }
                    }
            }

    // Price amount times eight in brackets, with the currency letters on the side where the price shows them
    private fun ProductEntity.formatPrice(): String {
        // Keeps each character that is not a digit or a comma, so currency signs, spaces and a
        // decimal point all remain. The number itself comes from priceAmount, not from this
        // string.
        val onlyPriceLetters = price.filterNot { it.isDigit() || it == ',' }
        val priceMultiplier = 8

        // The first character decides where the letters go. For the price "$5" the first character
        // is not a digit, so the result is "($" followed by priceAmount times 8 and then ")". For
        // "5 €" the letters " €" come after the multiplied amount.
        return if (price.first().isDigit()) {
            "(${priceAmount * priceMultiplier}$onlyPriceLetters)"
        } else {
            "($onlyPriceLetters${priceAmount * priceMultiplier})"
        }
    }
}
