/*
 * Turns config loads into promo and feature modules, and forwards app events to the promo
 * controller once it is ready. Each ConfigLoadResult from configManager goes into
 * configLoadResultSubject. Module observables flatMap that result to configManager.getModule, and
 * they fail when the load was not parsed. Event and day-count calls wait until both eventsLatch
 * has completed and a PromoController has arrived. The load behaviour decides whether start runs
 * in init, on the first created activity or only when called by hand.
 */
package com.dradario.custompromos.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import analytics.events4.AnalyticsEvent
import app.activity.ActivityLifecycleAdapter
import app.config.ConfigLoadResult
import app.modules.ModuleProcessor
import app.promo4.CampaignParser
import app.promo4.FeaturesParser
import app.promo4.InAppParser as InAppModule
import app.promo4.InAppsHolder
import app.reflect2.FeatureRegistrar
import app.reflect2.RxFeatureRegistrar
import app.service.ServiceLookup as FeaturesProvider
import audience.segment.Segment
import inapp.InApp as InAppProduct
import com.dradario.custompromos.AppState
import com.dradario.custompromos.PromoConstants
import com.dradario.custompromos.exceptions.ModuleNotFoundException
import com.dradario.custompromos.manager.ConfigManager
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.custompromos.rxbinding.ActivityState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import promo.controller.PromoController
import analytics.Analytics
import appstate.AppStateObservable
import logging.Logger2

