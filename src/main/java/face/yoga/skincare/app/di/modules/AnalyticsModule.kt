/*
 * Builds the app's analytics objects for the Dagger graph and gives most of them as singletons.
 * Amplitude is set up first: a shared event filter and the tracker factory feed the
 * AmplitudeAnalytics instance. provideAnalyticsSender then takes that instance, together with the
 * consent flag and several resolvers, and builds a composite Analyst. It chains that composite
 * through three wrappers and hands it out inside a PurchaseAnalystWrapper. The other providers
 * wrap the injected Analyst for push, adapter and event-sink uses, and build the session manager
 * from any legacy session counter in preferences.
 */
package face.yoga.skincare.app.di.modules

import app.analytics3.AnalyticsSink as AnalystAdapter
import analytics13.AnalyticsAdapter as AnalystAdapterImpl
import analytics9.AmplitudeTrackerFactory as AmplitudeAnalyst
import analytics7.wrapWith
import analytics.tracking.Analyst
import analytics.tracking.AnalystBuilder as CompositeAnalystBuilder
import analytics.tracking.LoggingAnalyst as DefaultAnalyst
import analyticsbindings.AnalyticsBindingsModule
import android.app.Application
import android.content.Context
import analytics10.AnalyticsTracker as AmplitudeAnalytics
import analytics10.AmplitudeAnalytics as AmplitudeAnalyticsImpl
import analytics10.EventNameFilter as AmplitudeEventFilter
import face.yoga.skincare.app.analytics.WebUserIdAnalyticsWrapper as AmplitudeLinkedAnalyst
import analytics10.EventDispatcher as RetenoAnalyst
import appsflyer.AppsFlyerAnalystParams as AppsFlyerAnalyst
import appsflyer.AppsFlyerAnalyst as AppsFlyerTracker
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.dradario.analytics.purchase.PurchaseAnalystWrapper
import com.dradario.session.manager.UserSessionManager
import privacy.ConfigProvider as ConsentAnalyticsHandler
import dagger.Module
import dagger.Provides
import analytics4.AnalyticsTracker as DeviceAnalyst
import face.yoga.skincare.app.resolver.attribution.AppAttributionResolver
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.util.wellhub.WellhubAnalyst
import gismartanalytics.DradarioAnalyst
import gismartanalytics.DradarioAnalyticsConfig
import app.push.PushOpenListener as IntegrationAnalytics
import app.push.PushStatusTracker as IntegrationAnalyticsImpl
import javax.inject.Named
import analytics8.ListenerAnalytics as PromoOnEventListenerAnalyst
import billing.purchase.PurchaseTracker as IPurchaseAnalyst
import repository.AppPreferences as UserPrefsRepository
import repository.TimeProvider as UserSessionRepository
import app.api.DeeplinkObserver as AppsFlyerResolver
import app.api.ProfileSyncListener as RetenoResolver
import app.resources5.StringResources
import migration.SessionMigrationStrategy
import analytics.session.SessionNumberParams
import analytics10.SessionCountProvider
import analytics12.EventSink
import analytics12.EventTracker
import face.yoga.skincare.app.analytics.WebUserIdAnalyticsWrapper
import javax.inject.Singleton

/**
 * Installing this module also installs AnalyticsBindingsModule. JvmSuppressWildcards removes
 * Kotlin's generic wildcards from the generated signatures, so Dagger's binding keys match the
 * declared types exactly.
 */
@JvmSuppressWildcards
@Module(includes = [AnalyticsBindingsModule::class])
class AnalyticsModule {

    /**
     * Singleton, so the tracker factory below holds the same filter instance as every other
     * consumer of this type.
     */
    @Provides
    @Singleton
    fun provideAmplitudeEventFilter(): AmplitudeEventFilter = AmplitudeEventFilter()

    /**
     * Consent is read only once, when this singleton is first created, so a later change to the
     * consent setting does not reach the factory.
     */
    @Provides
    @Singleton
    fun provideAmplitudeAnalyst(
        context: Application,
        consentAnalyticsHandler: ConsentAnalyticsHandler,
        amplitudeEventFilter: AmplitudeEventFilter
    ): AmplitudeAnalyst {
        // The API key is read from a string resource, and session events are always tracked.
        return AmplitudeAnalyst(
            application = context,
            apiKey = context.getString(StringResources.amplitude_app_id),
            trackSessionEvents = true,
            eventFilter = amplitudeEventFilter,
            consentGranted = consentAnalyticsHandler.isAnalyticsEnabled()
        )
    }

