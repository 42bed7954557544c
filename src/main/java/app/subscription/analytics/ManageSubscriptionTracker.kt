/*
 * Analytics contract for the manage-subscription screen view and its yes, back and no taps.
 */
package app.subscription.analytics

interface ManageSubscriptionTracker {
    fun trackMainScreenView()
    fun trackYesTap(source: String,)
    fun trackBackTap(source: String,)
    fun trackNoTap(source: String,)
}
