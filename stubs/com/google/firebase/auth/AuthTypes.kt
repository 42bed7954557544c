// Stand-in for Firebase Authentication (com.google.firebase.auth): not the vendor's code.
// Value types handed back by the stand-in FirebaseAuth.
package com.google.firebase.auth

interface UserInfo {
    val uid: String
    val providerId: String
    val email: String?
    val displayName: String?
}

interface AuthResult {
    val user: FirebaseUser?
    val additionalUserInfo: AdditionalUserInfo?
    val credential: AuthCredential?
}

interface AdditionalUserInfo {
    val providerId: String?
    val isNewUser: Boolean
}

class GetTokenResult internal constructor(
    val token: String?,
    val claims: Map<String, Any>,
) {
    /**
     * The SDK's GetTokenResult reads sign_in_provider from a nested "firebase" claim and also
     * offers expiry, issued-at and auth timestamps; this stub reads it from the top level only.
     */
    val signInProvider: String? get() = claims["sign_in_provider"] as? String
}

class SignInMethodQueryResult internal constructor(val signInMethods: List<String>?)

abstract class AuthCredential internal constructor() {
    abstract val provider: String
    abstract val signInMethod: String
}

internal class TokenCredential(
    override val provider: String,
    val idToken: String?,
    val accessToken: String?,
) : AuthCredential() {
    override val signInMethod: String get() = provider
}

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        TokenCredential(PROVIDER_ID, idToken, accessToken)
}

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential =
        TokenCredential(PROVIDER_ID, null, accessToken)
}

class UserProfileChangeRequest private constructor(val displayName: String?) {
    class Builder {
        private var displayName: String? = null
        fun setDisplayName(displayName: String?): Builder = apply { this.displayName = displayName }
        fun build(): UserProfileChangeRequest = UserProfileChangeRequest(displayName)
    }
}
