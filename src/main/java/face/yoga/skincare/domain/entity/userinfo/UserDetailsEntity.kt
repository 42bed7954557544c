/*
 * Holds optional user identity fields; since every property has a default, an empty instance has
 * null strings and provider and an age of 0.
 */
package face.yoga.skincare.domain.entity.userinfo

import face.yoga.skincare.domain.entity.auth.AuthProviderType

data class UserDetailsEntity(
    val uid: String? = null,
    val name: String? = null,
    val age: Int = 0,
    val email: String? = null,
    val providerType: AuthProviderType? = null,
)
