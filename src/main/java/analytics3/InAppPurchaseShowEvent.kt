/*
 * Reports an in-app purchase offer being shown; the source argument is sent under the screen_name
 * key.
 */
package analytics3

data class InAppPurchaseShowEvent(
    private val source: String,
    private val productId: String,
    private val screenId: String
    ) : AnalyticsEvent {

    override val eventName = "inapp_purchase_show"
    override val params = mapOf(
        "product_id" to productId,
        "screen_id" to screenId,
        "screen_name" to source
    )
}
