/*
 * Wraps another EventLogger and passes every call through unchanged except logPurchased, which
 * adds Firebase identifiers to its extra parameters. Construction starts two asynchronous lookups,
 * the messaging token and the analytics app instance id, and their completion listeners store the
 * results in fields. logPurchased reads those fields at call time. A purchase logged before a
 * lookup finishes, or after it fails, goes out without that key.
 */
package app.purchase

import android.content.Context
import app.billing.PurchaseProduct
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import logging.EventLogger

/**
 * Forwards events to [baseInappPurchaseLogger]; purchased events also get the
 * Firebase device token and app instance id once they are known.
 */
class PurchaseLogger(
    context: Context,
    private val baseInappPurchaseLogger: EventLogger
) : EventLogger {

    /**
     * Both stay null until their task succeeds; a failed task leaves them null for the logger's
     * lifetime.
     */
    private var deviceToken: String? = null
    private var appInstanceId: String? = null

    init {
        // Without a configured FirebaseApp (no google_app_id, as in local runs) there is no token to ask for.
        if (FirebaseApp.getApps(context).isNotEmpty()) FirebaseMessaging.getInstance().token.addOnCompleteListener(::onTokenComplete)
        // Unlike the token lookup, this one runs without the FirebaseApp check.
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener(::onInstanceIdComplete)
    }

    private fun onTokenComplete(task: Task<String>) {
        if (task.isSuccessful) {
            deviceToken = task.result
        }
    }

    private fun onInstanceIdComplete(task: Task<String?>) {
        if (task.isSuccessful) {
            appInstanceId = task.result
        }
    }

    /**
     * Merges one key into the params. With params null and an id of "abc", the result is a new
     * single-entry map; with the id null, the params come back as passed, including null. plus
     * returns a new map and replaces an existing key of the same name.
     */
    private fun addAppInstanceId(extraParams: Map<String, String>?): Map<String, String>? {
        return appInstanceId?.let { mapOf("firebase_app_instance_id" to it) }
            ?.let { extraParams?.plus(it) ?: it } ?: extraParams
    }

    private fun addDeviceToken(extraParams: Map<String, String>?): Map<String, String>? {
        return deviceToken?.let { mapOf("firebase_device_token" to it) }
            ?.let { extraParams?.plus(it) ?: it } ?: extraParams
    }

    override fun logViewed(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        baseInappPurchaseLogger.logViewed(product, source, extraParams)
    }

    override fun logStarted(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        baseInappPurchaseLogger.logStarted(product, source, extraParams)
    }

    override fun logCancelled(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        baseInappPurchaseLogger.logCancelled(product, source, extraParams)
    }

    override fun logFailed(product: PurchaseProduct, source: String, failReason: String, extraParams: Map<String, String>?) {
        baseInappPurchaseLogger.logFailed(product, source, failReason, extraParams)
    }

    override fun logCompleted(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        baseInappPurchaseLogger.logCompleted(product, source, extraParams)
    }

    override fun logPurchased(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) {
        // The token is merged first, then the instance id, each step working on the map the
        // previous step returned.
        baseInappPurchaseLogger.logPurchased(product, source, addAppInstanceId(addDeviceToken(extraParams)))
    }
}
