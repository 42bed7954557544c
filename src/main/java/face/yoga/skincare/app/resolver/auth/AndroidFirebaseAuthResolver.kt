/*
 * Adapts a FirebaseAuth instance and a login-manager wrapper to AccountService. Thrown auth and
 * Firebase exceptions become Either or Result2 failure values instead of propagating. Sign-in,
 * sign-up, token sign-in and sign-out go through the login manager and then refresh a StateFlow
 * holding the current Firebase uid, which observeUserId exposes. Account details come from the
 * login manager's web customer record, mapped to UserInfoWebEntity, with a cached record used when
 * there is no network. Password change and provider lookup call Firebase directly, and only after
 * checkNetworkThen confirms a connection.
 */
package face.yoga.skincare.app.resolver.auth

import android.content.Context
import app.api.AccountService
import app.api.NetworkInfoResolver
import com.dradario.web2web.base.AccountExistCannotCreateException
import com.dradario.web2web.base.AccountNotExistException
import com.dradario.web2web.base.AddFirebaseUserError
import com.dradario.web2web.base.AuthException
import com.dradario.web2web.base.GoogleAuthCanceledException
import com.dradario.web2web.base.InvalidCredentialsException
import com.dradario.web2web.base.NoNetworkConnectionException
import com.dradario.web2web.base.WebCustomerData
import com.dradario.web2web.common_coroutine.CoroutinesCommonProvidersLoginManagerWrapper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.common.reflect.TypeToken
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.getUnitSuccess
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.auth.AuthProviderType
import face.yoga.skincare.domain.entity.auth.EmailAuthParams
import face.yoga.skincare.domain.entity.auth.EmailSignUpParams
import face.yoga.skincare.domain.entity.userinfo.OnboardingWebData
import face.yoga.skincare.domain.entity.userinfo.UserInfoWebEntity
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import app.promo.PromoFailure
import app.usecase.UseCaseParams
import util2.EnumLookup
import util2.empty

