/*
 * Builds the promo config system: a shared dependency context made from the constructor arguments,
 * an OkHttp config loader, and a module pipe that parses each config through campaign, feature and
 * in-app parsers in that order. The loader reports back through the ConfigLoadListener callbacks,
 * which push responses into the pipe. The pipe's outputs feed two paths: an internal subscriber
 * that caches network configs, and the stream from observeConfigUpdates, which also stores ETags
 * and sends load analytics. The init block must build dependencies, then the loader, then the
 * pipe, because each step reads the one before. Parsed module outputs are then fetched by
 * processor class through getModule.
 */
package com.dradario.custompromos.manager

import android.app.Application
import android.content.Context
import app.activity.ActivityResultRegistrar
import activity.ConfigRetryStrategy
import app.config.ConfigLoadListener
import app.config.ConfigLoadResult
import app.config.ConfigLoader
import app.config.ConfigRequestFactory
import app.modules.ModulePipe
import app.modules.ModuleProcessor
import app.modules.ModuleResult
import promo.PromoHostContext
import app.promo.mapping.CampaignToPromoMapper
import app.promo4.CampaignParser
import app.promo4.FeaturesParser
import app.promo4.InAppParser
import app.promo4.InAppsHolder
import app.promos.mapping.InAppMapper
import app.promos.mapping.SegmentMapper
import app.promos.params.EmptyPromoParams
import app.promos.params.PromoParamsProvider
import analytics.events4.EventKey
import analytics11.EventSender
import config.loader.OkHttpConfigLoader
import device.UserUuidProvider
import com.dradario.custompromos.DependenciesResolver
import com.dradario.custompromos.config.parsing.mapper.CampaignMapper
import com.dradario.custompromos.config.settings.DeviceType
import com.dradario.custompromos.config.settings.LogLevel
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.di.DependenciesProviderImpl
import com.dradario.custompromos.exceptions.ModuleNotFoundException
import com.dradario.custompromos.helper.LoadConfigBehaviour
import com.dradario.custompromos.loader.ConfigResponse
import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.rxbinding.ActivityStateObservable
import com.dradario.custompromos.utils.locale
import com.dradario.custompromos.utils.isChinese
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Callable
import billing.BillingController
import lanvitec.opener.LanviTecOpener as LanviTec
import storage.LocalStorage
import analytics.ConfigAnalytics
import logging.DefaultLogger
import logging.Logger2

/**
 * Only the application, config URL, analytics sender, billing controller and opener are required.
 * With the defaults, retryCount 2 goes to the retry strategy, the load timeout is 5 seconds, and
 * "data/promos.json" is the default config path.
 */
