package billing

/**
 * Tells the promo engine whether the user has a subscription, for campaigns aimed at subscribers
 * or non-subscribers.
 */
interface BillingController {
    fun isPremium(): Boolean
}
