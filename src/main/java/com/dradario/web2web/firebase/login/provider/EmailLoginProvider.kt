/*
 * Signs users in or up with an email and password against Firebase. Both public methods first call
 * checkPreconditions, which needs a network connection and an account state that suits the
 * request. They then call the matching Firebase method and convert its exceptions into the app's
 * types. Each returns whether Firebase reports the user as new.
 */
package com.dradario.web2web.firebase.login.provider

import com.dradario.web2web.base.AccountExistCannotCreateException
import com.dradario.web2web.base.AccountNotExistException
import com.dradario.web2web.base.AuthManager
import com.dradario.web2web.base.InvalidCredentialsException
import com.dradario.web2web.base.InvalidEmailException
import com.dradario.web2web.base.NetworkStateChecker
import com.dradario.web2web.base.NoNetworkConnectionException
import com.dradario.web2web.base.await
import com.dradario.web2web.base.WeakPasswordException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException

/**
 * Login provider for email and password authentication (not federal provider)
 */
class EmailLoginProvider(
        private val authManager: AuthManager,
        private val networkStateRepository: NetworkStateChecker
) {

    @Throws(InvalidEmailException::class, NoNetworkConnectionException::class)
    private fun checkPreconditions(email: String, isSignUp: Boolean) : Boolean {
        if (!networkStateRepository.isNetworkAvailable()) {
            throw NoNetworkConnectionException()
        }

        return try {
            // The xor with isSignUp turns account existence into permission. For sign-in with an
            // existing account, true xor false = true. For sign-up with an existing account, true
            // xor true = false. A false result therefore means the request does not fit the
            // account's state.
            authManager.checkAccountWithMailExist(email).xor(isSignUp)
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            throw InvalidEmailException(e)
        }
    }

    @Throws(InvalidCredentialsException::class)
    private fun signInWithEmailAndPassword(email: String, password: String): AuthResult {
        // A wrong password and an unknown user both map to the same InvalidCredentialsException.
        try {
            return FirebaseAuth.getInstance()
                .signInWithEmailAndPassword(email, password)
                .await()
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            throw InvalidCredentialsException(e)
        } catch (e: FirebaseAuthInvalidUserException) {
            throw InvalidCredentialsException(e)
        }
    }

    @Throws(AccountExistCannotCreateException::class, InvalidEmailException::class, WeakPasswordException::class)
    private fun createUserWithEmailAndPassword(email: String, password: String): AuthResult {
        // The weak-password catch has to stay ahead of the invalid-credentials catch. The
        // weak-password exception is a subclass of it, so otherwise it would be reported as
        // InvalidEmailException.
        try {
            return FirebaseAuth.getInstance()
                .createUserWithEmailAndPassword(email, password)
                .await()
        } catch (e: FirebaseAuthWeakPasswordException) {
            throw WeakPasswordException(e)
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            throw InvalidEmailException(e)
        } catch (e: FirebaseAuthUserCollisionException) {
            throw AccountExistCannotCreateException(e)
        }
    }

    fun signIn(email: String, password: String): Boolean {
        if (!checkPreconditions(email, false)) {
            throw AccountNotExistException()
        }

        val authResult = signInWithEmailAndPassword(email, password)
        // Falls back to false when Firebase supplies no additional user info.
        return authResult.additionalUserInfo?.isNewUser ?: false
    }

    fun signUp(email: String, password: String): Boolean {
        // Sign-up is refused here, before Firebase is called, when the email already has sign-in
        // methods. The collision catch still maps the same case if Firebase reports it.
        if (!checkPreconditions(email, true)) {
            throw AccountExistCannotCreateException()
        }
        val authResult = createUserWithEmailAndPassword(email, password)
        return authResult.additionalUserInfo?.isNewUser ?: false
    }

    companion object {
        const val PROVIDER_ID = "password"
    }
}
