/*
 * Signs a user in with Google and then Firebase. signIn starts the Google account picker and
 * suspends on a shared flow. The host activity forwards onActivityResult here, which turns the
 * Google ID token into a Firebase credential and emits a UserInfo or a Failure into that flow.
 * signIn must already be waiting when the result is emitted, because the flow keeps no replay.
 */
package face.yoga.skincare.app.resolver.auth

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import face.yoga.skincare.domain.failure.ServiceFailure
import face.yoga.skincare.app.R
import face.yoga.skincare.app.utils.ActivityResultListener
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.toResult
import face.yoga.skincare.domain.entity.auth.UserInfo
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class GoogleLoginProvider(
    activity: FragmentActivity,
    private val auth: FirebaseAuth,
) : ActivityResultListener {

    /**
     * Held weakly so the provider does not keep the activity alive; once it is collected, the
     * methods that need it do nothing.
     */
    private val activityRef = WeakReference(activity)
    private val appContext = activity.applicationContext
    /**
     * With no replay or buffer, emit returns at once when nobody collects, so a result arriving
     * with no pending signIn is dropped.
     */
    private val resultFlow = MutableSharedFlow<Result<Failure, UserInfo>>()

    /**
     * Built on first use, from the application context of the activity passed to the constructor.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        // The ID token requested here is what firebaseAuthWithGoogle exchanges for a Firebase
        // credential.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(appContext.getString(R.string.google_signin_api_key))
            .requestEmail()
            .build()
        GoogleSignIn.getClient(appContext, googleSignInOptions)
    }

    private suspend fun firebaseAuthWithGoogle(idToken: String): Result<Failure, AuthResult> {
        // The access token is null, so the credential rests on the ID token alone.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        val task = auth.signInWithCredential(credential)
        // await throws if the Firebase task fails; onActivityResult catches a FirebaseException.
        return task.await()
            .toResult()
    }

    suspend fun signIn(): Result<Failure, UserInfo> {
        val signInIntent = googleSignInClient.signInIntent
        // If the activity is gone, no picker opens, yet first() still suspends until some later
        // emission.
        activityRef.get()?.startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN)
        // The result is delivered through onActivityResult
        return resultFlow.first()
    }

    fun signOut() {
        activityRef.get() ?: return
        googleSignInClient.signOut()
    }

    @Suppress("SwallowedException")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Other request codes return false so the host can handle them elsewhere.
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            // The coroutine belongs to the activity's lifecycleScope, so it is cancelled with the
            // activity and then nothing is emitted.
            activityRef.get()?.lifecycleScope?.launch {
                // Any non-OK code, such as the user backing out, becomes GoogleCancelled without
                // reading data.
                val result: Result<Failure, AuthResult> = if (resultCode != Activity.RESULT_OK) {
                    Result.Error(ServiceFailure.GoogleCancelled(Exception("Cancelled")))
                } else {
                    try {
                        val account = GoogleSignIn.getSignedInAccountFromIntent(data).await()
                        val idToken = account.idToken!!
                        firebaseAuthWithGoogle(idToken)
                    } catch (e: ApiException) {
                        Result.Error(ServiceFailure.AuthFailure(e))
                    } catch (e: FirebaseException) {
                        Result.Error(ServiceFailure.AuthFailure(e))
                    }
                }
                // Emitting resumes the signIn call suspended on first().
                result.mapResult { it.toUserInfo() }.let { resultFlow.emit(it) }
            }
            return true
        }

        return false
    }

    companion object {
        private const val REQUEST_CODE_SIGN_IN = 9001
    }
}
