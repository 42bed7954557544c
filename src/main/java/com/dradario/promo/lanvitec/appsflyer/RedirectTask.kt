/*
 * Requests a cross-promotion link on a background thread without following redirects, then opens
 * the target itself through an ACTION_VIEW intent. A 200 only logs an impression, a 301 or 302
 * opens its Location, and a thrown error opens the store page instead, through the market scheme
 * first and then the Play Store web page.
 */
package com.dradario.promo.lanvitec.appsflyer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import com.appsflyer.AFLogger
import com.appsflyer.AppsFlyerLib
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

class RedirectTask(context: Context) : AsyncTask<String, Void, Void>() {

    private val contextRef = WeakReference(context)

    /**
     * Read when the task is constructed, not when it runs; if AppsFlyer is stopped then,
     * doInBackground returns at once.
     */
    private val stopped: Boolean = AppsFlyerLib.getInstance().isStopped

    /**
     * Only ActivityNotFoundException triggers fallback; if the context has been collected, nothing
     * opens and fallback does not run.
     */
    private fun openUrl(url: String, fallback: (() -> Unit)? = null) {
        try {
            contextRef.get()?.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            fallback?.invoke()
        }
    }

    private fun openAppAtGooglePlay(packageName: String) {
        openUrl(url = "market://details?id=$packageName") {
            openUrl(url = "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    override fun doInBackground(vararg params: String): Void? {
        if (stopped) {
            return null
        }

        // Expects the link first and the package name second, as AppsFlyerLanviTec passes them.
        val link = params[0]
        val packageName = params[1]
        val encodedLink = link.replace(" ", "%20")

        var connection: HttpURLConnection? = null
        try {
            connection = (URL(encodedLink).openConnection() as HttpURLConnection).apply {
                connectTimeout = 10000
                // Redirects are not followed automatically, so the 301 or 302 and its Location
                // header can be read here.
                instanceFollowRedirects = false
            }

            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                AFLogger.afInfoLog("Cross promotion impressions success: $encodedLink", false)
            } else if (responseCode == 301 || responseCode == 302) {
                AFLogger.afInfoLog("Cross promotion redirection success: $encodedLink", false)
                // Follow the tracking redirect manually; fall back to the store page if nothing handles it
                val location = connection.getHeaderField("Location")
                if (location != null) {
                    openUrl(url = location) { openAppAtGooglePlay(packageName) }
                }
            } else {
                // Other status codes, such as 404, are only logged and open nothing, unlike thrown
                // errors.
                AFLogger.afWarnLog("call to $encodedLink failed: $responseCode")
            }
        } catch (error: Throwable) {
            AFLogger.afErrorLog(error.message, error)
            openAppAtGooglePlay(packageName)
        } finally {
            connection?.disconnect()
        }
        return null
    }
}
