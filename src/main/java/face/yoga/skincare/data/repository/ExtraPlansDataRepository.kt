/*
 * Keeps three observable in-memory collections of add-on plans (books, courses and a single
 * coaching plan) and refreshes them from the extra-plans manager. The init block combines the
 * network-state and enabled-flag streams. On each emission while the network is available, it runs
 * the books, coaching and courses refreshes in that order. Each refresh reads its config, checks
 * the session id and sign-in state, fetches the available plans and writes the result into its
 * MutableStateFlow, or null when the checks fail. purchasePlan flips the bought flag on the
 * matching entry in the same flows, so the combined and derived flows re-emit without a new fetch.
 */
package face.yoga.skincare.data.repository

import android.util.Log
import com.dradario.web2web.base.extraplans.PlanType
import com.dradario.web2web.common_coroutine.CoroutinesExtraPlansManagerWrapper
import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity
import face.yoga.skincare.domain.entity.purchase.ExtraPlanType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import face.yoga.skincare.domain.entity.CoachBannerConfig
import face.yoga.skincare.domain.entity.ExtraBooksConfig
import face.yoga.skincare.domain.entity.ExtraCoursesConfig
import repository.BookRepository as BooksRepository
import repository.CourseRepository as CoursesRepository
import repository.ExtraPlanRepository
import repository.ConfigRepository as SettingsRepository
import repository.FeatureFlagRepository as WebUserRepository
import app.api.AccountService as AuthResolver
import app.api.BillingManager as CoachingMapper
import app.api.NetworkInfoResolver
import scopes.AppScope
import javax.inject.Inject

/**
 * Log tag used only by the debug messages written when a refresh throws.
 */
private const val TAG = "ExtraPlansDataRepository"

/**
 * Delegates CoroutineScope to AppScope, so the init collector and every stateIn below run for as
 * long as that scope lives.
 */
