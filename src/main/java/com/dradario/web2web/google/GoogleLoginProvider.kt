/*
 * Signs a user into Firebase with a Google account by opening the Google sign-in screen and
 * waiting for its answer. signIn stores a fresh DeferredResult in signInResult and launches the
 * sign-in intent; the resultLauncher callback then completes or fails that result. The returned
 * Intent yields an ID token, which becomes a Firebase credential. The Boolean returned says
 * whether Firebase reports a new user.
 */
package com.dradario.web2web.google

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dradario.web2web.base.AccountExistCannotCreateException
import com.dradario.web2web.base.DeferredResult
import com.dradario.web2web.base.EmptyUserException
import com.dradario.web2web.base.GoogleAuthCanceledException
import com.dradario.web2web.base.GoogleAuthFailedException
import com.dradario.web2web.base.InvalidEmailException
import com.dradario.web2web.base.NetworkStateChecker
import com.dradario.web2web.base.NoNetworkConnectionException
import com.dradario.web2web.base.await
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider

class GoogleLoginProvider(
    activity: ComponentActivity,
    private val googleSignInApiKey: String,
    private val networkStateChecker: NetworkStateChecker,
) {

    private val auth = FirebaseAuth.getInstance()

    /**
     * Pending sign-in read by the launcher callback; each signIn call replaces it, so only the
     * latest call receives the outcome.
     */
    private var signInResult: DeferredResult<Intent>? = null

    /**
     * Built on first use by signIn or signOut; requestIdToken is what lets getIdToken read idToken
     * later.
     */
    private val googleSignInClient by lazy {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(googleSignInApiKey)
            .requestEmail()
            .build()
        GoogleSignIn.getClient(activity, gso)
    }

    /**
     * Registered at construction, since registerForActivityResult must run before the activity
     * starts. Any outcome other than RESULT_OK with data fails the pending result.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            signInResult?.onSuccess(result.data!!)
        } else {
            // Status code 12501 maps to a cancel; anything else, including a missing status, maps
            // to a failure carrying the status text or null.
            val status= result.data?.extras?.get("googleSignInStatus") as? Status
            signInResult?.onFailure(
                // 12501: the user cancelled the sign-in flow
                if (status != null && status.statusCode == 12501)
                    GoogleAuthCanceledException()
                else GoogleAuthFailedException(status?.toString())
            )
        }
    }

    /**
     * Invalid-credential and collision errors become app exceptions; other failures propagate
     * unchanged.
     */
    private fun getFirebaseAuthTask(token: String): AuthResult {
        val credential = GoogleAuthProvider.getCredential(token, null)
        return try {
            auth.signInWithCredential(credential).await()
        } catch (exception: FirebaseAuthInvalidCredentialsException) {
            throw InvalidEmailException(exception)
        } catch (exception: FirebaseAuthUserCollisionException) {
            throw AccountExistCannotCreateException(exception)
        }
    }

    /**
     * Throws if the account carries no ID token.
     */
    private fun getIdToken(data: Intent): String = GoogleSignIn.getSignedInAccountFromIntent(data)
        .await().idToken!!

    /**
     * Returns false when additional user info is absent, and throws EmptyUserException when
     * Firebase gives no user.
     */
    private fun handleIntent(intentResult: Intent): Boolean {
        val firebaseTask = getFirebaseAuthTask(getIdToken(intentResult))

        return firebaseTask.user?.let {
            firebaseTask.additionalUserInfo?.run { isNewUser } ?: false
        } ?: throw EmptyUserException()
    }

    private fun startLoginActivity() {
        val signInIntent = googleSignInClient.signInIntent
        resultLauncher.launch(signInIntent)
    }

    /**
     * The network is checked first so nothing launches offline; the call then blocks on
     * result.await() until the launcher callback fires.
     */
    fun signIn(): Boolean {
        if(!networkStateChecker.isNetworkAvailable()) {
            throw NoNetworkConnectionException()
        }
        val result = DeferredResult<Intent>()
        signInResult = result
        startLoginActivity()
        return handleIntent(result.await())
    }

    /**
     * Signs out only the Google client, not the FirebaseAuth session.
     */
    fun signOut() {
        googleSignInClient.signOut()
    }
}
