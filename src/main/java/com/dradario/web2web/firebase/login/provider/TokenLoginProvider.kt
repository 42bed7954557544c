/*
 * Signs in to Firebase with a custom token once network availability has been checked. It reports
 * whether Firebase treats the user as new and turns a rejected token into
 * InvalidCredentialsException.
 */
package com.dradario.web2web.firebase.login.provider

import com.dradario.web2web.base.InvalidCredentialsException
import com.dradario.web2web.base.NetworkStateChecker
import com.dradario.web2web.base.NoNetworkConnectionException
import com.dradario.web2web.base.await
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException

/**
 * Login provider for token authentication (not federal provider)
 */
class TokenLoginProvider(private val networkStateChecker: NetworkStateChecker) {

    /**
     * Resolved on the first sign-in, so constructing the provider does not touch FirebaseAuth.
     */
    private val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }

    @Throws(InvalidCredentialsException::class)
    private fun startLoginFlow(token: String): AuthResult {
        try {
            return auth.signInWithCustomToken(token).await()
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            throw InvalidCredentialsException(e)
        }
    }

    fun signIn(token: String): Boolean {
        // Checked first, so a device without a network gets NoNetworkConnectionException rather
        // than a Firebase error.
        if (!networkStateChecker.isNetworkAvailable()) {
            throw NoNetworkConnectionException()
        }
        val authResult = startLoginFlow(token)
        // Gives false when Firebase returns no additional user info.
        return authResult.additionalUserInfo?.isNewUser ?: false
    }

    companion object {
        const val PROVIDER_ID = "token"
    }

}
