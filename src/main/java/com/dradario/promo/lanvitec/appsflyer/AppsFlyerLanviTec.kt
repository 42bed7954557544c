/*
 * Builds an AppsFlyer cross-promotion link for the promoted app and hands it with that app's
 * package to RedirectTask, which requests it off the main thread. The query describes the donor
 * app and the placement, and nothing is sent while the waitForCustomerId property is true.
 */
package com.dradario.promo.lanvitec.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.dradario.promo.lanvitec.LanviTecApp
import java.net.URLEncoder
import lanvitec.opener.LanviTecOpener as LanviTecTracker
import lanvitec.opener.LanviTecPlacement as PromoPlacement

class AppsFlyerLanviTec(context: Context) : LanviTecTracker {
    private val appContext = context.applicationContext

    private val appsFlyerProperties: AppsFlyerProperties
        get() = AppsFlyerProperties.getInstance()

    private val isWaitingForCustomerId: Boolean
        get() = appsFlyerProperties.getBoolean("waitForCustomerId", false)

    /**
     * Entries keep insertion order c, af_sub1, af_adset, af_ad, af_siteid; only the placement url
     * is URL-encoded, so a donor name with a space such as "Karaoke Face" goes in raw until
     * RedirectTask turns the space into %20.
     */
    private fun buildQueryParams(placement: PromoPlacement, donor: LanviTecApp): Map<String, String> {
        return mutableMapOf<String, String>().also { params ->
            params["c"] = donor.name
            URLEncoder.encode(placement.url, "UTF-8").let {
                params["af_sub1"] = it
            }
            params["af_adset"] = placement.adset
            if (placement is PromoPlacement.Onboarding) {
                // position is zero-based, so position 0 gives card_1.
                params["af_ad"] = "card_${placement.position + 1}"
            }
            if (placement is PromoPlacement.Named) {
                params["af_ad"] = placement.name
            }
            params["af_siteid"] = donor.packageName
        }
    }

    override fun openApp(donor: LanviTecApp, promoted: LanviTecApp, placement: PromoPlacement) {
        if (!isWaitingForCustomerId) {
            val linkBase = "https://${AppsFlyerLib.getInstance().hostPrefix}app.${AppsFlyerLib.getInstance().hostName}/${promoted.packageName}?pid=cross_promo"
            val adid = buildQueryParams(placement, donor)
            // Each entry becomes &key=value, appended after the pid parameter so the link keeps a
            // single ?.
            val queryParams: String = adid.entries.joinToString("") { "&${it.key}=${it.value}" }
            RedirectTask(appContext).execute(linkBase + queryParams, promoted.packageName)
        }
    }
}
