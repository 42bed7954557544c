/*
 * Handles sign-in and sign-up with email, token and optional Google, backed by
 * FirebaseAuthManager, and links signed-in users to the web subscriptions backend. Each login
 * method asks a provider whether the account is new, then passes that flag to logSuccessLogin.
 * That step sends analytics and, for a new user with no web customer data, creates and binds a
 * backend user. A listener, registered before authManager.init, fills web2WebCache from a
 * background fetch on login and empties it on logout, with authGeneration under cacheLock ordering
 * the two. Login failures are reported to analytics and rethrown, while deleteCurrentUser reports
 * failure by returning false.
 */
package com.dradario.web2web.common

import androidx.activity.ComponentActivity

import com.dradario.web2web.analytics.AuthAnalytics
import com.dradario.web2web.analytics.AuthAnalyticsType
import com.dradario.web2web.android.AndroidNetworkStateChecker
import com.dradario.web2web.backend.FirebaseCustomerResolver
import com.dradario.web2web.backend.WebCustomerResolver
import com.dradario.web2web.base.AccountNotExistException
import com.dradario.web2web.base.AddFirebaseUserError
import com.dradario.web2web.base.AuthManager
import com.dradario.web2web.base.AuthState
import com.dradario.web2web.base.AuthType
import com.dradario.web2web.base.ClientAnalyticIdsProvider
import com.dradario.web2web.base.GetWebCustomerDataError
import com.dradario.web2web.base.GoogleAuthCanceledException
import com.dradario.web2web.base.GoogleAuthFailedException
import com.dradario.web2web.base.LoginManager
import com.dradario.web2web.base.NetworkStateChecker
import com.dradario.web2web.base.NoNetworkConnectionException
import com.dradario.web2web.base.Web2WebCache
import com.dradario.web2web.base.WebCustomerData
import com.dradario.web2web.base.WebLandingUrls
import com.dradario.web2web.firebase.FirebaseAuthManager
import com.dradario.web2web.firebase.login.provider.EmailLoginProvider
import com.dradario.web2web.firebase.login.provider.TokenLoginProvider
import com.dradario.web2web.google.GoogleLoginProvider

import analytics.tracking.Analyst

/**
 * A null googleApiKey leaves Google login disabled, and a null webLandingUrls turns off backend
 * user creation for new accounts.
 */
