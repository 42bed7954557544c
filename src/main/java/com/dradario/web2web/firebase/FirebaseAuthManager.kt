/*
 * Adapts Firebase Authentication to the app's AuthManager contract. Every property reads the
 * current Firebase user on each access instead of caching it. The actions call FirebaseAuth and
 * wait for the resulting Task through the await helpers. Recent-login and malformed-email failures
 * are rethrown as the app's own exception types. init has to run first, because all the other
 * members go through FirebaseAuth.getInstance(), and that needs the default FirebaseApp.
 */
package com.dradario.web2web.firebase

import android.content.Context
import com.dradario.web2web.base.AuthManager
import com.dradario.web2web.base.AuthState
import com.dradario.web2web.base.AuthType
import com.dradario.web2web.base.InvalidEmailException
import com.dradario.web2web.base.RecentLoginRequiredException
import com.dradario.web2web.base.await
import com.dradario.web2web.base.awaitVoid
import com.dradario.web2web.firebase.login.provider.EmailLoginProvider
import com.dradario.web2web.firebase.login.provider.TokenLoginProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest

/**
 * @see AuthManager
 */
class FirebaseAuthManager(private val appContext: Context) : AuthManager {

    /**
     * Re-read on every access, so it follows sign-in and sign-out at once; it is null when nobody
     * is signed in.
     */
    private val currentUser: FirebaseUser?
        get() = FirebaseAuth.getInstance().currentUser

    override val isLoggedIn: Boolean
        get() = currentUser != null

    override val uid: String?
        get() = currentUser?.uid

    override val email: String?
        get() = currentUser?.email

    /**
     * Passing false reuses the cached ID token rather than forcing a refresh. A null anywhere in
     * the chain, including having no user, gives null.
     */
    override val token: String?
        get() = currentUser
            ?.getIdToken(false)
            ?.await()
            ?.token

    /**
     * Uses the second provider entry. If the user has fewer than two entries, getOrNull returns
     * null and the result is null, as it is for any provider id that matches no case.
     */
    override val currentAuthType: AuthType?
        get() = when (FirebaseAuth.getInstance().currentUser?.providerData?.getOrNull(1)?.providerId) {
            TokenLoginProvider.PROVIDER_ID -> AuthType.TOKEN
            EmailLoginProvider.PROVIDER_ID -> AuthType.EMAIL
            "google.com" -> AuthType.GOOGLE
            else -> null
        }

    override fun init() {
        FirebaseApp.initializeApp(appContext)
        // useAppLanguage makes Firebase send its emails, such as the password reset, in the app's
        // language.
        FirebaseAuth.getInstance().useAppLanguage()
    }

    /**
     * Each Firebase state change becomes LOGGED_IN or LOGGED_OUT, depending only on whether a user
     * is present.
     */
    override fun addAuthStateListener(listener: (AuthState) -> Unit) {
        FirebaseAuth.getInstance().addAuthStateListener { firebaseAuth ->
            val authState = if (firebaseAuth.currentUser != null) AuthState.LOGGED_IN else AuthState.LOGGED_OUT
            listener.invoke(authState)
        }
    }

    override fun resetPassword(email: String) {
        FirebaseAuth.getInstance()
            .sendPasswordResetEmail(email)
            .awaitVoid()
    }

    override fun logout() {
        FirebaseAuth.getInstance().signOut()
    }

    @Throws(RecentLoginRequiredException::class)
    override fun deleteCurrentUser() {
        try {
            // With no signed-in user, the safe calls skip the deletion and the method returns
            // normally.
            currentUser?.delete()?.awaitVoid()
        } catch (e: FirebaseAuthRecentLoginRequiredException) {
            throw RecentLoginRequiredException(e)
        }
    }

    @Throws(InvalidEmailException::class)
    override fun checkAccountWithMailExist(email: String): Boolean {
        return try {
            // Returns true only for a non-empty list of sign-in methods. A null result or a null
            // list compares unequal to true and gives false.
            FirebaseAuth.getInstance().fetchSignInMethodsForEmail(email)
                .await()
                ?.signInMethods
                ?.isNotEmpty() == true
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            throw InvalidEmailException(e)
        }
    }

    override fun changePassword(password: String) {
        try {
            // Stale sessions are rethrown as RecentLoginRequiredException, as in
            // deleteCurrentUser; other failures pass through unmapped.
            currentUser?.updatePassword(password)?.awaitVoid()
        } catch (e: FirebaseAuthRecentLoginRequiredException) {
            throw RecentLoginRequiredException(e)
        }
    }

    override fun updateUserDisplayName(newName: String) {
        val profileUpdate = UserProfileChangeRequest.Builder()
            .setDisplayName(newName)
            .build()
        currentUser?.updateProfile(profileUpdate)?.awaitVoid()
    }

}
