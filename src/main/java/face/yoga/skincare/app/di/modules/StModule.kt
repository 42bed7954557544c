/*
 * Wires promo configuration, analytics and billing into the Dagger graph. The singleton
 * ConfigHelper receives a latch that opens on the first SealedObjectEvent read from the shared
 * events flow, and it is registered with the listener analytics. The config-initialized Deferred
 * then waits on that same helper's first loaded value. The events flow is a single replaying
 * MutableSharedFlow, exposed read-only as Flow, which senders and the helper share. Promo handlers
 * are gathered into a list and added to a CustomPromoInterceptor.
 */
package face.yoga.skincare.app.di.modules

import android.app.Application
import analytics3.EventMarker
import analytics3.SealedObjectEvent
import analytics8.AndroidEventHandlerAdapter
import analytics8.FacetoryEventHandler
import analytics8.ListenerAnalytics
import analytics11.EventSender
import analytics12.EventSink
import app.coroutine.AppScopeHolder
import app.injection.factory.GetUserPrefFlagUseCase
import com.dradario.analytics.common.usersession.CommonEventHandlerWithUserSession
import com.dradario.custompromos.config.settings.LogLevel
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.manager.ConfigManager
import com.dradario.promo.lanvitec.appsflyer.AppsFlyerLanviTec
import com.dradario.session.manager.UserSessionManager
import dagger.Module
import dagger.Provides
import face.yoga.skincare.app.st.ProgressPopupPromoHandler
import face.yoga.skincare.app.st.SurveyPromoHandler
import face.yoga.skincare.app.st.WhatsNewPromo
import face.yoga.skincare.app.st.DailyLaunchPromoHandler
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.entity.ConfigInitializedEvent
import io.reactivex.subjects.CompletableSubject
import javax.inject.Named
import javax.inject.Singleton
import custompromo.CustomPromoHandler
import interceptor.CustomPromoInterceptor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lanvitec.opener.LanviTecOpener as CrossPromo
import billing.BillingController

@Suppress("UNUSED")
@JvmSuppressWildcards
@Module(includes = [StModule.StDependencies::class])
class StModule {

    @Provides
    @Singleton
    fun provideConfigHelper(
        @Named("NAMED_ST_CONFIG_URL") configUrl: String,
        billingController: BillingController,
        eventsFlow: Flow<EventMarker>,
        application: Application,
        promoOnEventListenerAnalyst: ListenerAnalytics,
        lanviTec: CrossPromo,
        analyticsSender: EventSender,
    ): ConfigHelper {
        val configManager = ConfigManager(
            context = application,
            configUrl = configUrl,
            analyticsSender = analyticsSender,
            billingController = billingController,
            lanviTec = lanviTec,
            defaultConfigAssetFilePath = "config/default.json",
            logLevel = LogLevel.ERROR,
            promoOrientation = PromoOrientation.PORTRAIT,
        )

        // A CompletableSubject stays completed, so a subscriber that arrives after onComplete
        // still gets completion at once.
        val launchCompletable = CompletableSubject.create()

        // Completes once the launch event has been emitted
        AppScopeHolder.appScope.launch(Dispatchers.IO) {
            // A SharedFlow never completes, so this suspends until a matching event arrives rather
            // than returning null early.
            eventsFlow.firstOrNull { it == SealedObjectEvent }
            launchCompletable.onComplete()
        }

        return ConfigHelper(
            configManager = configManager,
            eventsLatch = launchCompletable,
        )
            .also(promoOnEventListenerAnalyst::setListener)
    }

    /** Bound in the activity graph by StActivityModule: the handlers need the activity's navigator. */
    fun provideCustomPromoHandlers(
        selectableFeedbacksPromoHandler: DailyLaunchPromoHandler,
        surveyPopupPromoHandler: SurveyPromoHandler,
        progressPopupPromoHandler: ProgressPopupPromoHandler,
        whatsNewPromoHandler: WhatsNewPromo,
    ): List<CustomPromoHandler> {
        // Handlers are listed in a different order from the parameters: the what's-new promo comes
        // before the progress popup.
        return listOf(
            selectableFeedbacksPromoHandler,
            surveyPopupPromoHandler,
            whatsNewPromoHandler,
            progressPopupPromoHandler,
        )
    }

    fun provideCustomPromoManager(
        customPromoHandlers: List<CustomPromoHandler>,
    ): CustomPromoInterceptor {
        // Handlers are added one by one in list order, so this interceptor holds the same order as
        // the list it is given.
        return CustomPromoInterceptor().apply {
            customPromoHandlers.forEach(::add)
        }
    }

    @Suppress("NewApi")
    @Provides
    fun provideAnalyticsEventHandler(
        application: Application,
        userSessionManager: UserSessionManager,
        eventLogger: EventSink,
    ): FacetoryEventHandler {
        // This is unscoped, so each injection builds a new adapter and session-aware handler
        // around the shared logger and session manager.
        return AndroidEventHandlerAdapter(
            analyticsEventHandler = CommonEventHandlerWithUserSession(
                logger = eventLogger,
                userSessionManager = userSessionManager,
            ),
            context = application,
        )
    }

    @Provides
    fun provideBillingController(
        hasPremiumUseCase: GetUserPrefFlagUseCase,
    ): BillingController {
        return object : BillingController {
            override fun isPremium(): Boolean {
                // Every isPremium call blocks its calling thread until the use case returns, and
                // nothing is cached between calls.
                return runBlocking { hasPremiumUseCase(Unit) }.getBooleanOrFalse()
            }
        }
    }

    @Provides
    @Singleton
    fun provideConfigInitializedDeferred(configHelper: ConfigHelper): Deferred<ConfigInitializedEvent> {
        // async starts eagerly, so the wait begins as soon as this singleton is first provided,
        // not when it is first awaited.
        return AppScopeHolder.appScope.async(Dispatchers.Default) {
            // blockingFirst holds a Default dispatcher thread until the config emits its first
            // value. An error or an empty stream makes the Deferred fail. One Deferred serves every
            // injection.
            ConfigInitializedEvent(configHelper.wasLoadedObservable.blockingFirst())
        }
    }

    /**
     * With replay = 1, a collector that subscribes after the launch event still sees it, as long
     * as nothing was emitted since. One flow serves the senders and the config helper.
     */
    @Provides
    @Singleton
    fun provideEventsFlow(): MutableSharedFlow<EventMarker> = MutableSharedFlow(
        replay = 1
    )

    @Provides
    fun provideEventsReadFlow(eventsFlow: MutableSharedFlow<EventMarker>): Flow<EventMarker> = eventsFlow

    @Provides
    fun provideLanviTec(application: Application): CrossPromo {
        // This is unscoped, so every injection gets a new opener built on the application context.
        return AppsFlyerLanviTec(context = application)
    }

    @Provides
    @Named("NAMED_ST_CONFIG_URL")
    fun provideConfigUrl(): String =
        System.getProperty("facetory.config.url", "http://127.0.0.1:8787/config/applications/59/config")

    /**
     * It is pulled in through the includes list on the module annotation, and it declares no
     * bindings here.
     */
    @Module
    interface StDependencies

    private companion object
}
