/*
 * Tap event with no params, relying on the base's empty map.
 */
package analytics3

class GiftSubscriptionBannerTapEvent : BaseAnalyticsEvent() {
    override val eventName = "gift_subscription_banner_tap"
}
