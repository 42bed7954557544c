/*
 * Signs a user in through Facebook and trades the resulting access token for a Firebase sign-in,
 * producing a UserInfo or a typed failure. signIn registers a callback, starts the Facebook login
 * on the held activity and suspends until that callback resumes it. The host must forward activity
 * results to onActivityResult so the callback manager can deliver the login outcome. On success
 * the Firebase exchange runs in the activity's lifecycle scope, and cancelling the caller cancels
 * that job.
 */
package face.yoga.skincare.app.resolver.auth

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import face.yoga.skincare.domain.failure.ServiceFailure
import face.yoga.skincare.app.utils.ActivityResultListener
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.toSuccess as success
import face.yoga.skincare.domain.entity.auth.UserInfo
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

class FacebookLoginProvider (
    activity: FragmentActivity,
    private val auth: FirebaseAuth
) : ActivityResultListener {

    /**
     * A weak reference keeps the provider from holding the activity alive, so every use must
     * handle get() returning null.
     */
    private val activityRef = WeakReference<FragmentActivity>(activity)

    private val loginManagerLazy = lazy { LoginManager.getInstance() }
    private val loginManager: LoginManager by loginManagerLazy

    private val callbackManagerLazy = lazy { CallbackManager.Factory.create() }
    private val callbackManager: CallbackManager by callbackManagerLazy

    /**
     * Each call registers the callback again. Every resume is guarded by isActive so a cancelled
     * or already resumed continuation is never resumed a second time.
     */
    suspend fun signIn(): Result<Failure, UserInfo> = suspendCancellableCoroutine { cancellableContinuation ->
        var deferred: Job? = null

        val facebookCallback: FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val lifecycleScope = activityRef.get()?.lifecycle?.coroutineScope
                // The callback is not a suspend function, so the Firebase exchange is launched in
                // the activity's lifecycle scope; the job is kept so cancellation can stop it.
                deferred = lifecycleScope?.launch {
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(handleFacebookAccessToken(result.accessToken))
                    }
                }
                // A null job means the activity or its lifecycle scope was gone, so nothing else
                // would ever resume the caller.
                if (deferred == null) {
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(
                            Result.Failure(ServiceFailure.AuthFailure(Exception("Activity does not created!")))
                        )
                    }
                }
            }

            override fun onCancel() {
                if (cancellableContinuation.isActive) {
                    cancellableContinuation.resume(
                        Result.Failure(ServiceFailure.CancelledError(Exception("Cancelled")))
                    )
                }
            }

            override fun onError(error: FacebookException) {
                if (cancellableContinuation.isActive) {
                    cancellableContinuation.resume(Result.Failure(ServiceFailure.AuthFailure(error)))
                }
            }
        }

        loginManager.registerCallback(callbackManager, facebookCallback)

        // Cancelling the suspended caller also cancels a running Firebase exchange.
        cancellableContinuation.invokeOnCancellation {
            deferred?.cancel()
        }

        // Throws IllegalArgumentException if the activity was already collected before login
        // starts.
        loginManager.logInWithReadPermissions(
            requireNotNull(activityRef.get()), listOf("email", "public_profile")
        )
    }

    /**
     * A user collision becomes UserCollisionError and any other FirebaseAuthException becomes
     * AuthFailure; other exception types are not caught here.
     */
    private suspend fun handleFacebookAccessToken(token: AccessToken): Result<Failure, UserInfo> {
        return try {
            val credential = FacebookAuthProvider.getCredential(token.token)
            val authResult = auth.signInWithCredential(credential).await()
            authResult.toUserInfo().success()
        } catch (e: FirebaseAuthException) {
            if (e is FirebaseAuthUserCollisionException) {
                Result.Failure(ServiceFailure.UserCollisionError(e))
            } else {
                Result.Failure(ServiceFailure.AuthFailure(e))
            }
        }
    }

    /**
     * Returns the callback manager's answer only for the Facebook login request code, and false
     * for any other code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return if (CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() == requestCode) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        } else {
            false
        }
    }
}
