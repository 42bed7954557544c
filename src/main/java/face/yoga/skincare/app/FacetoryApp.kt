/*
 * Application entry point that builds the dependency graph on demand and wires app-wide services
 * in onCreate. The lazily created component also fills the lateinit fields through
 * injectFacetoryApp, so none of them can be read until initAnalytics has run. For that reason
 * onCreate sets up the coroutine scope first, then consent, then injection. Only after that does
 * it use the injected worker factory, unsubscribe listener and analyst.
 */
package face.yoga.skincare.app

import logging.EventLoggerProvider
import analytics.tracking.Analyst
import analytics12.EventSink
import android.app.Application
import androidx.work.Configuration
import coroutine.appScope
import app.di.AppComponent
import app.di.DaggerAppComponent
import app.resources5.StringResources
import com.dradario.gdpr.android.controller.ConsentController
import push.PushConfig
import tracking.TrackingOptions
import workers.AppDelegatingWorkerFactory
import app.work.AppWorkerFactory
import face.yoga.skincare.app.utils.LazyUtils
import app.unsubscribe.UnsubscribeEventListener
import unsubscribe.UnsubscribeManager
import javax.inject.Inject
import callbacks.UnsubscribeEventCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class FacetoryApp : Application(), CoroutineScope, Configuration.Provider, EventLoggerProvider {

    /**
     * Built on first access with this application instance. initAnalytics and subcomponentFactory
     * use this same graph.
     */
    private val appComponent: AppComponent by LazyUtils.lazyValue {
        DaggerAppComponent.builder()
            .application(this)
            .build()
    }

    /** Builds the activity graphs; MainActivity takes its builder from here. */
    val subcomponentFactory: AppComponent get() = appComponent

    @Inject
    lateinit var workerFactory: AppWorkerFactory

    @Inject
    lateinit var commonEventLogger: EventSink

    @Inject
    lateinit var analyst: Analyst

    @Inject
    lateinit var unsubscribeEventListener: UnsubscribeEventListener

    /**
     * Created together with the app so that workManagerConfiguration can reference it during
     * construction. The injected AppWorkerFactory is added to it later, in onCreate.
     */
    private val delegatingWorkerFactory: AppDelegatingWorkerFactory = AppDelegatingWorkerFactory()

    override val eventLogger: EventSink get() = commonEventLogger

    private lateinit var job: Job

    /**
     * Reading this before initCoroutines assigns job throws, because job is lateinit.
     */
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    override val workManagerConfiguration: Configuration =
        Configuration.Builder().setWorkerFactory(delegatingWorkerFactory).build()

    private fun initCoroutines() {
        // A SupervisorJob keeps one failing child from cancelling the others. job is set before
        // appScope so that coroutines launched on appScope find a valid context.
        job = SupervisorJob()
        appScope = this
    }

    private fun initConsent() {
        ConsentController.init(this)
    }

    private fun initAnalytics() {
        identity.DeviceIdManager.init(this)
        appComponent.injectFacetoryApp(this)
        appComponent.userSessionManager().startTracking()
    }

    private fun initPelveno() {
        com.pelveno.core.a_2.h.c(
            PushConfig.Builder()
                .appId(getString(StringResources.pelveno_app_id))
                .flag(false)
                .trackingOptions(TrackingOptions.defaults())
                .build()
        )
    }

    private fun initEmpty() {

    }

    private fun initUnsubscribeListener() {
        UnsubscribeManager.register(
            unsubscribeEventListener,
            object : UnsubscribeEventCallback {
                override fun onEvent(name: String, params: Map<String, String>) {
                    // Forwards each unsubscribe event name and its params unchanged to analyst.
                    analyst.logEvent(name, params)
                }
            })
    }

    override fun onCreate() {
        initEmpty()
        super.onCreate()
        initCoroutines()
        initConsent()
        initAnalytics()
        // This must come after initAnalytics, which injects workerFactory.
        delegatingWorkerFactory.addFactory(workerFactory)
        initUnsubscribeListener()
        initPelveno()
    }
}
