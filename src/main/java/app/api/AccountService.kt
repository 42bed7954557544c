/*
 * Declares the account contract: the current user's id, public id, email, session and device ids,
 * tokens and auth provider, plus signing in, up and out, guest linking and password changes. Many
 * members return an Either whose left type is UseCaseParams, while updateDisplayName returns a
 * Result2 and simple lookups return nullable values or Booleans. Only observeUserId and
 * getDeviceId are non-suspending; observeUserId is the one flow, and it can emit null.
 */
package app.api

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.auth.AuthProviderType
import face.yoga.skincare.domain.entity.auth.EmailAuthParams
import face.yoga.skincare.domain.entity.auth.EmailSignUpParams
import face.yoga.skincare.domain.entity.userinfo.UserInfoWebEntity
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import kotlinx.coroutines.flow.Flow

interface AccountService {

  fun observeUserId(): Flow<String?>

  suspend fun getPublicId(): String?

  suspend fun getAccountEmail(): String?

  suspend fun getSessionId(): String?

  suspend fun fetchAuthToken(): Either<UseCaseParams, String>

  suspend fun signOut()

  suspend fun isSignedIn(): Boolean

  /**
   * Sign-in, sign-up and guest linking all take an AccountScreenSource and carry Unit on the right
   * side.
   */
  suspend fun signInWithToken(token: String, source: AccountScreenSource): Either<UseCaseParams, Unit>

  suspend fun signInWithEmail(authParams: EmailAuthParams, source: AccountScreenSource): Either<UseCaseParams, Unit>

  suspend fun signUpWithEmail(signupParams: EmailSignUpParams, source: AccountScreenSource): Either<UseCaseParams, Unit>

  suspend fun linkGuestAccount(source: AccountScreenSource): Either<UseCaseParams, Unit>

  suspend fun resetPassword(email: String): Either<UseCaseParams, Boolean>

  suspend fun changePassword(newPass: String): Either<UseCaseParams, Boolean>

  /** Sets the signed-in account's display name; a Result2, like the user-info setters that call it. */
  suspend fun updateDisplayName(name: String): Result2<UseCaseParams, Unit>

  suspend fun getAuthProvider(): Either<UseCaseParams, AuthProviderType>

  suspend fun isEmailVerified(): Boolean

  /**
   * Nullable here, whereas getRefreshToken wraps its token in an Either.
   */
  suspend fun getAccessToken(): String?

  suspend fun getRefreshToken(): Either<UseCaseParams, String>

  suspend fun hasPassword(): Boolean

  fun getDeviceId(): String

  suspend fun isGuest(): Boolean

  suspend fun getWebCustomerData(): UserInfoWebEntity?
}
