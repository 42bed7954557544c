/*
 * Lists the sign-in methods with their reported strings, plus the parameter key they go under.
 */
package face.yoga.skincare.domain.logger.events.profile

import util2.ProviderNames

enum class AuthType(override val value: String) : ProviderNames {
    EMAIL("email"),
    GOOGLE("google");

    companion object {
        const val PARAM_KEY = "type"
    }
}
