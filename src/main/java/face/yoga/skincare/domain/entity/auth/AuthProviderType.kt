/*
 * Sign-in providers, each carrying a provider id string for ProviderNames.
 */
package face.yoga.skincare.domain.entity.auth

import face.yoga.skincare.domain.logger.events.profile.AuthType
import util2.ProviderNames

enum class AuthProviderType(override val value: String) : ProviderNames {
    EMAIL("password"),
    GOOGLE("google.com");

    /**
     * The when is exhaustive, so a new constant won't compile until it is mapped to an AuthType.
     */
    fun mapToAuthType() = when (this) {
        EMAIL -> AuthType.EMAIL
        GOOGLE -> AuthType.GOOGLE
    }
}
