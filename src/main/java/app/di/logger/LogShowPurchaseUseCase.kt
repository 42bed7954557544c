package app.di.logger

import billing.purchase.PurchaseTracker
import javax.inject.Inject

/**
 * Logs that a paywall was shown with the given products: one subs_purchase_show event through the
 * purchase tracker, with the paywall variant as screen_id.
 */
class LogShowPurchaseUseCase @Inject constructor(
    private val purchaseTracker: PurchaseTracker,
) {

    data class ShowPurchaseParams(
        val skus: List<String>,
        val source: String,
        val variant: String,
    )

    fun execute(params: ShowPurchaseParams) {
        purchaseTracker.trackSkuDetailsLoaded(
            params.skus,
            params.source,
            mapOf("screen_id" to params.variant),
        )
    }

    operator fun invoke(params: ShowPurchaseParams) = execute(params)
}
