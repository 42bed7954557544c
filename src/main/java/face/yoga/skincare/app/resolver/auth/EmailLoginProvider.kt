/*
 * Wraps Firebase email and password sign-in, sign-up and display-name changes in suspend functions
 * that return a Result2 value. Each call awaits the Firebase task and turns the auth result into
 * UserInfo through toUserInfo. FirebaseAuthException subclasses are mapped to ServiceFailure cases
 * rather than thrown. The only shared state is the injected FirebaseAuth, whose current user
 * updateUserName edits, so the name change only has an effect after a sign-in or sign-up has
 * succeeded.
 */
package face.yoga.skincare.app.resolver.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.UserProfileChangeRequest
import face.yoga.skincare.domain.failure.ServiceFailure
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.toSuccess as success
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.entity.auth.EmailAuthParams
import face.yoga.skincare.domain.entity.auth.EmailSignUpParams
import face.yoga.skincare.domain.entity.auth.UserInfo
import kotlinx.coroutines.tasks.await

class EmailLoginProvider(
    private val auth: FirebaseAuth,
) {
    /**
     * Only FirebaseAuthException is caught, so any other exception from the task propagates to the
     * caller.
     */
    suspend fun signIn(params: EmailAuthParams): Result<Failure, UserInfo> {
        try {
            val result =
                auth.signInWithEmailAndPassword(params.email, params.password).await()
            result.toUserInfo().let { userInfo ->
                return userInfo.success()
            }
        } catch (ex: FirebaseAuthException) {
            // The specific subclasses are tested before the else branch, so an invalid-credentials
            // error becomes InvalidCredentials and an unknown or disabled user becomes
            // AccountNotFound.
            return when (ex) {
                is FirebaseAuthInvalidCredentialsException ->
                    Result.Error(ServiceFailure.InvalidCredentials(ex))

                is FirebaseAuthInvalidUserException ->
                    Result.Error(ServiceFailure.AccountNotFound(ex))

                else -> {
                    Result.Error(ServiceFailure.AuthFailure(ex))
                }
            }
        }
    }

    suspend fun signUp(signupParams: EmailSignUpParams): Result<Failure, UserInfo> {
        try {
            val result =
                auth
                    .createUserWithEmailAndPassword(signupParams.email, signupParams.password)
                    .await()
            // Creating the account also signs the new user in, so currentUser is set here. The
            // sign-up params carry no name, so the profile name is left as it is.
            return result.toUserInfo().success()
        } catch (ex: FirebaseAuthException) {
            // A collision exception is raised when the email is already registered; every other
            // auth error falls back to the generic AuthFailure.
            return when (ex) {
                is FirebaseAuthUserCollisionException ->
                    Result.Error(ServiceFailure.UserCollisionError(ex))

                else -> Result.Error(ServiceFailure.AuthFailure(ex))
            }
        }
    }

    // Sets the display name of the signed-in user; does nothing when no user is signed in.
    suspend fun updateUserName(name: String): Result<Failure, Unit> {
        val updateUserProfileRequest =
            UserProfileChangeRequest
                .Builder()
                .setDisplayName(name)
                .build()
        // When currentUser is null, the safe calls skip both the update and the await. A failed
        // update throws from await, because nothing here catches it.
        auth.currentUser?.updateProfile(updateUserProfileRequest)?.await()
        return successUnit()
    }
}
