package face.yoga.skincare.app.di.modules

import adapter.AnalystAdapter
import adapter.AnalystAdapterImpl
import amplitude.AmplitudeAnalyst
import analystwrapping.wrapWith
import analytics.Analyst
import analytics.CompositeAnalystBuilder
import analytics.DefaultAnalyst
import analyticsbindings.AnalyticsBindingsModule
import android.app.Application
import android.content.Context
import appanalytics.AmplitudeAnalytics
import appanalytics.AmplitudeAnalyticsImpl
import appanalytics.AmplitudeEventFilter
import appanalytics.AmplitudeLinkedAnalyst
import appanalytics.RetenoAnalyst
import appsflyer.AppsFlyerAnalyst
import appsflyer.AppsFlyerTracker
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.dradario.analytics.purchase.PurchaseAnalystWrapper
import com.dradario.session.manager.UserSessionManager
import consent.ConsentAnalyticsHandler
import dagger.Module
import dagger.Provides
import deviceanalytics.DeviceAnalyst
import face.yoga.skincare.app.resolver.attribution.AppAttributionResolver
import face.yoga.skincare.domain.base.DomainResult
import face.yoga.skincare.util.wellhub.WellhubAnalyst
import gismartanalytics.DradarioAnalyst
import gismartanalytics.DradarioAnalyticsConfig
import integration.IntegrationAnalytics
import integration.IntegrationAnalyticsImpl
import javax.inject.Named
import promo.PromoOnEventListenerAnalyst
import purchaseanalytics.IPurchaseAnalyst
import repository.UserPrefsRepository
import repository.UserSessionRepository
import resolver.AppsFlyerResolver
import resolver.RetenoResolver
import resources.StringResources
import session.InitialSessionCount

@Module(includes = [AnalyticsBindingsModule::class])
class AnalyticsModule {

    @Provides
    fun provideAmplitudeEventFilter(): AmplitudeEventFilter = AmplitudeEventFilter()

    @Provides
    fun provideAmplitudeAnalyst(
        context: Application,
        consentAnalyticsHandler: ConsentAnalyticsHandler,
        amplitudeEventFilter: AmplitudeEventFilter
    ): AmplitudeAnalyst {
        // Whether the user id is collected is fixed from consent at creation time. It does not
        // follow later consent changes.
        return AmplitudeAnalyst(
            context = context,
            apiKey = context.getString(StringResources.amplitude_app_id),
            trackEnabled = true,
            eventFilter = amplitudeEventFilter,
            collectUserId = consentAnalyticsHandler.isConsentGranted()
        )
    }

    @Provides
    fun provideAmplitudeAnalytics(analyst: AmplitudeAnalyst): AmplitudeAnalytics = AmplitudeAnalyticsImpl(analyst)

    @Provides
    fun provideUserSessionManager(
        application: Application,
        userPrefsRepository: UserPrefsRepository
    ): UserSessionManager = UserSessionManager(
        application,
        initialSessionCount = when (val result = userPrefsRepository.getSessionCount()) {
            is DomainResult.Success -> InitialSessionCount.Value(result.value.toInt())
            else -> InitialSessionCount.None
        }
    )

    @Provides
    fun provideIntegrationAnalytics(
        @Named("NAMED_APP_CONTEXT") context: Context,
        iAnalyst: Analyst
    ): IntegrationAnalytics = IntegrationAnalyticsImpl(context, iAnalyst)

    @Provides
    fun provideIPurchaseAnalyst(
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
        // Consent is read once, when this provider runs. A later change does not reach the
        // DeviceAnalyst or AppsFlyerTracker built here.
        val isHighPriorityEnabled = consentAnalyticsHandler.isConsentGranted()

        val appsFlyerAnalyst = AppsFlyerAnalyst(
            context.getString(StringResources.appsflyer_app_id),
            attributionResolver
        )
        // The cast throws ClassCastException if the resolver is not a DeepLinkListener. The
        // subscription is made again each time this provider runs.
        AppsFlyerLib.getInstance().subscribeForDeepLink(appsFlyerResolver as DeepLinkListener)
        val dradarioConfig = DradarioAnalyticsConfig(
            context.getString(StringResources.dradario_analytics_id),
            DradarioAnalyst.Mode.Default
        )

        // Analysts are added in this order, ending with DefaultAnalyst.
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
                // Each wrapWith gets the previous result as it. So this user-session mapper is
                // innermost and AmplitudeLinkedAnalyst is outermost.
                PurchaseAnalystUserSessionMapper(it, userSessionRepository)
            }
            .wrapWith {
                PurchaseAnalystAmplitudeMapper(it, amplitudeAnalytics)
            }
            .wrapWith {
                AmplitudeLinkedAnalyst(it, amplitudeAnalytics)
            }
        // The composite is handed out disabled, and nothing in this provider turns it back on.
        analyst.setEnabled(false)

        // The app context and the disabled composite are passed to the purchase wrapper.
        return PurchaseAnalystWrapper(context, analyst)
    }

    @Provides
    fun provideAnalystAdapter(analyst: Analyst): AnalystAdapter = AnalystAdapterImpl(analyst)
}
