// Stand-in for Firebase Authentication (com.google.firebase.auth): not the vendor's code.
// A signed-in account of the stand-in FirebaseAuth; its changes go back to that account store.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    override val uid: String,
) : UserInfo {

    override val providerId: String get() = FIREBASE_PROVIDER_ID

    override val email: String? get() = auth.accountOf(uid)?.email

    override val displayName: String? get() = auth.accountOf(uid)?.displayName

    /**
     * Entry 0 stands for the Firebase account itself, then one entry per linked sign-in provider,
     * in the order they were linked (as the real SDK lists them).
     */
    val providerData: List<UserInfo>
        get() {
            val account = auth.accountOf(uid) ?: return emptyList()
            return listOf<UserInfo>(ProviderEntry(uid, FIREBASE_PROVIDER_ID, account.email, account.displayName)) +
                account.providers.map { ProviderEntry(uid, it, account.email, account.displayName) }
        }

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = auth.idTokenFor(this)

    fun delete(): Task<Void> = auth.deleteAccount(this)

    fun updatePassword(password: String): Task<Void> = auth.changePassword(this, password)

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> = auth.changeProfile(this, request)

    override fun equals(other: Any?): Boolean = other is FirebaseUser && other.uid == uid

    override fun hashCode(): Int = uid.hashCode()

    private data class ProviderEntry(
        override val uid: String,
        override val providerId: String,
        override val email: String?,
        override val displayName: String?,
    ) : UserInfo

    internal companion object {
        const val FIREBASE_PROVIDER_ID = "firebase"
    }
}