class ConfigHelper(
        private val configManager: ConfigManager,
        eventsLatch: Completable
) : PromoController {

    /**
     * Replaced with a new instance on each CREATED activity state and disposed on DESTROYED.
     */
    private var subscriptions: CompositeDisposable? = null

    /**
     * Replays the latest provider to late subscribers such as getFeature and the feature
     * registrar. It is fed in init from featuresProviderObservable, so an error on that pipe
     * terminates this subject.
     */
    private val featuresProviderSubject: BehaviorSubject<FeaturesProvider> = BehaviorSubject.create()

    /**
     * All module observables derive from this subject, so subscribers that arrive after a load
     * still get the most recent result.
     */
    private val configLoadResultSubject: BehaviorSubject<ConfigLoadResult> = BehaviorSubject.create()
    /**
     * Emits true when eventsLatch completes and relays its error if it fails. It is one of the two
     * inputs to promoControllerReady.
     */
    private val readySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Holds at most one live app-state subscription, because subscribeAppState disposes the
     * previous one first.
     */
    private var appStateSubscription: Disposable? = null

    /**
     * Throws ClassCastException during construction if the context is not an Application.
     */
    private val application: Application = configManager.dependencies.context as Application
    private val logger: Logger2 = configManager.logger

    private val loader: FeatureRegistrar = RxFeatureRegistrar(featuresProviderSubject)

    private val analytics: Analytics = Analytics(configManager.dependencies.cache)


    /**
     * When the behaviour is IMMEDIATELY, start may emit a result before featuresProviderObservable
     * is subscribed below. That result is not lost, because configLoadResultSubject replays it.
     */
    init {
        observeActivityState(configManager)
        // If the latch fails, readySubject errors, and every later trackEvent or onDaysSinceReset
        // call logs an error.
        eventsLatch.subscribe(Action { readySubject.onNext(true) }, Consumer { readySubject.onError(it) })

        when (configManager.loadBehaviour) {
            LoadConfigBehaviour.IMMEDIATELY -> start()
            // ActivityCallbacks unregisters itself on its first onActivityCreated, so start runs
            // only once through this path.
            LoadConfigBehaviour.ON_NEXT_ACTIVITY_CREATED -> application.registerActivityLifecycleCallbacks(ActivityCallbacks())
            // Nothing loads until the caller invokes start.
            LoadConfigBehaviour.MANUAL -> {

            }
        }

        // skip(1) drops the first reported state, so only the states that follow it produce
        // foreground or background events.
        val observable = AppStateObservable.create(application, logger).skip(1)
        observeAppState(observable)

        featuresProviderObservable.subscribe(featuresProviderSubject)
        loader.registerFeatures(configManager.features)
    }

    private fun observeActivityState(manager: ConfigManager) {
        manager.dependencies.observeActivityState().subscribe { activityState ->
            when (activityState.state) {
                ActivityState.State.CREATED -> {
                    logger.debug(TAG, "fromLibrary new subscription")
                    subscriptions = CompositeDisposable()
                }

                ActivityState.State.DESTROYED -> {
                    logger.debug(TAG, "release subscription")
                    subscriptions?.dispose()
                }

                else -> {

                }
            }
        }
    }

    /**
     * Takes only the first controller and does not wait for readySubject. Exceptions thrown by the
     * action are printed rather than passed to the error consumer, which only handles a failed
     * stream.
     */
    private fun withPromoController(name: String, actionWithController: Consumer<PromoController>) {
        promoControllerObservable.firstElement().subscribe(Consumer {
            try {
                actionWithController.accept(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, Consumer {
            logger.error(TAG, "Can't get PromoController when trying to handle $name")
            logger.exception(TAG, it)
        })
    }

    private val featuresProviderObservable: Observable<FeaturesProvider>
        get() = configLoadResultSubject
                .flatMap(createModuleMapper<FeaturesProvider>(FeaturesParser::class.java))
                .doOnNext { logger.debug(TAG, "FeaturesProvider received : $it") }

    private val inAppModuleObservable: Observable<InAppsHolder>
        get() = configLoadResultSubject.flatMap(createModuleMapper<InAppsHolder>(InAppModule::class.java))

    /**
     * Blocks the calling thread until a load result exists, and throws if that load was not parsed
     * or the module is missing.
     */
    val blockingModules: List<InAppProduct>
        get() = inAppModuleObservable.blockingFirst().inApps

    /**
     * A parsed load yields the module from configManager. A missing module becomes
     * ModuleNotFoundException, and an unparsed load becomes a generic IllegalStateException.
     * Inside flatMap, either error ends the whole derived stream.
     */
    private fun <T> createModuleMapper(clazz: Class<out ModuleProcessor<*, T, *>>): Function<ConfigLoadResult, Observable<T>> {
        return Function { configLoadResult ->
            if (configLoadResult.wasConfigLoadedAndParsed)
                try {
                    Observable.just(configManager.getModule(clazz))
                } catch (e: ModuleNotFoundException) {
                    Observable.error<T>(e)
                }
            else
                errorObservable()
        }
    }

    private val promoControllerObservable: Observable<PromoController>
        get() = configLoadResultSubject
                .flatMap(createModuleMapper<PromoController>(CampaignParser::class.java))
                .doOnNext { logger.debug(TAG, "PromoController received : $it") }

    /**
     * zip pairs the first ready flag with the first controller, and take(1) ends the subscription
     * after that pair. For example, an event tracked before the config loads is held until both
     * inputs emit, then delivered once.
     */
    private val promoControllerReady: Observable<PromoController>
        get() = Observable.zip(readySubject, promoControllerObservable, BiFunction<Boolean, PromoController, PromoController> { ready, promoController -> promoController }).take(1)

    /**
     * Errors and completion are only logged, so configLoadResultSubject itself is never terminated
     * by this subscription.
     */
    private fun subscribeToConfigLoads() {
        configManager.observeConfigUpdates().subscribe(
                Consumer {
                    logger.debug(TAG, "onNext manager : $configManager")
                    configLoadResultSubject.onNext(it)
                    sendUserSegmentsAnalytics(it)
                },
                Consumer { logger.error(TAG, "onError $it") },
                Action { logger.debug(TAG, "onCompleted") }
                                                   )
    }

    private fun <T> errorObservable(): Observable<T> {
        return Observable.error(IllegalStateException("ModulesPipe broken, see logs for details"))
    }

    private fun sendUserSegmentsAnalytics(configLoadResult: ConfigLoadResult) {
        // take(1) sends one segment list per config load, even when the controller stream keeps
        // emitting.
        userSegments.take(1).subscribe(
                Consumer { list -> analytics.sendUserSegments(configLoadResult.configSource, list) },
                Consumer { logger.error(TAG, "Failed to send user segments analytics") }
                              )
    }

    fun subscribeAppState(appStateListener: Observable<AppState>, action: Consumer<AppState>) {
        appStateSubscription?.dispose()
        appStateSubscription = appStateListener.subscribe(action)
    }

    /**
     * The reset time and initial version are saved before daysSinceReset is read, so the first
     * launch has a stored reset time to count from. Each call adds another subscription to config
     * updates.
     */
    fun start() {
        val appInfoProvider = configManager.dependencies.urlOpener
        appInfoProvider.saveResetTimeIfAbsent()
        appInfoProvider.saveInitialAppVersionIfAbsent()
        subscribeToConfigLoads()
        val event = PromoConstants.DefaultEvents.OnLaunch.obtain()
        // The launch event is held by promoControllerReady until the latch completes and a
        // controller exists.
        trackEvent(event)

        onDaysSinceReset(appInfoProvider.daysSinceReset)
    }

    override fun onDaysSinceReset(daysSinceReset: Int) {
        promoControllerReady.subscribe(
                Consumer { it.onDaysSinceReset(daysSinceReset) },
                Consumer { logger.error(TAG, "Error occurred when trying to handle onDayEvent. Error: $it") }
                                      )
    }

    /**
     * Every controller emitted for a load contributes its own segment stream.
     */
    override val userSegments: Observable<List<Segment>>
        get() = promoControllerObservable.flatMap { it.userSegments }

    override fun registerInterceptor(promoType: PromoType, interceptor: PromoActionInterceptor) {
        withPromoController("registerPromoInterceptor", Consumer { it.registerInterceptor(promoType, interceptor) })
    }

    override fun trackEvent(event: AnalyticsEvent) {
        promoControllerReady.subscribe(
                Consumer { it.trackEvent(event) },
                Consumer { logger.error(TAG, "Error occurred when trying to handle event. Error: $it") }
                                      )
    }

    /**
     * hide keeps callers from casting this back to the subject and pushing results into it.
     */
    val wasLoadedObservable: Observable<Boolean>
        get() = configLoadResultSubject.map { obj -> obj.wasConfigLoadedAndParsed }.hide()

    /**
     * Fails when lookup returns null. Because the subject replays, a call made after a load gets
     * its answer without waiting for a new load.
     */
    fun <T> getFeature(name: String, clazz: Class<T>): Observable<T> {
        return featuresProviderSubject.flatMap { featuresProvider ->
            featuresProvider.lookup<T>(name, clazz)?.let {
                Observable.just(it)
            } ?: Observable.error<T>(IllegalStateException("Failed to parse feature with name '$name'"))
        }
    }

    private inner class ActivityCallbacks : ActivityLifecycleAdapter() {

        /**
         * Unregistering before start keeps a second created activity from starting again.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            application.unregisterActivityLifecycleCallbacks(this)
            start()
        }
    }

    companion object {

        private val TAG = "ConfigHelper"
    }

    /**
     * Each foreground or background state is turned into a fresh event from obtain and tracked
     * through the ready controller.
     */
    fun observeAppState(appStateProvider: Observable<AppState>) {
        subscribeAppState(appStateProvider, Consumer { appState ->
            val events = when (appState) {
                AppState.FOREGROUND -> PromoConstants.DefaultEvents.OnEnterForeground
                AppState.BACKGROUND -> PromoConstants.DefaultEvents.OnEnterBackground
            }
            val event = events.obtain()
            trackEvent(event)
        })
    }
}
