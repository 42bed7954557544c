/*
 * Sends an ASO install event once, enriched with Google Play install referrer data. When a
 * matching event arrives and its name is not yet recorded as sent, it opens an install referrer
 * connection. The setup callback reads the referrer details, builds the payload and passes it to
 * the sink, then records the name so later events with that name are dropped.
 */
package com.dradario.analytics.common.biinstall

import android.annotation.SuppressLint
import android.content.Context
import android.os.DeadObjectException
import android.util.Log
import analytics.install.AsoInstallEvent
import analytics12.EventSink
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.appsflyer.AppsFlyerLib
import org.json.JSONObject
import analytics.events.AnalyticsEvent

class BiInstallAsoEventHandler(private val context: Context, private val logger: EventSink) :
    BaseBiInstallEventHandler<AsoInstallEvent>(context) {

    override val filter: (AnalyticsEvent) -> Boolean = { event -> event is AsoInstallEvent }

    /**
     * Packs the referrer fields into one JSON string under store_ad_json, next to the AppsFlyer
     * ID, which becomes an empty string when the library returns null.
     */
    private fun buildReferrerData(details: ReferrerDetails): Map<String, String> {
        val appsflyerDeviceId = AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()
        val json = JSONObject()
        json.put("referrer_url", details.installReferrer)
        json.put("referrer_click_time", details.referrerClickTimestampSeconds)
        json.put("app_install_time", details.installBeginTimestampSeconds)
        json.put("instant_experience_launched", details.googlePlayInstantParam)
        return mapOf(
            "store_ad_json" to json.toString(),
            "appsflyer_device_id" to appsflyerDeviceId
        )
    }

    @SuppressLint("LongLogTag")
    override fun handleFilteredEvent(event: AsoInstallEvent) {
        if (isEventSent(event.eventName)) return
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        try {
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Any other response code makes no track call and leaves the name unmarked.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            val response = referrerClient.installReferrer
                            logger.track(event.eventName, buildReferrerData(response))
                            // Marking happens only after track returns, so a DeadObjectException
                            // leaves the name unmarked and a later event with that name tries
                            // again.
                            markEventSent(event.eventName)
                        } catch (e: DeadObjectException) {
                            Log.e("BiInstallAsoEventHandler", "Can't get install referrer", e)
                        }
                        referrerClient.endConnection()
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    // do nothing
                }
            })
        } catch (e: SecurityException) {
            // A SecurityException from startConnection is logged and swallowed, and the name stays
            // unmarked.
            Log.e("BiInstallAsoEventHandler", "Can't start install referrer's connection", e)
        }
    }
}
