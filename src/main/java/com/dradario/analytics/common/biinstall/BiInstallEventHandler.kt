/*
 * Sends an install event once, carrying four identifiers: the AppsFlyer ID, the Firebase messaging
 * token, the Firebase Analytics app instance ID and an ID from UserIdManager. The lookups run as
 * nested asynchronous callbacks, each starting only when the previous one completes. The last
 * callback tracks the event and records its name as sent.
 */
package com.dradario.analytics.common.biinstall

import android.content.Context
import analytics.install.InstallEvent
import analytics12.EventSink
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import identity.DeviceIdManager as UserIdManager
import analytics.events.AnalyticsEvent

class BiInstallEventHandler(private val context: Context, private val logger: EventSink) :
    BaseBiInstallEventHandler<InstallEvent>(context) {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
    // Without a configured FirebaseApp (no google_app_id, as in local runs) there is no token to ask for.
    private val firebaseMessaging = if (FirebaseApp.getApps(context).isEmpty()) null else FirebaseMessaging.getInstance()

    override val filter: (AnalyticsEvent) -> Boolean = { event -> event is InstallEvent }

    override fun handleFilteredEvent(event: InstallEvent) {
        if (isEventSent(event.eventName)) return
        // Read synchronously before any callback starts; null becomes an empty string.
        val appsflyerDeviceId = AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()
        (firebaseMessaging?.token ?: Tasks.forException<String>(IllegalStateException("FirebaseApp is not configured"))).addOnCompleteListener { taskToken ->
            val firebaseToken = if (taskToken.isSuccessful) taskToken.result.orEmpty() else ""
            // A failed token or instance ID task, including the forced failure when no FirebaseApp
            // exists, yields an empty string instead of stopping the chain.
            firebaseAnalytics.appInstanceId.addOnCompleteListener { taskInstanceId ->
                val firebaseInstanceId = if (taskInstanceId.isSuccessful) {
                    taskInstanceId.result.orEmpty()
                } else {
                    ""
                }
                // Tracking and marking happen inside this innermost callback, after both Firebase
                // tasks have completed.
                UserIdManager.fetchIdAsync { dradarioId ->
                    val data = mapOf(
                        "appsflyer_device_id" to appsflyerDeviceId,
                        "dradario_id" to dradarioId,
                        "firebase_device_token" to firebaseToken,
                        "firebase_app_instance_id" to firebaseInstanceId
                    )
                    logger.track(event.eventName, data)
                    markEventSent(event.eventName)
                }
            }
        }
    }
}