class ExtraPlansDataRepository @Inject constructor(
    private val extraPlansManager: CoroutinesExtraPlansManagerWrapper,
    private val networkInfoResolver: NetworkInfoResolver,
    private val authResolver: AuthResolver,
    private val webUserRepository: WebUserRepository,
    private val settingsRepository: SettingsRepository,
    private val purchaseResolver: CoachingMapper,
    private val booksRepository: BooksRepository,
    private val coursesRepository: CoursesRepository
) : ExtraPlanRepository, CoroutineScope by AppScope.get() {

    /**
     * Null means not loaded yet or the refresh conditions failed. An empty list is set just before
     * a forced reload, so observers see no books instead of a stale list while the fetch runs.
     */
    private val books = MutableStateFlow<List<ExtraPlanEntity>?>(null)
    private val booksState = books.asStateFlow()
    /**
     * Holds at most one plan; refreshCoaching keeps only the first server plan with the matching
     * key.
     */
    private val coaching = MutableStateFlow<ExtraPlanEntity?>(null)
    private val coachingState = coaching.asStateFlow()
    private val courses = MutableStateFlow<List<ExtraPlanEntity>?>(null)
    private val coursesState = courses.asStateFlow()

    /**
     * Expose read-only StateFlow views, so only this class can write the underlying
     * MutableStateFlows.
     */
    fun getBooks() = booksState
    fun getCourses() = coursesState
    fun getCoaching() = coachingState

    /** Books, courses and the coaching plan in one list. */
    private val allPlans: StateFlow<List<ExtraPlanEntity>> = combine(booksState, coursesState, coachingState) { b, c, co ->
        b.orEmpty() + c.orEmpty() + listOfNotNull(co)
    }.stateIn(this, SharingStarted.Eagerly, emptyList())
    /**
     * Maps the null courses state to an empty list. Eager sharing starts collecting at
     * construction, so the value is current even before the first subscriber.
     */
    private val coursePlans: StateFlow<List<ExtraPlanEntity>> = coursesState.map { it.orEmpty() }.stateIn(this, SharingStarted.Eagerly, emptyList())

    /**
     * Emits books, then courses, then coaching. For example, 2 books, 1 course and a loaded
     * coaching plan give a 4-item list, and null collections add nothing.
     */
    override fun observePlans() = allPlans
    override fun observeActivePlans() = coursePlans
    override fun observeSelectedPlan() = coachingState

    init {
        // collectLatest cancels a running refresh round when a new network/flag pair arrives, so
        // only the newest pair finishes its round.
        launch(Dispatchers.IO) {
            combine(
                networkInfoResolver.observeNetworkState(),
                webUserRepository.observeEnabled()
            ) { isNetworkAvailable, forceUpdate ->
                isNetworkAvailable to forceUpdate
            }.collectLatest { (isNetworkAvailable, forceUpdate) ->
                if (isNetworkAvailable) {
                    // Each refresh catches its own exceptions, so a failure in books still lets
                    // coaching and courses run.
                    refreshBooks(forceUpdate)
                    refreshCoaching(forceUpdate)
                    refreshCourses(forceUpdate)
                }
            }
        }
    }

    /**
     * Returns the manager's Result unchanged on success or failure, and wraps a thrown exception
     * into Result.failure.
     */
    override suspend fun purchasePlan(
        planId: Int,
        userToken: String,
        cohort: String
    ): Result<Unit> = withContext(context = Dispatchers.IO) {
        return@withContext try {
            extraPlansManager.addExtraPlan(planId, userToken, cohort).also {
                // Only a successful purchase touches local state. Collections that are still null
                // stay null, because ?.map and ?.let skip them.
                if (it.isSuccess) {
                    books.value = books.value?.map { book ->
                        if (book.planId == planId) book.copy(isBought = true) else book
                    }
                    courses.value = courses.value?.map { courseItem ->
                        if (courseItem.planId == planId) courseItem.copy(isBought = true) else courseItem
                    }
                    // The coaching plan is replaced only when its planId matches; otherwise the
                    // same instance is written back.
                    coaching.value = coaching.value?.let { coaching ->
                        if (coaching.planId == planId) coaching.copy(isBought = true) else coaching
                    }
                }
            }
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    /**
     * Loads one-time book plans, but only when a session id exists, the user is signed in,
     * forceUpdate is true and the books config is enabled.
     */
    suspend fun refreshBooks(forceUpdate: Boolean) {
        withContext(context = Dispatchers.IO) {
            try {
                val settings = settingsRepository.getExtraBooksConfig() ?: ExtraBooksConfig()
                val user = authResolver.getSessionId()
                val isLoggedId = authResolver.isSignedIn()
                // A missing config falls back to ExtraBooksConfig(), so isEnabled comes from that
                // default.
                val isConfigReloaded = user != null && isLoggedId && forceUpdate && settings.isEnabled
                if (isConfigReloaded) books.value = listOf()
                // The productKeys of the configured books are the allow-list for the server plans
                // below.
                val booksFromConfig = booksRepository.getBooks()
                val booksFromConfigKeys = booksFromConfig.map { it.productKey }
                val shouldAllowPurchaseBooks = user != null && isConfigReloaded
                if (shouldAllowPurchaseBooks) {
                    val extraPlans = extraPlansManager.getAvailableExtraPlans(
                        token = user ?: "",
                        cohort = settings.cohort,
                        tag = settings.tags.joinToString(","),
                        planType = ExtraPlanType.ONE_TIME.toPlanType()
                    ).filter {
                        // Drops server plans whose planKey is not among the configured book keys.
                        // If getBooks returns an empty list, books becomes an empty list.
                        it.planKey in booksFromConfigKeys
                    }.map { extraPlanData ->
                        val isPlanBought = purchaseResolver.isPurchased(productId = extraPlanData.planKey)
                        ExtraPlanEntity(
                            planId = extraPlanData.planId,
                            planKey = extraPlanData.planKey,
                            priceAmount = extraPlanData.pricingInfo.price,
                            priceCurrency = extraPlanData.pricingInfo.currency,
                            isBought = isPlanBought
                        )
                    }
                    books.value = extraPlans
                } else {
                    // Signed-out users, a false forceUpdate or a disabled config all clear books
                    // to null, not to an empty list.
                    books.value = null
                }
            } catch (e: Exception) {
                // A thrown error is only logged, and books keeps its last value, which may be the
                // empty list set just above.
                Log.d(TAG, "Error when refreshing books $e")
            }
        }
    }

    /**
     * Unlike books and courses, this refresh ignores the config's isEnabled flag and needs only
     * the session, sign-in and forceUpdate. The result is null when no SECONDARY plan has the key
     * "luvlyCoaching".
     */
    suspend fun refreshCoaching(forceUpdate: Boolean) {
        withContext(context = Dispatchers.IO) {
            try {
                val settings = settingsRepository.getCoachBannerConfig() ?: CoachBannerConfig()
                val user = authResolver.getSessionId()
                val isLoggedId = authResolver.isSignedIn()
                coaching.value = if (user != null && isLoggedId && forceUpdate) {
                    val extraPlanFromServer = extraPlansManager.getAvailableExtraPlans(
                        token = user ?: "",
                        cohort = settings.cohort,
                        tag = settings.tags.joinToString(separator = ","),
                        planType = ExtraPlanType.SECONDARY.toPlanType()
                    ).firstOrNull { it.planKey == "luvlyCoaching" }?.let { planData ->
                        val isPlanBought = purchaseResolver.isProductOwned(productId = planData.planKey)
                        // Ownership here is checked with isProductOwned, whereas books and
                        // one-time courses use isPurchased.
                        ExtraPlanEntity(
                            planId = planData.planId,
                            planKey = planData.planKey,
                            priceAmount = planData.pricingInfo.price,
                            priceCurrency = planData.pricingInfo.currency,
                            isBought = isPlanBought
                        )
                    }
                    extraPlanFromServer
                } else {
                    null
                }
            } catch (e: Exception) {
                // The assignment to coaching happens only after the fetch completes, so on an
                // exception the previous coaching value stays in place.
                Log.d(TAG, "Error when refreshing coaching $e")
            }
        }
    }

    /**
     * Merges one-time plans fetched with the courses config and EXTRA plans fetched with the
     * subscription-courses config into one course list.
     */
    suspend fun refreshCourses(forceUpdate: Boolean) {
        withContext(context = Dispatchers.IO) {
            try {
                val coursesSettings = settingsRepository.getExtraCoursesConfig() ?: ExtraCoursesConfig()
                val coursesExtraSettings = settingsRepository.getExtraSubscriptionCoursesConfig() ?: ExtraCoursesConfig()
                val user = authResolver.getSessionId()
                val isLoggedId = authResolver.isSignedIn()
                val isConfigReloaded = user != null && isLoggedId && forceUpdate
                // The list is cleared before fetching only when the one-time courses config is
                // enabled. The fetch itself below does not depend on isEnabled.
                if (isConfigReloaded && coursesSettings.isEnabled) courses.value = listOf()
                val coursesFromConfig = coursesRepository.getExtraCourses()
                // Each pair is a main productKey with its optional additional keys. Only the main
                // keys decide which server plans are kept.
                val coursesFromConfigKeys = coursesFromConfig.map { it.productKey to it.additionalProductKeys }
                val shouldAllowPurchaseCourses = user != null && isConfigReloaded
                if (shouldAllowPurchaseCourses) {
                    val availableExtraCourses = extraPlansManager.getAvailableExtraPlans(
                        token = user ?: "",
                        cohort = coursesSettings.cohort,
                        tag = coursesSettings.tags.joinToString(","),
                        planType = ExtraPlanType.ONE_TIME.toPlanType()
                    )

                    val availableExtraSubscriptionBasedCourses = extraPlansManager.getAvailableExtraPlans(
                        token = user ?: "",
                        cohort = coursesExtraSettings.cohort,
                        tag = coursesExtraSettings.tags.joinToString(","),
                        planType = ExtraPlanType.EXTRA.toPlanType()
                    )

                    // One-time plans come first in the merged list, then the subscription-based
                    // ones, and both are filtered by the configured main keys.
                    val extraPlans = (availableExtraCourses + availableExtraSubscriptionBasedCourses)
                        .filter { it.planKey in coursesFromConfigKeys.map { it.first } }
                        .map { extraPlanData ->
                            val isSubscriptionBased = extraPlanData in availableExtraSubscriptionBasedCourses
                            // Subscription-based courses count as bought from the user's
                            // subscription extras, queried with the session id as the token.
                            var isPlanBought = if (isSubscriptionBased) {
                                isExtraBought(
                                    productKey = extraPlanData.planKey,
                                    purchaseId = user ?: ""
                                )
                            } else {
                                purchaseResolver.isPurchased(productId = extraPlanData.planKey)
                            }
                            if (!isSubscriptionBased) {
                                // A one-time course also counts as bought when any of its additional products was bought
                                val isAdditionalProductBought = coursesFromConfigKeys
                                    .firstOrNull { it.first == extraPlanData.planKey }
                                    ?.second
                                    ?.any { purchaseResolver.isPurchased(productId = it) } ?: false
                                // For example, config key "a" with additional keys ["b", "c"]:
                                // isPurchased("a") false and isPurchased("b") true gives true.
                                // Null additional keys give false.
                                isPlanBought = isPlanBought || isAdditionalProductBought
                            }

                            val extra = isPlanBought.let { isBought ->
                                ExtraPlanEntity(
                                    planId = extraPlanData.planId,
                                    planKey = extraPlanData.planKey,
                                    priceAmount = extraPlanData.pricingInfo.price,
                                    priceCurrency = extraPlanData.pricingInfo.currency,
                                    isBought = isBought
                                )
                            }

                            // Each plan is judged by the config it was fetched with, so one config
                            // can be disabled while the other is enabled.
                            val currentSettings = when {
                                isSubscriptionBased -> coursesExtraSettings
                                else -> coursesSettings
                            }

                            when {
                                // A plan from a disabled config is hidden unless it is already
                                // bought, so owned courses stay listed. A disabled config with an
                                // unbought plan gives null, which filterNotNull removes.
                                currentSettings.isEnabled || extra.isBought -> extra
                                else -> null
                            }
                        }
                        .filterNotNull()
                    courses.value = extraPlans
                } else {
                    // As with books, failing the session, sign-in or forceUpdate check sets
                    // courses to null.
                    courses.value = null
                }
            } catch (e: Exception) {
                Log.d(TAG, "Error when refreshing courses $e")
            }
        }
    }

    /**
     * Searches every subscription's extras, treating null extras as empty. The plan counts as
     * bought when any extra has this productKey and a status of active, trial or canceled.
     */
    private suspend fun isExtraBought(productKey: String, purchaseId: String): Boolean {
        return withContext(context = Dispatchers.IO) {
            extraPlansManager.getSubscriptionsWithTheirExtras(userToken = purchaseId)
                .flatMap { it.extras ?: listOf() }
                .any { it.productKey == productKey && it.status in listOf("active", "trial", "canceled") }
        }
    }

    /**
     * Maps the domain enum one-to-one onto the library PlanType. The when has no else branch, so
     * every ExtraPlanType constant must have a case here.
     */
    private fun ExtraPlanType.toPlanType() = when (this) {
        ExtraPlanType.EXTRA -> PlanType.EXTRA
        ExtraPlanType.ONE_TIME -> PlanType.ONE_TIME
        ExtraPlanType.SECONDARY -> PlanType.SECONDARY
    }
}
