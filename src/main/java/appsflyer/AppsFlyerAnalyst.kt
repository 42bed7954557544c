/*
 * Sends selected analytics events to the AppsFlyer SDK and ties user anonymisation to consent. At
 * construction the SDK is given a host, branded domains, a wrapped conversion listener, the
 * anonymisation flag and a start call. After that, a build number is attached for non-debuggable
 * builds. An event is forwarded only if this class's own filter or the injected extra filter
 * accepts it. Every logging entry point, timed or bare, ends in logTimedEvent.
 */
package appsflyer

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import analytics.tracking.EventFilter
import analytics.tracking.NoOpAnalyst
import analytics2.EventNames
import com.appsflyer.AppsFlyerLib
import com.dradario.web2app.appsflyer.Web2AppAppsFlyerConversionListenerWrapper
import java.lang.ref.WeakReference

/**
 * Analytics sdk plugin implementation for Appsflyer
 *
 * @param application application used to init AppsFlyerLib
 * @param id your appsflyer dev id
 * @param conversionListener user class for intercepting install events
 * @param additionalEventFilter additional events to log
 */
class AppsFlyerAnalyst constructor(
  application          : Application,
  id                   : String,
  conversionListener   : DefaultConversionListener,
  private val additionalEventFilter: EventFilter,
  brandedDomains       : Array<String>,
  consentGranted       : Boolean
) : NoOpAnalyst(consentGranted), EventFilter {

  /**
   * Unpacks an AppsFlyerAnalystParams into the primary constructor.
   */
  @SuppressWarnings("WeakerAccess")
  /*secondary constructor*/
  constructor(
    application           : Application,
    appsFlyerAnalystParams: AppsFlyerAnalystParams,
    consentGranted        : Boolean
  ) : this(
      application          = application,
      id                   = appsFlyerAnalystParams.appsFlyerId,
      conversionListener   = appsFlyerAnalystParams.conversionListener,
      additionalEventFilter= appsFlyerAnalystParams.eventFilter,
      brandedDomains       = appsFlyerAnalystParams.brandedDomains,
      consentGranted       = consentGranted
  )

  private val appsFlyerLib = AppsFlyerLib.getInstance()
  /**
   * Declared above the init block so it already exists when init passes it to the SDK.
   */
  private val conversionListenerWrapper = Web2AppAppsFlyerConversionListenerWrapper(application, conversionListener)

  /**
   * Held weakly so that logging skips the SDK call once the application is gone.
   */
  private val applicationRef = WeakReference(application)

  private var debugLogging = false

  /**
   * For example, a release build with versionCode 42 sends additional data with bi_build_number
   * set to 42. A build with FLAG_DEBUGGABLE set returns before sending anything.
   */
  private fun addBuildNumber(application: Application) {
    val versionCode = application.packageManager.getPackageInfo(application.packageName, 0)
      .longVersionCode

    val flags = application.applicationInfo.flags
    // Infix and binds tighter than !=, so this tests whether the debuggable bit is set.
    val debuggable : Boolean = 0 != flags and ApplicationInfo.FLAG_DEBUGGABLE

    if (debuggable) {
      return
    }

    val data = mapOf(
        "bi_build_number" to versionCode
    )

    appsFlyerLib.setAdditionalData(data)
  }

  init {

    // The SDK sends to https://<prefix><service>.<host>/...; the default puts the service name in the user part, so
    // every request goes to a closed port of this machine and fails at once (setting facetory.appsflyer.host).
    appsFlyerLib.setHost("", System.getProperty("facetory.appsflyer.host", "appsflyer@127.0.0.1:9"))
    appsFlyerLib.setOneLinkCustomDomain(*brandedDomains)
    // The conversion listener reaches the SDK only through the wrapper, whose logging setEnabled
    // controls.
    appsFlyerLib.init(id, conversionListenerWrapper, application)

    // Without consent, the user is anonymised before start is called.
    appsFlyerLib.anonymizeUser(!consentGranted)

    appsFlyerLib.start(application, id)

    addBuildNumber(application)
  }

  override fun logEvent(event: String, params: Map<String, String>) {
    logTimedEvent(event, params, false)
  }

  override fun logBareEvent(event: String) {
    logTimedBareEvent(event, false)
  }

  /**
   * The timed flag is ignored. For example, subs_purchase_completed passes this class's own list,
   * while an unlisted name needs the EventNames checks or the extra filter to pass.
   */
  override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
    if (acceptEvent(event, params) || additionalEventFilter.acceptEvent(event, params)) {
      applicationRef.get()?.let { application ->
        appsFlyerLib.logEvent(application, event, params)
      }
      if (debugLogging) {
        Log.d(logTag, "log event: with name $event, and params $params")
      }
    }
  }

  /**
   * Goes through logEvent with an empty map, so bare events take the same filter as events with
   * parameters.
   */
  override fun logTimedBareEvent(event: String, timed: Boolean) {
    this.logEvent(event, HashMap())
  }

  /**
   * Enables debug output only, both logcat lines here and the wrapper's logging; events are sent
   * regardless of this flag.
   */
  override fun setEnabled(enabled: Boolean) {
    this.debugLogging = enabled
    conversionListenerWrapper.setLoggingEnabled(enabled)
  }

  override fun setConsentGranted(consentGranted: Boolean) {
    appsFlyerLib.anonymizeUser(!consentGranted)
  }

  /**
   * Accepts a name from the fixed list below or one that EventNames marks as an ad-performed or
   * session-start event; params are ignored.
   */
  override fun acceptEvent(eventName: String, params: Map<String, String>): Boolean {
    return allowedEvents.contains(eventName)
        || EventNames.isAdPerformed(eventName)
        || EventNames.isSessionsStart(eventName)
  }

  private companion object {
    private const val logTag = "AppsFlyerAnalyst"
  }

  /**
   * Declared after the init block, which is safe because only acceptEvent reads it, and
   * acceptEvent runs after construction.
   */
  private val allowedEvents = arrayOf(
      "day_1_session",
      "subs_purchase_completed",
      "inapp_purchase_completed",
      "subs_monetization_value"
  )
}
