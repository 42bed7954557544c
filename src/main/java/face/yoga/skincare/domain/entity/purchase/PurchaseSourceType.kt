package face.yoga.skincare.domain.entity.purchase

import util2.ProviderHolder

/**
 * value, not the constant name, is what ProviderHolder exposes, so renaming a constant leaves it
 * unchanged.
 */
enum class PurchaseSourceType(override val value: String): ProviderHolder<String> {
    SUBSCRIPTION_ONBOARDING_SOURCE("onboarding"),
    SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_SOURCE("afterOB_timer_popup"),
    SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_UNSUBSCRIBE_SOURCE("unsubscribe_offer"),
    SUBSCRIPTION_PROMO_SOURCE("promo"),
    PROFILE_BANNER_SOURCE("profile_banner")
}
