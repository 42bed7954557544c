/*
 * Logs one install-source analytics event per install by pairing the first AppsFlyerSessionSource
 * event with web-to-app attribution data. A flag in private shared preferences stops any further
 * logging, and it persists across restarts. If the data is neither cached nor available from the
 * data source, the event waits until the listener callback onWeb2AppData delivers data. That data
 * is also cached for later events.
 */
package com.dradario.analytics.common.web2app

import analytics12.EventSink
import android.content.Context
import android.content.SharedPreferences
import app.attribution.session.AppsFlyerSessionSource
import app.events.SharedFilteredHandler
import app.web2app.Web2AppApi
import app.web2app.Web2AppData
import webpurchase.WebPurchaseDataSource
import java.util.Locale
import analytics.events.AnalyticsEvent

internal class AppsFlyerSourceEventHandler(
        context: Context,
        private val logger: EventSink
) : SharedFilteredHandler<AppsFlyerSessionSource>(),
        Web2AppApi.Web2AppDataListener {

    private val prefs: SharedPreferences =
            context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)

    private val sourceFetcher: Web2AppApi = WebPurchaseDataSource(context)

    /**
     * Holds at most one waiting event, and a newer event replaces an older one.
     */
    private var pendingEvent: AppsFlyerSessionSource? = null
    private var web2AppData: Web2AppData? = null

    fun isInstallSourceLogged(): Boolean {
        return prefs.getBoolean(KEY_WAS_INSTALL_SOURCE_LOGGED, false)
    }

    fun setInstallSourceLogged(value: Boolean) {
        prefs.edit().putBoolean(KEY_WAS_INSTALL_SOURCE_LOGGED, value).apply()
    }

    private fun logSourceEvent(event: AppsFlyerSessionSource, web2AppData: Web2AppData) {
        // The event name is the event's source. The session number is formatted with an English
        // locale so its digits stay plain, so session 3 becomes "3".
        logger.track(
                name = event.source,
                params = mapOf(
                        WEB_UA_TOKEN_PARAM to web2AppData.token,
                        MEDIA_SOURCE to web2AppData.mediaSource,
                        CAMPAIGN to web2AppData.campaign,
                        STORE_COUNTRY to web2AppData.storeCountry,
                        SESSION to "%d".format(Locale.ENGLISH, event.sessionNumber)
                )
        )
    }

    override val filter: (AnalyticsEvent) -> Boolean = { event -> event is AppsFlyerSessionSource }

    override fun handleFilteredEvent(event: AppsFlyerSessionSource) {
        if (isInstallSourceLogged()) return

        // The data source is asked only while nothing is cached. A non-null result is cached, so
        // later events skip the query.
        var web2AppData = web2AppData
        if (web2AppData == null) {
            web2AppData = sourceFetcher.getWeb2AppData()
            this.web2AppData = web2AppData
        }

        if (web2AppData == null) {
            // No data yet: the event is logged once onWeb2AppData delivers it
            pendingEvent = event
        } else {
            logSourceEvent(event, web2AppData)
            setInstallSourceLogged(true)
        }
    }

    override fun onWeb2AppData(data: Web2AppData) {
        web2AppData = data
        // An event is pending only when handleFilteredEvent found the flag unset. The flag is set
        // right after logging, and the pending event is cleared either way.
        pendingEvent?.also {
            logSourceEvent(it, data)
            setInstallSourceLogged(true)
        }
        pendingEvent = null
    }

    /**
     * Runs after the property initializers above, so sourceFetcher already exists when this
     * handler registers as its listener.
     */
    init {
        sourceFetcher.addListener(this)
    }

    companion object {

        private const val PREFS_FILE_NAME = "al_analytics_common_event_appsFlyer_source_prefs"
        private const val KEY_WAS_INSTALL_SOURCE_LOGGED = "wasInstallSourceLogged"
        private const val WEB_UA_TOKEN_PARAM = "web_ua_token"
        private const val MEDIA_SOURCE = "media_source"
        private const val CAMPAIGN = "campaign"
        private const val STORE_COUNTRY = "store_country"
        private const val SESSION = "session"
    }
}
