/*
 * Tracks the signed-in user's active web subscription, secondary subscription and in-app ids in
 * memory, mirroring them to private shared preferences. On creation it queues a cache load on a
 * single worker thread and registers a Firebase auth listener that calls refreshSubscriptions on
 * each auth change. A refresh clears everything when nobody is signed in, or else gets a fresh ID
 * token and queues a fetch on the same thread. The fetch replaces and persists the three sets,
 * then reports success, or restores them from the cache and reports the error. The query methods
 * only read the volatile fields.
 */
package com.dradario.billing.web2web

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.Executors

class Web2WebProductStorage(
    appContext: Context,
    webSubscriptionsBaseUrl: String,
    webSubscriptionsAppName: String,
    webSubscriptionsEnableLogging: Boolean,
    private val initializationListener: InitializationListener,
    private val productsListener: ProductsListener?,
) {

    /**
     * Holds the three id sets, so queries can answer from the last known state before any fetch
     * completes.
     */
    private val preferences =
        appContext.getSharedPreferences(
            "web2webActiveSubcriptions",
            Context.MODE_PRIVATE,
        )

    /**
     * A single thread runs the cache load and every fetch in submission order, so the initial load
     * cannot overwrite a later fetch result.
     */
    private val executor = Executors.newSingleThreadExecutor()

    private val client = WebSubscriptionClient(
        baseUrl = webSubscriptionsBaseUrl,
        appName = webSubscriptionsAppName,
        enableLogging = webSubscriptionsEnableLogging,
    )

    interface InitializationListener {
        fun onSuccess()
        fun onError(error: Throwable)
    }

    interface ProductsListener {
        fun onProductsChanged()
        fun onLoginStateChanged(isUserLoggedIn: Boolean)
    }

    /**
     * These fields are written on the worker thread and read from callers' threads, and each write
     * swaps in a whole new set rather than mutating one.
     */
    @Volatile
    private var activeSubscriptionIds: Set<String> = emptySet()

    @Volatile
    private var activeSecondarySubscriptionIds: Set<String> = emptySet()

    @Volatile
    private var activeInappsIds: Set<String> = emptySet()

    @Volatile
    private var subscriptionsResponse: WebSubscriptionData? = null

    /**
     * Kept in a field so that this exact instance is the one registered with FirebaseAuth.
     */
    private val authStateListener = FirebaseAuth.AuthStateListener {
        refreshSubscriptions()
    }

    init {
        // The cache load is queued before the listener is added, so it runs ahead of any fetch the
        // listener schedules.
        executor.execute { loadCachedState() }
        FirebaseAuth.getInstance().addAuthStateListener(authStateListener)
    }

    /**
     * Null until a fetch succeeds, and reset to null on sign-out.
     */
    fun getResponseDetails() = subscriptionsResponse?.paymentData

    fun hasActiveSubscriptions(): Boolean = activeSubscriptionIds.isNotEmpty()

    fun isInappOwned(id: String): Boolean = activeInappsIds.any { it == id }

    fun isSecondarySubscriptionActive(id: String): Boolean =
        activeSecondarySubscriptionIds.any { it == id }

    /**
     * The non-null default is returned when the key is absent, so the assertion holds in that
     * case.
     */
    private fun loadSubscriptionIds(): Set<String> {
        return preferences.getStringSet(KEY_ACTIVE_SUBSCRIPTION_IDS, emptySet())!!
    }

    private fun loadSecondarySubscriptionIds(): Set<String> {
        return preferences.getStringSet(KEY_ACTIVE_SECONDARY_SUBSCRIPTION_IDS, emptySet())!!
    }

    private fun loadInappIds(): Set<String> {
        return preferences.getStringSet(KEY_ACTIVE_INAPPS_IDS, emptySet())!!
    }

    private fun loadCachedState() {
        applySubscriptionIds(loadSubscriptionIds())
        applySecondarySubscriptions(loadSecondarySubscriptionIds())
        applyInappIds(loadInappIds())
    }

    /**
     * Set equality ignores order: replacing {"a","b"} with {"b","a"} fires no callback. A refresh
     * can produce up to three onProductsChanged calls, one per changed set.
     */
    private fun applySubscriptionIds(value: Set<String>) {
        if (activeSubscriptionIds != value) {
            activeSubscriptionIds = value
            productsListener?.onProductsChanged()
        }
    }

    private fun applySecondarySubscriptions(value: Set<String>) {
        if (activeSecondarySubscriptionIds != value) {
            activeSecondarySubscriptionIds = value
            productsListener?.onProductsChanged()
        }
    }

    private fun applyInappIds(value: Set<String>) {
        if (activeInappsIds != value) {
            activeInappsIds = value
            productsListener?.onProductsChanged()
        }
    }

    /**
     * The in-memory sets are cleared and listeners notified first; the key removals are then
     * written asynchronously by apply.
     */
    private fun clearState() {
        applySubscriptionIds(emptySet())
        applySecondarySubscriptions(emptySet())
        applyInappIds(emptySet())
        subscriptionsResponse = null
        productsListener?.onLoginStateChanged(false)
        preferences.edit().remove(KEY_ACTIVE_SUBSCRIPTION_IDS).apply()
        preferences.edit().remove(KEY_ACTIVE_SECONDARY_SUBSCRIPTION_IDS).apply()
        preferences.edit().remove(KEY_ACTIVE_INAPPS_IDS).apply()
    }

    @SuppressLint("ApplySharedPref")
    private fun scheduleFetch(token: String) {
        if (executor.isShutdown) return
        executor.execute {
            try {
                val response = client.fetchSubscriptions(token)
                // Stored before the id sets are swapped, so getResponseDetails can briefly reflect
                // the new response while the sets still hold old ids.
                subscriptionsResponse = response

                val activeSubscriptions = response.webSubscriptions
                    .filter { it.isActive() }
                    .map { it.id }
                    .toSet()
                applySubscriptionIds(activeSubscriptions)
                // commit writes synchronously, which runs on the worker thread; the method-level
                // SuppressLint silences lint's warning about this.
                preferences.edit()
                    .putStringSet(KEY_ACTIVE_SUBSCRIPTION_IDS, activeSubscriptionIds)
                    .commit()

                val activeSecondarySubscriptions = response.secondaryWebSubscriptions
                    .filter { it.isActive() }
                    .map { it.productData.id }
                    .toSet()
                applySecondarySubscriptions(activeSecondarySubscriptions)
                preferences.edit()
                    .putStringSet(
                        KEY_ACTIVE_SECONDARY_SUBSCRIPTION_IDS,
                        activeSecondarySubscriptionIds,
                    )
                    .commit()

                // In-apps are not filtered by activity: every listed item counts as owned under
                // its productName.
                val activeInappsIds = response.inApps.map { it.productName }.toSet()
                applyInappIds(activeInappsIds)
                preferences.edit()
                    .putStringSet(KEY_ACTIVE_INAPPS_IDS, this.activeInappsIds)
                    .commit()

                notifyInitSuccess()
            } catch (error: Exception) {
                // Fall back to the last cached state
                applySubscriptionIds(loadSubscriptionIds())
                applySecondarySubscriptions(loadSecondarySubscriptionIds())
                applyInappIds(loadInappIds())
                notifyInitError(error)
            } finally {
                // Runs after both success and failure, because a token existed and the user is
                // therefore signed in.
                productsListener?.onLoginStateChanged(true)
            }
        }
    }

    private fun notifyInitSuccess() {
        initializationListener.onSuccess()
    }

    private fun notifyInitError(error: Throwable) {
        initializationListener.onError(error)
    }

    fun refreshSubscriptions() {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            clearState()
            notifyInitSuccess()
            return
        }

        // Passing true forces a fresh token instead of a cached one, and each successful token
        // queues one fetch.
        user.getIdToken(true)
            .addOnSuccessListener { result ->
                val token = result.token
                if (token != null) {
                    scheduleFetch(token)
                } else {
                    // With no token, the in-memory sets are emptied and success is reported
                    // without any fetch.
                    applySubscriptionIds(emptySet())
                    applySecondarySubscriptions(emptySet())
                    applyInappIds(emptySet())
                    productsListener?.onLoginStateChanged(false)
                    preferences.edit().remove(KEY_ACTIVE_SUBSCRIPTION_IDS).apply()
                    notifyInitSuccess()
                }
            }
            .addOnFailureListener { error ->
                notifyInitError(error)
            }
    }

    private companion object {
        const val KEY_ACTIVE_SUBSCRIPTION_IDS = "active_subscription_ids"
        const val KEY_ACTIVE_SECONDARY_SUBSCRIPTION_IDS = "active_secondary_subscription_ids"
        const val KEY_ACTIVE_INAPPS_IDS = "active_inapps_ids"
    }
}
