/*
 * Decides which promos to cache and show when analytics events arrive, and runs that work on a
 * resumed activity. trackEvent increments the event's counter, then builds tasks on a
 * single-thread scheduler: cache tasks for matching interstitials, plus one show task picked at
 * random among the highest-priority eligible promos. The combined consumer runs on the main thread
 * against the first RESUMED state in activityStates. LimitUpdater, set as the listener of every
 * promo in init, records limit actions and stores the showing promo's name, which blocks further
 * show tasks until a close action, a destroyed activity or a failed attach clears it.
 */
package promo.controller

import android.app.Activity
import analytics.events4.AnalyticsEvent
import analytics11.EventSender
import app.analytics.filter.AllowAllEventFilter
import app.analytics.filter.EventFilter
import app.promo2.TargetedPromo
import app.promo5.PromoStateHolders
import app.promo5.ValueHolder
import app.util.safeAccept
import audience.segment.Segment
import com.dradario.custompromos.PromoConstants.DefaultEvents
import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.custompromos.promos.promo.promotypes.BasePromo
import com.dradario.custompromos.rxbinding.ActivityState
import device.AppInfoProvider
import events.cache.EventCache
import promo.PromoConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.ExperimentalStdlibApi
import promo.limit.PromoLimitTracker
import actions.PromoActionListener
import promo.types.InterstitialPromo
import extensions.isPromoCloseAction
import extensions.isPromoShowAction
import tracking.AnalyticsTracker
import billing.BillingController
import logging.Logger2
import java.util.EnumMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