    /**
     * Depends on the singleton factory, so both Amplitude types wrap one underlying tracker.
     */
    @Provides
    @Singleton
    fun provideAmplitudeAnalytics(analyst: AmplitudeAnalyst): AmplitudeAnalytics = AmplitudeAnalyticsImpl(analyst)

    /**
     * loadSessionCounter returns an Either. A Right value is migrated through toInt as the legacy
     * session count, and any other result starts with no legacy session.
     */
    @Provides
    @Singleton
    fun provideUserSessionManager(
        application: Application,
        userPrefsRepository: UserPrefsRepository
    ): UserSessionManager = UserSessionManager(
        application,
        sessionNumberMigrationStrategy = when (val result = userPrefsRepository.loadSessionCounter()) {
            is Either.Right -> SessionMigrationStrategy.LegacyCountedSession { result.b.toInt() }
            else -> SessionMigrationStrategy.NoLegacySession
        }
    )

    /**
     * Takes the Context bound under the name NAMED_APP_CONTEXT, not the Application injected by
     * the other providers.
     */
    @Provides
    @Singleton
    fun provideAnalystWrapper(
        @Named("NAMED_APP_CONTEXT") context: Context,
        iAnalyst: Analyst
    ): IntegrationAnalytics = IntegrationAnalyticsImpl(context, iAnalyst)

    /**
     * All the providers in the composite share one consent value, read at creation time.
     */
    @Provides
    @Singleton
    fun provideAnalyticsSender(
        context: Application,
        consentAnalyticsHandler: ConsentAnalyticsHandler,
        promoOnEventListenerAnalyst: PromoOnEventListenerAnalyst,
        userSessionRepository: UserSessionRepository,
        appsFlyerResolver: AppsFlyerResolver,
        attributionResolver: AppAttributionResolver,
        amplitudeAnalytics: AmplitudeAnalytics,
        wellhubAnalyst: WellhubAnalyst,
        pelvenoResolver: RetenoResolver
    ): IPurchaseAnalyst {
        // Only the device and AppsFlyer trackers take this flag. The other analysts in the chain
        // are built without it.
        val isHighPriorityEnabled = consentAnalyticsHandler.isAnalyticsEnabled()

        val appsFlyerAnalyst = AppsFlyerAnalyst(
            context.getString(StringResources.appsflyer_app_id),
            attributionResolver
        )
        // The resolver is cast to DeepLinkListener. The cast throws ClassCastException if the
        // bound implementation does not extend that type.
        AppsFlyerLib.getInstance().subscribeForDeepLink(appsFlyerResolver as DeepLinkListener)
        val dradarioConfig = DradarioAnalyticsConfig(
            context.getString(StringResources.dradario_analytics_id),
            DradarioAnalyst.Mode.Default
        )

        // Analysts are added in this order. Each wrapWith gets the result of the previous step as
        // it, so the last wrapper is the outermost layer.
        val analyst = CompositeAnalystBuilder()
            .add(
                DeviceAnalyst(
                    context,
                    isHighPriorityEnabled
                )
            )
            .add(
                AppsFlyerTracker(
                    context,
                    appsFlyerAnalyst,
                    isHighPriorityEnabled
                )
            )
            .add(
                DradarioAnalyst(
                    context,
                    dradarioConfig
                )
            )
            .add(RetenoAnalyst(pelvenoResolver))
            .add(analyst = wellhubAnalyst)
            .add(analyst = amplitudeAnalytics)
            .add(analyst = promoOnEventListenerAnalyst)
            .add(DefaultAnalyst())
            .build()
            .wrapWith {
                // Adds session-number parameters, with the counts taken from
                // userSessionRepository.
                SessionNumberParams(it, SessionCountProvider(userSessionRepository))
            }
            .wrapWith {
                // Both this wrapper and the next one get the same amplitudeAnalytics singleton.
                WebUserIdAnalyticsWrapper(it, amplitudeAnalytics)
            }
            .wrapWith {
                AmplitudeLinkedAnalyst(it, amplitudeAnalytics)
            }
        // The chain is switched off here, before it is returned. Whatever turns it back on must
        // reach this same singleton instance.
        analyst.setEnabled(false)

        // The fully wrapped chain reaches callers only through this purchase wrapper.
        return PurchaseAnalystWrapper(context, analyst)
    }

    /**
     * Not scoped, so each injection site gets a new adapter around the injected Analyst.
     */
    @Provides
    fun provideAnalystAdapter(analyst: Analyst): AnalystAdapter = AnalystAdapterImpl(analyst)

    /**
     * Singleton, so all event logging goes through one EventTracker around the injected Analyst.
     */
    @Provides
    @Singleton
    fun provideEventLogger(analyst: Analyst): EventSink = EventTracker(analyst)
}