class CommonProvidersLoginManager(
    googleApiKey: String? = null,
    componentActivity: ComponentActivity,
    analyst: Analyst,
    clientAnalyticIdsProvider: ClientAnalyticIdsProvider,
    webSubscriptionsBaseUrl: String,
    webSubscriptionsAppName: String,
    webSubscriptionsEnableLogging: Boolean,
    private val webLandingUrls: WebLandingUrls? = null,
) : LoginManager {

    private val clientAnalyticIdsProvider: ClientAnalyticIdsProvider =
        clientAnalyticIdsProvider

    /**
     * One checker is shared by the email, token and Google providers and by this class's own
     * offline checks, so they all agree on network state.
     */
    private val networkStateChecker: NetworkStateChecker =
        AndroidNetworkStateChecker(
            componentActivity.applicationContext
        )

    private val authManager: AuthManager = FirebaseAuthManager(
        appContext = componentActivity.applicationContext
    )

    //generic logins
    private val emailLoginProvider: EmailLoginProvider =
        EmailLoginProvider(
            authManager = authManager,
            networkStateRepository = networkStateChecker
        )

    private val tokenLoginProvider: TokenLoginProvider =
        TokenLoginProvider(
            networkStateChecker = networkStateChecker
        )

    private val web2WebCache = Web2WebCache(
        componentActivity.applicationContext
    )

    // Guards the cached customer; bumped on each logout so an earlier fetch cannot save afterwards.
    private val cacheLock = Any()
    /**
     * Read and changed only inside cacheLock, and it only ever increases.
     */
    private var authGeneration = 0

    private val authAnalytics = AuthAnalytics(
        analyst = analyst
    )

    //optional logins
    private var googleLoginProvider: GoogleLoginProvider? = null

    /**
     * Kotlin runs initializers and init blocks in declaration order, so the Google provider exists
     * before the resolvers below are built.
     */
    init {
        if (googleApiKey != null) {
            googleLoginProvider = GoogleLoginProvider(
                activity = componentActivity,
                googleSignInApiKey = googleApiKey,
                networkStateChecker = networkStateChecker
            )
        }
    }

    private val webCustomerResolver: WebCustomerResolver = WebCustomerResolver(
        baseUrl = webSubscriptionsBaseUrl,
        appName = webSubscriptionsAppName,
        enableLogging = webSubscriptionsEnableLogging
    )

    private val firebaseCustomerResolver: FirebaseCustomerResolver? =
        if (webLandingUrls != null)
            FirebaseCustomerResolver(
                landingUrls = webLandingUrls,
                appName = webSubscriptionsAppName,
                enableLogging = webSubscriptionsEnableLogging
            ) else null

    /**
     * This block sits after every property, so the listener can use the resolvers and cache. It is
     * attached before init() so any state reported from init() onward reaches it.
     */
    init {
        handleAuthStates()
        authManager.init()
    }

    override val isLoggedIn: Boolean
        get() = authManager.isLoggedIn

    override val email: String?
        get() = authManager.email

    override val uid: String?
        get() = authManager.uid

    /**
     * Each read checks the network and calls the backend with the current token; it never reads
     * web2WebCache. Any resolver failure is wrapped in GetWebCustomerDataError.
     */
    override val webCustomerData: WebCustomerData?
        get() {
            if (!networkStateChecker.isNetworkAvailable()) {
                throw NoNetworkConnectionException()
            }
            return try {
                webCustomerResolver.getCustomerData(authManager.token!!)
            } catch (e: Exception) {
                throw GetWebCustomerDataError(e)
            }
        }

    /**
     * Goes through webCustomerData, so it throws when offline or when the fetch fails instead of
     * returning null.
     */
    override val publicId: String?
        get() = this.webCustomerData?.publicId

    /**
     * Reads only the local copy written by the LOGGED_IN listener, so it can be null right after
     * login until the background fetch finishes.
     */
    override val cachedWebCustomer: WebCustomerData?
        get() = web2WebCache.getCachedWebCustomer()

    /**
     * Returns whether an account uses this email, and throws NoNetworkConnectionException when
     * offline.
     */
    private fun checkPreconditions(email: String): Boolean {
        if (!networkStateChecker.isNetworkAvailable()) {
            throw NoNetworkConnectionException()
        }

        return authManager.checkAccountWithMailExist(email)
    }

    /**
     * Backend creation runs in three calls in order: create a user, attach the email, then bind it
     * to the auth token. Any failure is wrapped in AddFirebaseUserError.
     */
    private fun createUserOnBackend(email: String?) {
        if (webLandingUrls == null) return
        // The resolver is null exactly when webLandingUrls is null; this check also lets the
        // compiler treat it as non-null below.
        if (firebaseCustomerResolver == null) return
        if (!networkStateChecker.isNetworkAvailable()) {
            throw NoNetworkConnectionException()
        }
        try {
            val backendId = firebaseCustomerResolver.createNewUser()
            firebaseCustomerResolver.addUserEmail(backendId, email)
            firebaseCustomerResolver.bindUser(backendId, authManager.token)
        } catch (e: Exception) {
            throw AddFirebaseUserError(e)
        }
    }

    /**
     * Any other auth type gives null, and logout then skips its analytics event.
     */
    private fun getAuthAnalyticsType(): AuthAnalyticsType? {
        return when (authManager.currentAuthType) {
            AuthType.GOOGLE -> AuthAnalyticsType.GOOGLE
            AuthType.EMAIL -> AuthAnalyticsType.EMAIL
            AuthType.TOKEN -> AuthAnalyticsType.TOKEN
            else -> null
        }
    }

    private fun handleAuthStates() {
        authManager.addAuthStateListener {
            when (it) {
                AuthState.LOGGED_IN -> {
                    //fetch and cache the customer data on a background thread
                    val generation = synchronized(cacheLock) { authGeneration }
                    Thread {
                        // A fetch that fails or returns null saves nothing, leaving the cache as
                        // it was.
                        runCatching { webCustomerData }.getOrNull()
                            ?.let {
                                synchronized(cacheLock) {
                                    // Example: login captures generation 0, a logout bumps it to 1
                                    // before the fetch returns, so 1 ≠ 0 and the stale customer is
                                    // not saved.
                                    if (authGeneration == generation) {
                                        web2WebCache.saveWebCustomerToCache(webCustomerData = it)
                                    }
                                }
                            }
                    }.start()
                }

                AuthState.LOGGED_OUT -> {
                    synchronized(cacheLock) {
                        authGeneration++
                        web2WebCache.clearWebCustomer()
                    }
                }
            }
        }
    }

    /**
     * Null ids are sent as empty strings.
     */
    private fun logOnCustomerDataRequestSuccess(
        backendId: String?,
        firebaseId: String?,
        email: String?,
        isWebSubscriptionUser: Boolean
    ) {
        authAnalytics.onCustomerDataRequestSuccess(
            backendUserId = backendId.orEmpty(),
            firebaseUserId = firebaseId.orEmpty(),
            dradarioId = clientAnalyticIdsProvider.dradarioId,
            googleAdvertisingId = clientAnalyticIdsProvider.googleAdvertisingId,
            isWebSubscriptionUser = isWebSubscriptionUser,
            email = email,
        )
    }

    /**
     * With no uid it returns at once, so no success events are sent. isWebSubscriptionUser keeps
     * the value from the first fetch, even when a backend user is created below.
     */
    private fun logSuccessLogin(
        isNewUser: Boolean,
        analyticsType: AuthAnalyticsType,
        loginSource: String
    ) {
        val uid = authManager.uid ?: return
        val email = authManager.email
        // Any fetch failure counts as having no web customer.
        var webCustomer = runCatching { webCustomerData }.getOrNull()
        val isWebSubscriptionUser = webCustomer != null
        if (isNewUser) {
            authAnalytics.onAccountCreated(
                type = analyticsType,
                firebaseUserId = uid,
                isWebSubscriptionUser = isWebSubscriptionUser,
                source = loginSource,
                email = email
            )
            // Refetching after creation lets the new backend publicId reach the customer-data
            // event below. An AddFirebaseUserError from creation propagates to the caller's catch.
            if (!isWebSubscriptionUser) {
                createUserOnBackend(email = email)
                webCustomer = runCatching { webCustomerData }.getOrNull()
            }
        } else {
            authAnalytics.onAccountLoggedIn(
                type = analyticsType,
                firebaseUserId = uid,
                isWebSubscriptionUser = isWebSubscriptionUser,
                source = loginSource,
                email = email,
            )
        }
        // The customer-data event is sent only when some customer data was fetched.
        webCustomer?.let {
            logOnCustomerDataRequestSuccess(
                backendId = it.publicId,
                firebaseId = uid,
                email = email,
                isWebSubscriptionUser = isWebSubscriptionUser)
        }
    }

    /**
     * signIn returns whether the account is new. Exceptions from sign-in and from logSuccessLogin,
     * such as backend creation errors, are both reported as a failed token login and rethrown.
     */
    override fun loginWithToken(token: String, source: String) {
        try {
            logSuccessLogin(
                isNewUser = tokenLoginProvider.signIn(token = token),
                analyticsType = AuthAnalyticsType.TOKEN,
                loginSource = source
            )
        } catch (e: Exception) {
            authAnalytics.onAccountLogInFailed(AuthAnalyticsType.TOKEN, e.message)
            throw (e)
        }
    }

    override fun loginWithEmail(email: String, password: String, source: String) {
        try {
            logSuccessLogin(
                isNewUser = emailLoginProvider.signIn(email, password),
                analyticsType = AuthAnalyticsType.EMAIL,
                loginSource = source
            )
        } catch (e: Exception) {
            authAnalytics.onAccountLogInFailed(AuthAnalyticsType.EMAIL, e.message)
            throw (e)
        }
    }

    /**
     * signUp's result is passed as isNewUser, and failures are reported as account-creation
     * failures, not login failures.
     */
    override fun createAccountWithEmail(email: String, password: String, source: String) {
        try {
            logSuccessLogin(
                isNewUser = emailLoginProvider.signUp(email, password),
                analyticsType = AuthAnalyticsType.EMAIL,
                loginSource = source
            )
        } catch (e: Exception) {
            authAnalytics.onAccountCreateFailed(AuthAnalyticsType.EMAIL, e.message)
            throw (e)
        }
    }

    /**
     * A missing Google provider throws before the try, so that failure is not sent to analytics.
     */
    override fun loginWithGoogle(source: String) {
        val loginWithGoogle = googleLoginProvider ?: throw GoogleAuthFailedException(
            "Google auth not initialized"
        )
        try {
            logSuccessLogin(
                isNewUser = loginWithGoogle.signIn(),
                analyticsType = AuthAnalyticsType.GOOGLE,
                loginSource = source
            )
        } catch (e: Exception) {
            // A user cancelling is rethrown like other errors but is not reported as a failure.
            when (e) {
                is GoogleAuthCanceledException -> {
                    //do not track
                }

                else -> {
                    authAnalytics.onAccountLogInFailed(AuthAnalyticsType.GOOGLE, e.message)
                }
            }
            throw (e)
        }
    }

    /**
     * Does nothing when no user is signed in. The auth type is read before authManager.logout(),
     * so the event carries the type used for this session.
     */
    override fun logout() {
        val uid = authManager.uid ?: return
        val analyticsType = getAuthAnalyticsType()
        // Google sign-out runs whenever a Google provider exists, whatever auth type the session
        // used.
        googleLoginProvider?.signOut()
        authManager.logout()
        if (analyticsType != null) {
            authAnalytics.onAccountLoggedOut(analyticsType, uid)
        }
    }

    override fun updateUserDisplayName(newName: String) {
        authManager.updateUserDisplayName(newName)
    }

    /**
     * Every failure, including a null token, is reported to analytics and turned into false rather
     * than thrown.
     */
    override fun deleteCurrentUser(): Boolean {
        try {
            webCustomerResolver.deleteCurrentUser(authManager.token ?: throw IllegalStateException("Token is null"))
            authAnalytics.onAccountRemoved()
        } catch (e: Exception) {
            authAnalytics.onAccountRemoveFailed(e.message)
            return false
        }
        return true
    }

    override fun changePassword(password: String) {
        authManager.changePassword(password)
    }

    /**
     * Offline gives NoNetworkConnectionException and an unknown email gives
     * AccountNotExistException. Neither is reported to analytics, because only the reset call
     * itself is inside the try.
     */
    override fun resetPassword(email: String) {
        if (!checkPreconditions(email)) {
            throw AccountNotExistException()
        }
        try {
            authManager.resetPassword(email)
            authAnalytics.onPasswordReset()
        } catch (e: Exception) {
            authAnalytics.onFirebaseRequestFailed(e.message)
            throw e
        }
    }

    override fun checkEmailExists(email: String): Boolean {
        return checkPreconditions(email)
    }
}
