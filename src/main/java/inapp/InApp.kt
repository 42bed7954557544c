package inapp

/**
 * An in-app product the promo config lists: its store id and type ("inapp" or "subs").
 */
data class InApp(
    val productId: String,
    val productType: String,
)
