/*
 * Names the places a purchase can start from, each carrying the string it supplies through
 * ProviderHolder's value property.
 */
package face.yoga.skincare.domain.entity.purchase

import util2.ProviderHolder

/**
 * The constants' strings are all distinct, so each value maps back to exactly one source.
 */
enum class PurchaseSourceType(override val value: String): ProviderHolder<String> {
    SUBSCRIPTION_ONBOARDING_SOURCE("onboarding"),
    SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_SOURCE("afterOB_timer_popup"),
    SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_UNSUBSCRIBE_SOURCE("unsubscribe_offer"),
    SUBSCRIPTION_PROMO_SOURCE("promo"),
    PROFILE_BANNER_SOURCE("profile_banner"),

    // Sources of the paywalls of another version.
    SUBSCRIPTION_ONBOARDING_DIALOG_SOURCE("onboarding_dialog"),
    SUBSCRIPTION_SALES_OFFER("sales_offer"),
    SUBSCRIPTION_SPECIAL_DISCOUNT("special_discount"),
    UPSELL_OFFER_1_10_LIFETIME("upsell_offer_1_10_lifetime")
}
