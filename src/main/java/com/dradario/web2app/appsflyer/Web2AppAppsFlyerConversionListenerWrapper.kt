/*
 * Wraps the app's AppsFlyer conversion listener and passes three of its callbacks straight
 * through. On conversion success, it derives a web token from the conversion data and builds a
 * Web2AppData record. When the media source differs from the one last seen, it asks SkanMetaClient
 * for LTV metadata, decrypts any revenue map and saves it through WebPurchaseDataSource. Every
 * path inside this class ends in notifyConversionSuccess, which stores the record when a token
 * exists and then forwards to the app's listener. The context is held weakly; if it is gone, the
 * metadata fetch is skipped.
 */
package com.dradario.web2app.appsflyer

import android.content.Context
import android.util.Log
import app.attribution.SkanMetaClient
import com.appsflyer.AppsFlyerConversionListener
import java.lang.ref.WeakReference
import webpurchase.WebPurchaseDataSource
import app.web2app.LtvMetadata
import app.web2app.MetadataListener
import app.web2app.Web2AppApi
import app.web2app.Web2AppData
import app.web2app.Web2AppService

class Web2AppAppsFlyerConversionListenerWrapper(
    context: Context,
    appConversionListener: AppsFlyerConversionListener
) : AppsFlyerConversionListener {
    private val conversionListener: AppsFlyerConversionListener
    private val contextRef: WeakReference<Context>
    private val storage: Web2AppApi
    private val decryptor: Web2AppService
    /**
     * Starts empty, so the first conversion with a real source always triggers a fetch. For
     * example, two callbacks with source "facebook" in a row fetch only once.
     */
    private var lastMediaSource: String
    /**
     * Off by default; log() writes nothing until setLoggingEnabled(true) is called.
     */
    private var loggingEnabled = false

    init {
        conversionListener = appConversionListener
        contextRef = WeakReference(context)
        storage = WebPurchaseDataSource(context)
        decryptor = SkanMetaClient()
        lastMediaSource = ""
    }

    fun setLoggingEnabled(isEnabled: Boolean) {
        loggingEnabled = isEnabled
    }

    private fun log(msg: String) {
        if (loggingEnabled) {
            Log.d("Web2App", msg)
        }
    }

    override fun onAppOpenAttribution(p0: MutableMap<String, String>?) {
        conversionListener.onAppOpenAttribution(p0)
    }

    override fun onAttributionFailure(p0: String?) {
        conversionListener.onAttributionFailure(p0)
    }

    override fun onConversionDataFail(p0: String?) {
        conversionListener.onConversionDataFail(p0)
    }

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        // The value counts only if it is a Boolean true; a string "true" or a missing key yields
        // false. "af_status" must equal "Organic" exactly.
        val isFirstLaunch = conversionData?.get("is_first_launch") as? Boolean == true
        val isOrganic = (conversionData?.get("af_status") as? String) == "Organic"
        val mediaSource = conversionData?.get("media_source") as? String ?: "unknown"
        var deepLink = conversionData?.get("deep_link_value") as? String
        val storeCountry = conversionData?.get("store_country") as? String ?: "unknown"
        val campaignName = conversionData?.get("campaign") as? String ?: "unknown"
        val fbToken = conversionData?.get("fb_token") as? String
        // Web token: deep link value, else Facebook token, only on a non-organic first launch
        deepLink = if (isFirstLaunch && (!isOrganic)) {
            if (!deepLink.isNullOrEmpty()) {
                deepLink
            } else if (!fbToken.isNullOrEmpty()) {
                fbToken
            } else {
                ""
            }
        } else {
            ""
        }
        val web2AppStorage = Web2AppData(
            token = deepLink,
            mediaSource = mediaSource,
            campaign = campaignName,
            storeCountry = storeCountry
        )
        val listener = object : MetadataListener {
            override fun onMetadataLoaded(meta: LtvMetadata) {
                log("Af revenue metadata collected : $meta")
                // Decryption errors are reported to the lambda and only logged. An empty result is
                // not saved, but forwarding still happens.
                val map = decryptor.decryptRevenueMap(meta) { t -> log("Af revenue not saved : ${t.localizedMessage}") }
                if (map.isNotEmpty()) {
                    storage.setRevenueMap(map)
                    log("Af revenue decrypted and saved : $map")
                }
                notifyConversionSuccess()
            }

            // A failed fetch is only logged, and the app listener is still notified.
            override fun onError(t: Throwable) {
                log("Af revenue not saved : ${t.localizedMessage}")
                notifyConversionSuccess()
            }

            fun notifyConversionSuccess() {
                // The token is empty unless this is a first launch that is not organic, so the
                // record is stored only in that case.
                if (isFirstLaunch && deepLink != "") {
                    storage.setWeb2AppData(web2AppStorage)
                }
                conversionListener.onConversionDataSuccess(conversionData)
            }
        }
        // A repeated media source skips the fetch and forwards at once.
        if (mediaSource == lastMediaSource) {
            listener.notifyConversionSuccess()
            return
        }
        contextRef.get()?.also {
            log("Af revenue metadata will be requested for media source : $mediaSource")
            // The source is recorded before the fetch starts, so a later call with the same source
            // skips the fetch even if this one fails.
            lastMediaSource = mediaSource
            decryptor.fetchMetadata(it, web2AppStorage, listener)
        } ?: listener.notifyConversionSuccess()
    }

    companion object
}
