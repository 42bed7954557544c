/*
 * Lists where a personal program request is made, each with its reported string.
 */
package face.yoga.skincare.domain.logger.events.pp

import util2.ProviderHolder

enum class PpRequestPlacement(override val value: String) : ProviderHolder<String> {
    ONBOARDING("onboarding"),
    PROFILE_SCREEN("profile_screen"),
    PP("pp"),
}