internal class PromoControllerImpl(
    private val promos: List<BasePromo<*>>,
    analyticsSender: EventSender,
    private val logger: Logger2,
    private val valueHolderFactory: PromoStateHolders,
    private val appInfoResolver: AppInfoProvider,
    activityStateProvider: Observable<ActivityState>,
    private val billingController: BillingController,
    userSegments: List<Segment>
) : PromoController {

    /**
     * A fixed snapshot: userSegments emits this same list once and then completes on every
     * subscription.
     */
    private val segments = userSegments
    private val limitUpdater = LimitUpdater()
    /**
     * Holds at most one interceptor per promo type; registering again replaces the map entry, but
     * promos that already hold an interceptor keep it.
     */
    private val interceptors = EnumMap<PromoType, PromoActionInterceptor>(PromoType::class.java)

    private var actionListener: PromoActionListener? = null
    /**
     * A single thread, so task building for different events runs one at a time and never
     * overlaps.
     */
    private val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    private val analytics = AnalyticsTracker(analyticsSender)
    /**
     * Replays the latest visible state to each new subscriber, so an event tracked while an
     * activity is already resumed is handled at once.
     */
    private val activityStates = BehaviorSubject.create<ActivityState>()
    /**
     * Null means no promo is showing; any non-null name makes show tasks skip their promo.
     */
    private val showingPromoName = AtomicReference<String>()

    private var eventNameMatcher: EventFilter = AllowAllEventFilter()

    /**
     * Listeners are attached before any event can be tracked; both activity subscriptions start
     * here and last for the controller's lifetime.
     */
    init {
        attachActionListeners()
        resetLimitsOnAppUpdate()
        forwardActivityStates(activityStateProvider)
        resetOnActivityDestroyed(activityStateProvider)
    }

    override fun onDaysSinceReset(daysSinceLastAppReset: Int) {
        val message = "onDayEvent. Days since last app storage reset: $daysSinceLastAppReset"
        logDebug(message)
        // The counter is overwritten with the day count, not incremented.
        val ownerCounter = valueHolderFactory.defaultEventCounter(DefaultEvents.OnDay)
        ownerCounter.value = daysSinceLastAppReset
    }

    override fun registerInterceptor(promoType: PromoType, interceptor: PromoActionInterceptor) {
        interceptors[promoType] = interceptor
    }

    override val userSegments: Observable<List<Segment>>
        get() = Observable.just(segments)

    @ExperimentalStdlibApi
    override fun trackEvent(event: AnalyticsEvent) {
        // Nothing here runs until runActivityTasksOnResume subscribes after a RESUMED state
        // arrives, so the counter increment and promo matching happen only then.
        Observable.defer(SourceEventCallable(event))
            .filter { eventNameMatcher.isAllowed(it.name) }
            .flatMap { analyticsEvent ->
                logDebug("Processing promos for event '${event.name}'")

                // Incremented before matching, so the first occurrence sees 1; on the third
                // occurrence the value 3 goes to shouldTrackEvent and into event_number as "3".
                valueHolderFactory.limitCounter(event).apply { value += 1 }
                    .also { logDebug("Counter value for event '${event.name}': ${it.value}") }
                    .let { holder -> Observable.defer { createPromoTasks(analyticsEvent, holder) }.subscribeOn(scheduler) }
            }
            .map(ConsumerListMapper)
            .also(::runActivityTasksOnResume) // Binding tasks to activities
    }

    private fun forwardActivityStates(activityStateProvider: Observable<ActivityState>) {
        activityStateProvider
            .filter(ActivityVisiblePredicate)
            .subscribe(activityStates)
    }

    private fun logError(message: String, error: Throwable) {
        logger.error(LOG_TAG, "$message Error: $error")
    }

    private fun logDebug(message: String) {
        logger.debug(LOG_TAG, message)
    }

    private fun logInfo(message: String) {
        logger.info(LOG_TAG, message)
    }

    private fun runActivityTasksOnResume(tasks: Observable<Consumer<Activity>>) {
        logDebug("onAppActivityResumed")
        // firstElement takes one resumed state per tracked event; an event that is filtered out
        // yields no consumer, so no task runs.
        activityStates.filter(ActivityResumedPredicate)
            .firstElement()
            .observeOn(Schedulers.io())
            .flatMap { activityState ->
                tasks.map { Runnable { activityState.activityRef.get()?.let { activity -> it.safeAccept(activity, logger) } } }.firstElement()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { task ->
                logDebug("onAppActivityResumed. Executing activity task")
                task.run()
            }
    }

    private fun clearShowingPromo() {
        showingPromoName.set(null)
    }

    private fun resetPromoLimits() {
        // Called only after an app version change; enforce runs on every limit tracker of every
        // promo.
        for (promo in promos) {
            for (tracker in promo.config.promoLimitHandlers) {
                tracker.enforce()
            }
        }
    }

    private fun resetLimitsOnAppUpdate() {
        if (checkAppVersionChanged()) {
            logDebug("Application was updated, resetting corresponding promo limits")
            resetPromoLimits()
        }
    }

    private fun setShowingPromo(promoName: String) {
        showingPromoName.set(promoName)
    }

    private fun attachActionListeners() {
        promos.forEach { promo ->
            promo.setListener(limitUpdater)
        }
    }

    /**
     * An interceptor is attached only if the promo has none, so one registered later never
     * replaces an attached one.
     */
    private fun attachInterceptor(promo: BasePromo<*>) {
        val interceptor = interceptors[promo.promoType]
        if (interceptor != null) {
            logDebug("Found interceptor for promo with name '${promo.name}' and type '${promo.promoType}'")
            if (!promo.hasInterceptor()) {
                logDebug("Setup interceptor for promo with name '${promo.name}'")
                promo.setInterceptor(interceptor)
            } else {
                logDebug("Failed to setup interceptor for promo with name '${promo.name}'. Promo already has interceptor.")
            }
        } else {
            logDebug("No registered interceptors for promo with type '${promo.promoType}'")
        }
    }

    private fun isEventMatched(promo: BasePromo<*>, event: AnalyticsEvent): Boolean {
        // Any single matching action is enough; each action is checked against this event's own
        // counter value.
        return promo.actions.any { action ->
            action.shouldTrackEvent(event.name, event.params, valueHolderFactory.limitCounter(event).value)
        }
    }

    /**
     * Compares the stored version with the installed one and stores the new value, so only the
     * first launch after an update returns true; for example, stored 41 with installed 42 returns
     * true and stores 42.
     */
    private fun checkAppVersionChanged(): Boolean {
        val appVersion = valueHolderFactory.appVersion()
        val newAppVersion = appInfoResolver.appVersionCode
        val differentVersions = appVersion.value != newAppVersion
        if (differentVersions) {
            appVersion.value = newAppVersion
        }
        return differentVersions
    }

    private fun createCacheTask(promo: InterstitialPromo): Consumer<Activity> = Consumer {
        // Catching here keeps ConsumerListRunner going, so a failed precache does not stop the
        // show task after it.
        try {
            attachInterceptor(promo)
            promo.complete()
        } catch (e: RuntimeException) {
            logError("Failed to cache interstitial promo with name '${promo.name}'.", e)
        }
    }

    private fun createCacheTaskIfEligible(
        promo: BasePromo<*>,
        event: AnalyticsEvent,
        eventCountHolder: ValueHolder<Int>
    ): Consumer<Activity>? {
        // Caching ignores priority and limits: every matching interstitial gets a cache task, even
        // one that will not be shown.
        return if (promo is InterstitialPromo && promo.matchesEvent(event, eventCountHolder)) createCacheTask(promo) else null
    }

    private fun createShowTask(promo: BasePromo<*>, event: AnalyticsEvent, eventCountHolder: ValueHolder<Int>): Consumer<Activity> {
        // Built when the task is created, so the count is captured then; for event "level_end" at
        // count 5 this holds event_name "level_end", event_number "5", and placement_slug only
        // when a handler's trackerId equals "level_end".
        val extraParams: Map<String, String> = hashMapOf<String, String>().apply {
            this["event_name"] = event.name
            this["event_number"] = eventCountHolder.value.toString()
            findPlacementForEvent(promo, event)?.let {
                this["placement_slug"] = it.eventConfig.data.slug
            }
        }
        return Consumer {
            // The showing name is not set here; it is set later by LimitUpdater when the promo
            // reports a show action.
            showingPromoName.get()
                ?.also { existingPromoName -> logInfo("Can't show promo with name '${promo.name}'. Other promo is showing: '$existingPromoName'") }
                ?: apply {
                    logDebug("Showing promo with name '${promo.name}'")
                    try {
                        attachInterceptor(promo)
                        // Keys from earlier shows of the same promo are overwritten by these
                        // values.
                        promo.config.extraParams.putAll(extraParams)
                        promo.attach(it)
                    } catch (e: RuntimeException) {
                        logError("Failed to show promo with name '${promo.name}'.", e)
                        // Clearing on failure keeps a promo that never showed from blocking later
                        // show tasks.
                        clearShowingPromo()
                    }
                }
        }
    }

    @ExperimentalStdlibApi
    private fun createPromoTasks(event: AnalyticsEvent, eventCountHolder: ValueHolder<Int>): Observable<List<Consumer<Activity>>> {
        val resultTasks = mutableListOf<Consumer<Activity>>()

        // Starting at Int.MIN_VALUE lets the first eligible promo always enter the list;
        // priorities 2, 5, 5, 3 leave both priority-5 promos, and one is picked at random below.
        var highestPriority = Int.MIN_VALUE
        val promosToShow = mutableListOf<BasePromo<*>>()

        filterByTargetUsers(promos).forEach { promo ->
            createCacheTaskIfEligible(promo, event, eventCountHolder)?.also {
                logDebug("Adding precache task for promo with name '${promo.name}'")
                resultTasks.add(it)
            }

            val isEventMatched = isEventMatched(promo, event)
            // A promo also qualifies if any of its actions accepts the OnDay default event,
            // checked against that event's counter.
            val isEveryDayEventMatched = isEventMatched(promo, DefaultEvents.OnDay.obtain())

            // A reached limit excludes the promo from showing only; its cache task above is
            // already added.
            val isLimitReached = isLimitReached(promo)
            if ((isEventMatched || isEveryDayEventMatched) && !isLimitReached) {
                val promoPriority = promo.priority
                when {
                    /* Adding new promo with higher priority */
                    promoPriority > highestPriority -> {
                        promosToShow.clear()
                        promosToShow.add(promo)
                        highestPriority = promoPriority
                    }
                    /* Adding new promo with same priority */
                    promoPriority == highestPriority -> {
                        promosToShow.add(promo)
                    }
                    /* Lower priority promo is skipped */
                    else -> Unit
                }
            }
        }

        // With no eligible promo, only cache tasks remain; randomOrNull is why this method needs
        // ExperimentalStdlibApi.
        promosToShow.randomOrNull()?.also { randomPromo ->
            logDebug("Adding show task for promo with name '${randomPromo.name}'")
            resultTasks.add(createShowTask(randomPromo, event, eventCountHolder))
        }

        // Emits one list, possibly empty; an empty list becomes a consumer that does nothing.
        return Observable.just(resultTasks)
    }

    private fun filterByTargetUsers(promos: List<BasePromo<*>>): List<BasePromo<*>> {
        val resultList = mutableListOf<BasePromo<*>>()
        promos.forEach { promo ->
            val promoConfig = promo.config
            // Promos whose config is not a TargetedPromo always pass; with ALL they pass,
            // otherwise the premium state must match the target.
            if (promoConfig is TargetedPromo) {
                val targetUsersType = promoConfig.targetUsers

                val filter: Boolean
                if (targetUsersType != CampaignTargetUsers.ALL) {
                    val hasSubscription = billingController.isPremium()
                    val targetWithoutSubscription = targetUsersType == CampaignTargetUsers.WITHOUT_SUBSCRIPTION
                    val targetWithSubscription = targetUsersType == CampaignTargetUsers.WITH_SUBSCRIPTION
                    // Premium users pass only WITH_SUBSCRIPTION and others only
                    // WITHOUT_SUBSCRIPTION; any other target value fails both checks.
                    filter = (hasSubscription && targetWithSubscription) || (!hasSubscription && targetWithoutSubscription)
                } else {
                    filter = true
                }

                if (filter) resultList.add(promo)
            } else {
                resultList.add(promo)
            }
        }

        return resultList
    }

    /**
     * Returns the first handler whose trackerId equals the event name, or null when none does.
     */
    private fun findPlacementForEvent(promo: BasePromo<*>, event: AnalyticsEvent): EventCache? =
        promo.config.promoHandlers.find { eventCache ->
            eventCache.trackerId == event.name
        }

    /**
     * True as soon as any one of the promo's limit trackers reports its limit reached.
     */
    private fun isLimitReached(promo: BasePromo<*>) =
        promo.config.promoLimitHandlers.any(PromoLimitTracker::isLimitReached)

    private fun resetOnActivityDestroyed(activityStateProvider: Observable<ActivityState>) {
        // Clearing on destroy keeps a promo that ended without a close action from blocking later
        // shows.
        activityStateProvider
            .filter(ActivityDestroyedPredicate)
            .subscribe { clearShowingPromo() }
    }

    private inner class LimitUpdater : PromoActionListener() {
        /**
         * Limits are recorded first, then the showing name changes, then analytics and the
         * optional external listener are told.
         */
        override fun onAction(promoAction: PromoAction, promoConfig: PromoConfig) {
            val promoName = promoConfig.name
            logDebug("Handling promo action: $promoAction. Promo name: '$promoName'")
            updateLimits(promoConfig, promoAction)

            when {
                promoAction.isPromoShowAction -> setShowingPromo(promoName)
                promoAction.isPromoCloseAction -> clearShowingPromo()
            }

            analytics.trackPromoAction(promoAction, promoConfig)
            actionListener?.onAction(promoAction, promoConfig)
        }

        private fun updateLimits(promoConfig: PromoConfig, promoAction: PromoAction) {
            logDebug("Updating limits for promo action " + promoAction + " for promo with name '" + promoConfig.name + "'")
            // Only trackers whose target action equals this action record it; all others stay
            // unchanged.
            promoConfig.promoLimitHandlers
                .filter { it.getTargetPromoAction() == promoAction }
                .forEach(PromoLimitTracker::recordAction)
        }
    }

    companion object {
        private const val LOG_TAG = "PromoControllerImpl"
    }
}
