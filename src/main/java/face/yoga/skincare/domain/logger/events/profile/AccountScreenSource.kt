/*
 * Lists the screens or flows that open the account screen, each with its reported string.
 * PARAM_KEY gives the parameter key these values go under.
 */
package face.yoga.skincare.domain.logger.events.profile

import util2.ProviderHolder

enum class AccountScreenSource(
    override val value: String,
) : ProviderHolder<String> {
    LOCKED_PROFILE("profile"),
    ONBOARDING("onboarding"),
    ONBOARDING_STEP("onboarding_step"),
    AUTOLOGIN("autologin"),
    DEEPLINK("deeplink"),
    PROMOCODE("enter_promo_code");

    companion object {
        const val PARAM_KEY = "source"
    }
}