class ConfigManager(
    context: Application,
    configUrl: String,
    analyticsSender: EventSender,
    billingController: BillingController,
    lanviTec: LanviTec,
    featuresToParse: List<EventKey> = ArrayList(),
    logger: Logger2 = DefaultLogger(),
    loadConfigBehaviour: LoadConfigBehaviour = LoadConfigBehaviour.ON_NEXT_ACTIVITY_CREATED,
    defaultConfigAssetFilePath: String = "data/promos.json",
    logLevel: LogLevel = LogLevel.VERBOSE,
    retryCount: Int = 2,
    customDeviceType: DeviceType? = null,
    promoOrientation: PromoOrientation = PromoOrientation.SENSOR,
    errorHandler: (ConfigLoader, Int) -> ConfigResponse = DefaultErrorStrategy,
    configLoadTimeoutSec: Long = 5,
    lifecycleProvider: (Application) -> Observable<ActivityState> = DefaultLifecycleProvider,
    userPropertiesProvider: PromoParamsProvider = EmptyPromoParams(),
    customUserInfoResolver: UserUuidProvider? = null,
    chineseConfigUrl: String? = null,
    requestPermissionResultHandler: ActivityResultRegistrar? = null
) : ConfigLoadListener {
    val features: List<EventKey> = featuresToParse
    val logger: Logger2 = logger
    val loadBehaviour: LoadConfigBehaviour = loadConfigBehaviour

    /**
     * This one path serves two roles: it is passed to the loader as its default config, and it is
     * the key under which network configs are cached.
     */
    private val defaultConfigPath= defaultConfigAssetFilePath
    private val localStorage = LocalStorage(context)
    private val json = DependenciesResolver.provideJsonParser()
    /**
     * This is cleared after the first successful onLoaded, so trackFirstLoad fires at most once
     * per manager instance.
     */
    private var firstLoad = true
    private val analytics = ConfigAnalytics(analyticsSender)
    /**
     * The following three values are assigned in init, in the order that init requires.
     */
    val dependencies: PromoHostContext
    private val configLoader: ConfigLoader
    private val modulesPipe: ModulePipe<*>

    init {
        // Lifecycle events are routed through a BehaviorSubject, so a consumer that subscribes
        // later still gets the most recent activity state right away.
        val activityBehavior = BehaviorSubject.create<ActivityState>()
        // If the provider or its subscription throws synchronously, the error is rewrapped as
        // IllegalStateException and construction of the manager fails.
        try {
            lifecycleProvider(context).subscribe(activityBehavior)
        } catch (exception: Exception) {
            throw IllegalStateException("Exception occurred in lifecycle provider e: $exception", exception)
        }

        dependencies = DependenciesProviderImpl(
            customDeviceType = customDeviceType,
            activityStateProvider = activityBehavior,
            context = context,
            analyticsSender = analyticsSender,
            logger = logger,
            promoOrientation = promoOrientation,
            billingController = billingController,
            userPropertiesProvider = userPropertiesProvider,
            lanviTec = lanviTec,
            requestPermissionResultHandler = requestPermissionResultHandler,
            customUserInfoResolver = customUserInfoResolver
        )
        // This must run after dependencies is set, because createConfigLoader reads resources,
        // urlOpener, sessionState, promoEvents and imageLoader from it.
        configLoader = createConfigLoader(context, logger, configUrl, chineseConfigUrl, configLoadTimeoutSec)
        // This must run after configLoader is set, because the retry strategy built inside takes
        // the loader.
        modulesPipe = createModulesPipe(
            logger,
            errorHandler,
            retryCount
        )
    }

    private fun createConfigLoader(
        context: Context,
        logger: Logger2,
        configUrl: String,
        chineseConfigUrl: String?,
        configLoadTimeoutSec: Long
    ): ConfigLoader {
        // The request factory shares the same JSON parser as the loader and the parsers.
        val requestFactory = ConfigRequestFactory(
            dependencies.resources,
            dependencies.urlOpener,
            dependencies.sessionState,
            dependencies.promoEvents,
            json
        )

        val configUrlLocal = selectConfigUrl(context, configUrl, chineseConfigUrl)
        val configLoader: ConfigLoader = OkHttpConfigLoader(
            context,
            json,
            dependencies.sessionState,
            defaultConfigPath,
            configLoadTimeoutSec,
            dependencies.imageLoader,
            localStorage,
            logger,
            configUrlLocal,
            requestFactory,
            analytics
        )
        val packageName = context.packageName
        // The loader is given the package name and the app version name from urlOpener before the
        // manager uses it.
        configLoader.setAppInfo(packageName, dependencies.urlOpener.appVersionName)
        return configLoader
    }

    private fun createModulesPipe(
        logger: Logger2,
        errorHandler: (ConfigLoader, Int) -> ConfigResponse,
        retryCount: Int
    ): ModulePipe<*> {

        // The retry strategy gets this manager as its listener, the loader, the error handler
        // adapted to an RxJava BiFunction, and the retry count.
        val retryStrategy = ConfigRetryStrategy(
            this,
            configLoader,
            BiFunctionAdapter(errorHandler),
            retryCount
        )
        val segmentMapper: SegmentMapper = DependenciesResolver.provideCampaignConfigMapper()
        val campaignMapper: CampaignMapper = DependenciesResolver.createCampaignMapper(logger)
        val campaignToPromoMapper: CampaignToPromoMapper = DependenciesResolver.providePromoConfigMapper()
        val inAppMapper: InAppMapper = DependenciesResolver.provideTemplateMapper()
        // CampaignParser starts the chain, then FeaturesParser and InAppParser follow. Outputs are
        // observed as ModuleResult<InAppsHolder>.
        val pipe = ModulePipe.builder(
            CampaignParser(
                json,
                segmentMapper,
                campaignMapper,
                campaignToPromoMapper
            )
        )
            .chain(FeaturesParser())
            .chain(InAppParser(json, inAppMapper)).build()
        pipe.setRetryStrategy(retryStrategy)
        // Dependencies are handed over as a Callable, so the pipe reads them when it calls it
        // rather than at this point.
        pipe.setDependencies(Callable{ dependencies })
        // This internal subscription drops error results and handles the rest on the IO scheduler,
        // so caching does not run on the thread that emitted.
        pipe.observeOutputs()
            .filter(ValidResponsePredicate)
            .observeOn(Schedulers.io())
            .subscribe { moduleData: ModuleResult<InAppsHolder> ->
                val response: ConfigResponse = moduleData.config
                logger.debug(
                    TAG,
                    "Config received and parsed. Source: " + response.source
                )

                // Only configs fetched from the network are written to the cache. Responses from
                // the cache or from the default asset are not stored again.
                if (response.source == ConfigResponse.Source.NETWORK) {
                    logger.debug(TAG, "Caching remote config. Json: " + moduleData.json)
                    dependencies.imageLoader.cacheConfig(defaultConfigPath, moduleData.config)
                }
            }
        return pipe
    }

    /**
     * The Chinese URL wins only when it is non-null and the device locale is Chinese. For example,
     * if chineseConfigUrl is null, or the locale is not Chinese, configUrl is used.
     */
    private fun selectConfigUrl(context: Context, configUrl: String, chineseConfigUrl: String?): String {
        return chineseConfigUrl?.takeIf { context.locale.isChinese() }
                ?: configUrl
    }

    /**
     * A failed update becomes an error response tagged CACHE and pushed into the pipe. Subscribers
     * of observeConfigUpdates then receive a result with wasConfigLoaded false.
     */
    override fun onError() {
        dependencies.logger.info(TAG, "onConfigUpdateFailed")
        modulesPipe.accept(
            ConfigResponse.fromError(
                ConfigResponse.Source.CACHE,
                IllegalStateException("Can't get valid response")
            )
        )
    }

    /**
     * Each successful response goes into the pipe. The first one also records the first-load
     * analytics event.
     */
    override fun onLoaded(response: ConfigResponse) {
        modulesPipe.accept(response)
        if (firstLoad) {
            analytics.trackFirstLoad()
            firstLoad = false
        }
    }

    /**
     * This returns the current output of the module whose processor class is given. Per the
     * declaration, it throws ModuleNotFoundException when no such module is found.
     */
    @Throws(ModuleNotFoundException::class)
    fun <O> getModule(clazz: Class<out ModuleProcessor<*, O, *>>): O =
        modulesPipe.getModuleOutput(clazz)

    fun observeConfigUpdates(): Observable<ConfigLoadResult> {
        // A load starts as soon as this method is called, not when the result is subscribed. So
        // each call triggers another load.
        configLoader.loadConfig(this)
        return modulesPipe.observeOutputs()
            .doOnNext { response ->
                if (!response.hasError()) {
                    val source = response.config.source
                    if (source == ConfigResponse.Source.NETWORK) {
                        // The header is looked up by the exact key "Etag". When it is absent, null
                        // is saved for the current language.
                        val etag = response.config.headers["Etag"] as String?
                        dependencies.logger.verbose(TAG, "handling ETag : $etag")
                        // The ETag is stored per session language, so each language keeps its own
                        // value.
                        localStorage.saveEtag(etag, dependencies.sessionState.language)
                    }
                }
            }
            .map { response ->
                val wasConfigLoaded = !response.hasError()
                // The source is read even for errors; an error result of the pipe carries no config, so it is CACHE.
                val source = response.config?.source ?: ConfigResponse.Source.CACHE
                // On success, analytics gets the source and a null error. On failure, it gets a
                // null source and the error message, or "undefined" when the error or its message
                // is null.
                analytics.trackLoad(
                    if (wasConfigLoaded) source else null,
                    if (wasConfigLoaded) null else response.error?.message ?: "undefined",
                )
                // For example, a successful network load yields ConfigLoadResult(true, NETWORK),
                // and a failure yields ConfigLoadResult(false, CACHE).
                ConfigLoadResult(wasConfigLoaded, source)
            }
            .doOnNext { loadResult ->
                dependencies.logger.verbose(TAG, "load onNext : $loadResult")
            }
    }

    companion object {
        private const val TAG = "ConfigManager"

        /**
         * By default, activity states come from ActivityStateObservable built on the application.
         */
        private val DefaultLifecycleProvider: (Application) -> Observable<ActivityState> = { app ->
            ActivityStateObservable.of(app)
        }

        // First attempt loads the primary config, later attempts fall back
        private val DefaultErrorStrategy = { loader: ConfigLoader, attempt: Int ->
            when (attempt) {
                // The attempt number given by the retry strategy picks the method: attempt 1 calls
                // loadPrimaryConfig, and attempt 2 or any other value calls loadFallbackConfig.
                1 -> loader.loadPrimaryConfig()
                else -> loader.loadFallbackConfig()
            }
        }

    }
}