class AndroidFirebaseAuthResolver @Inject constructor(
    private val auth: FirebaseAuth,
    private val loginManager: CoroutinesCommonProvidersLoginManagerWrapper,
    private val networkInfoResolver: NetworkInfoResolver,
    @Named("NAMED_ACTIVITY_CONTEXT")
    private val context: Context
) : AccountService {
    /**
     * Runtime Type for Gson to deserialize the onboarding payload into OnboardingWebData, built
     * once per instance.
     */
    private val userInfoType: Type = object : TypeToken<OnboardingWebData>() {}.type
    /**
     * Lenient mode lets Gson accept looser JSON than strict parsing, such as unquoted names or
     * single-quoted strings.
     */
    private val gson: Gson = GsonBuilder().setLenient().create()

    /**
     * Seeded with the uid present at construction, or null if nobody is signed in. Session changes
     * made outside this class's methods show up only at the next updateUserId call.
     */
    private val userIdFlow = MutableStateFlow(auth.currentUser?.uid)

    /**
     * Copies the customer fields by position into the entity. The onboarding value is turned into
     * text with toString and then parsed by Gson, so it must render as JSON. A null onboarding
     * value gives null data instead of a parse.
     */
    private fun WebCustomerData.toUserInfoEntity(): UserInfoWebEntity {

        val data: OnboardingWebData? = this.onboarding?.toString()
            ?.let {
                gson.fromJson(it, userInfoType)
            }
        return (UserInfoWebEntity(
            authId,
            publicId,
            wellhubUserId,
            cohortName,
            data,
            appName,
            areExtraPlansEnabled,
            isPauseAvailable,
            billingType,
            contactEmail,
            loginEmail,
            isMobileUser
        ))
    }

    private fun updateUserId() {
        // A StateFlow ignores assignments equal to its current value, so collectors get an
        // emission only when the uid actually changes, such as from an id to null on sign-out.
        userIdFlow.value = auth.currentUser?.uid
    }

    /**
     * Read-only view, so only this class can push values. A new collector receives the current uid
     * at once.
     */
    override fun observeUserId(): Flow<String?> = userIdFlow.asStateFlow()

    /**
     * Runs on the IO dispatcher, and Firebase is reached only if the network check passes. With no
     * signed-in user the result is Right(false), a normal outcome rather than a failure.
     */
    override suspend fun changePassword(password: String): Either<UseCaseParams, Boolean> = withContext(Dispatchers.IO) {
        checkNetworkThen {
            try {
                val user = auth.currentUser ?: return@checkNetworkThen Either.Right(false)
                // update password
                user.updatePassword(password).await()
                Either.Right(true)
            } catch (e: FirebaseAuthException) {
                Either.Left(PromoFailure.UnknownFailure(e))
            } catch (e: FirebaseException) {
                Either.Left(PromoFailure.UnknownFailure(e))
            }
        }
    }

    /**
     * No network check here. Only AuthException and FirebaseException are converted; any other
     * exception propagates to the caller.
     */
    override suspend fun updateDisplayName(name: String): Result2<UseCaseParams, Unit> = withContext(Dispatchers.IO) {
        try {
            loginManager.updateUserDisplayName(name)
            Result2.Success(Unit)
        } catch (e: AuthException) {
            Result2.Error(PromoFailure.UnknownFailure(e))
        } catch (e: FirebaseException) {
            Result2.Error(PromoFailure.UnknownFailure(e))
        }
    }

    override suspend fun isSignedIn(): Boolean {
        return loginManager.isLoggedIn()
    }

    /**
     * Always a success: the login manager's uid, or the literal "LOCAL_USER" when it has none.
     */
    override suspend fun fetchAuthToken(): Either<UseCaseParams, String> {
        return (loginManager.getUid() ?: "LOCAL_USER").success()
    }

    /**
     * updateUserId runs only after loginWithEmail returns normally, so observers see the new uid
     * only on a completed login. An AddFirebaseUserError still yields success, but on that path
     * the uid flow is not refreshed.
     */
    override suspend fun signInWithEmail(authParams: EmailAuthParams, source: AccountScreenSource): Either<UseCaseParams, Unit> {
        return try {
            loginManager.loginWithEmail(authParams.email, authParams.password, source.value)
            updateUserId()  // Update flow immediately
            getUnitSuccess()
        } catch (e: AuthException) {
            when (e) {
                is NoNetworkConnectionException -> Either.Left(PromoFailure.AuthFailure(e))
                is InvalidCredentialsException -> Either.Left(PromoFailure.ParseFailure(e))
                is AccountNotExistException -> Either.Left(PromoFailure.NetworkFailure(e))
                is AddFirebaseUserError -> getUnitSuccess()
                else -> Either.Left(PromoFailure.UnknownFailure(e))
            }
        } catch (e: FirebaseAuthUserCollisionException) {
            Either.Left(PromoFailure.ServerFailure(e))
        } catch (e: FirebaseException) {
            Either.Left(PromoFailure.UnknownFailure(e))
        }
    }

    override suspend fun getAccountEmail(): String? {
        return getWebCustomerData()?.cohortName
    }

    /**
     * Same pattern as email sign-in, but through Google login. A GoogleAuthCanceledException gets
     * its own failure type so callers can tell a cancel from other errors.
     */
    override suspend fun linkGuestAccount(source: AccountScreenSource): Either<UseCaseParams, Unit> {
        return try {
            loginManager.loginWithGoogle(source.value)
            updateUserId()  // Update flow immediately
            getUnitSuccess()
        } catch (e: AuthException) {
            when (e) {
                is GoogleAuthCanceledException -> Either.Left(PromoFailure.StorageFailure(e))
                is NoNetworkConnectionException -> Either.Left(PromoFailure.AuthFailure(e))
                is AddFirebaseUserError -> getUnitSuccess()
                else -> Either.Left(PromoFailure.UnknownFailure(e))
            }
        } catch (e: FirebaseException) {
            Either.Left(PromoFailure.UnknownFailure(e))
        }
    }

    override suspend fun getRefreshToken(): Either<UseCaseParams, String> {
        return (loginManager.getEmail() ?: String.empty()).success()
    }

    override suspend fun isEmailVerified(): Boolean = getWebCustomerData()?.let {
        it.areExtraPlansEnabled
    } ?: false

    override suspend fun getPublicId(): String? = getWebCustomerData()?.publicId

    /**
     * Tries the live record first. On NoNetworkConnectionException it falls back to the cached
     * customer. Any other AuthException, or a null record, gives null, so every getter built on
     * this returns null or its default when nothing can be loaded.
     */
    override suspend fun getWebCustomerData(): UserInfoWebEntity? {
        return try {
            loginManager.getWebCustomerData()?.toUserInfoEntity()
        } catch (e: AuthException) {
            when (e) {
                is NoNetworkConnectionException -> {
                    loginManager.getCachedWebCustomer()?.toUserInfoEntity()
                }
                else -> null
            }
        }
    }

    /**
     * Deletes the current user through the login manager and returns that result. Only when it
     * reports true does it also sign out, which clears the uid flow.
     */
    override suspend fun isGuest() = withContext(Dispatchers.IO) {
        loginManager.deleteCurrentUser().also {
            if (it) signOut()
        }
    }

    /**
     * The uid must be re-read after logout. Reading it earlier would republish the old uid.
     */
    override suspend fun signOut() {
        loginManager.logout()
        updateUserId()  // Update flow immediately
    }

    /**
     * Sign-up mirrors email sign-in. An existing account surfaces as
     * AccountExistCannotCreateException, and an AddFirebaseUserError is treated as success.
     */
    override suspend fun signUpWithEmail(signupParams: EmailSignUpParams, source: AccountScreenSource): Either<UseCaseParams, Unit> {
        return try {
            loginManager.createAccountWithEmail(signupParams.email, signupParams.password, source.value)
            updateUserId()  // Update flow immediately
            getUnitSuccess()
        } catch (e: AuthException) {
            when (e) {
                is AccountExistCannotCreateException -> Either.Left(PromoFailure.ServerFailure(e))
                is NoNetworkConnectionException -> Either.Left(PromoFailure.AuthFailure(e))
                is AddFirebaseUserError -> getUnitSuccess()
                else -> Either.Left(PromoFailure.UnknownFailure(e))
            }
        } catch (e: FirebaseException) {
            Either.Left(PromoFailure.UnknownFailure(e))
        }
    }

    /**
     * Reads the sign-in provider claim from the ID token without forcing a refresh. For example, a
     * token with provider "custom" whose last linked provider is "google.com" is looked up as
     * "google.com". A null provider or a name EnumLookup cannot match falls through to the "User
     * is not logged in!" failure.
     */
    override suspend fun getAuthProvider(): Either<UseCaseParams, AuthProviderType> = withContext(Dispatchers.IO) {
        checkNetworkThen {
            try {
                var providerId = auth.currentUser?.getIdToken(false)?.await()?.signInProvider
                if (providerId != null) {
                    // custom token sign-in: take the provider of the last linked account
                    if (providerId == "custom") {
                        providerId = auth.currentUser?.providerData?.last()?.providerId
                    }
                    if (providerId != null) {
                        EnumLookup.find(AuthProviderType.values(), providerId)?.let { return@checkNetworkThen it.success() }
                    }
                }
                Either.Left(PromoFailure.UnknownFailure(Exception("User is not logged in!")))
            } catch (e: FirebaseAuthException) {
                Either.Left(PromoFailure.UnknownFailure(e))
            } catch (e: FirebaseException) {
                Either.Left(PromoFailure.UnknownFailure(e))
            }
        }
    }

    /**
     * True when the record is not a mobile user. False when no record can be loaded.
     */
    override suspend fun hasPassword(): Boolean {
        return getWebCustomerData()?.let {
            !it.isMobileUser
        } ?: false
    }

    /**
     * getIdToken(false) returns the cached token while it is still valid and refreshes it
     * otherwise. No signed-in user, or any exception along the way, yields null.
     */
    override suspend fun getSessionId(): String? = withContext(Dispatchers.IO) {
        try {
            auth.currentUser?.getIdToken(false)?.await()?.token
        } catch (e: Exception) {
            null
        }
    }

    /**
     * An empty id is turned into null, so callers only need a null check.
     */
    override suspend fun getAccessToken(): String? = getWebCustomerData()?.wellhubId?.takeIf { it.isNotEmpty() }

    /**
     * Not a suspend function, and the advertising-id lookup blocks. A null id and any thrown
     * exception both give an empty string.
     */
    override fun getDeviceId(): String {
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
        } catch (e: Exception) {
            String.empty()
        }
    }

    /**
     * Same error mapping as the other sign-ins, but the whole call is moved to the IO dispatcher.
     * The uid flow is refreshed right after the token login returns.
     */
    override suspend fun signInWithToken(token: String, source: AccountScreenSource): Either<UseCaseParams, Unit> = withContext(Dispatchers.IO) {
        try {
            loginManager.loginWithToken(token, source.name)
            updateUserId()
            getUnitSuccess()
        } catch (e: AuthException) {
            when (e) {
                is NoNetworkConnectionException -> Either.Left(PromoFailure.AuthFailure(e))
                is AddFirebaseUserError -> getUnitSuccess()
                else -> Either.Left(PromoFailure.UnknownFailure(e))
            }
        } catch (e: FirebaseException) {
            Either.Left(PromoFailure.UnknownFailure(e))
        }
    }

    /**
     * No checkNetworkThen here. A missing connection is reported by the login manager as
     * NoNetworkConnectionException, which becomes AuthFailure like the other methods.
     */
    override suspend fun resetPassword(email: String): Either<UseCaseParams, Boolean> = withContext(Dispatchers.IO) {
        return@withContext try {
            loginManager.resetPassword(email)
            Either.Right(true)
        } catch (e: AuthException) {
            when (e) {
                is AccountNotExistException -> Either.Left(PromoFailure.NetworkFailure(e))
                is NoNetworkConnectionException -> Either.Left(PromoFailure.AuthFailure(e))
                else -> Either.Left(PromoFailure.UnknownFailure(e))
            }
        } catch (e: FirebaseException) {
            Either.Left(PromoFailure.UnknownFailure(e))
        }
    }

    /**
     * Runs [block] only when a network connection is available, otherwise returns a failure.
     */
    private suspend fun <T> checkNetworkThen(block: suspend () -> Either<UseCaseParams, T>): Either<UseCaseParams, T> {
        // The block runs only when isNetworkAvailable() returns true. Otherwise the call returns an
        // AuthFailure and Firebase is never contacted.
        return if (networkInfoResolver.isNetworkAvailable()) block() else Either.Left(PromoFailure.AuthFailure(Exception("No internet connection")))
    }
}
