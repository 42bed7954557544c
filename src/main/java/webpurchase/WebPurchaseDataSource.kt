package webpurchase

import android.content.Context
import app.web2app.Web2AppApi
import app.web2app.Web2AppData
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the web-to-app data (the web purchase token and the install's attribution) and the web
 * revenue per sku in private preferences, so every instance reads what any other one stored.
 * Listeners are shared by all instances and hear each new Web2AppData.
 */
class WebPurchaseDataSource(context: Context) : Web2AppApi {

    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun setWeb2AppData(web2AppData: Web2AppData?) {
        if (web2AppData == null) {
            prefs.edit().remove(KEY_DATA).apply()
            return
        }
        val json = JSONObject()
            .put("token", web2AppData.token)
            .put("media_source", web2AppData.mediaSource)
            .put("campaign", web2AppData.campaign)
            .put("store_country", web2AppData.storeCountry)
        prefs.edit().putString(KEY_DATA, json.toString()).apply()
        listeners.forEach { it.onWeb2AppData(web2AppData) }
    }

    override fun getWeb2AppData(): Web2AppData? {
        val json = prefs.getString(KEY_DATA, null)?.let(::JSONObject) ?: return null
        return Web2AppData(
            token = json.optString("token"),
            mediaSource = json.optString("media_source"),
            campaign = json.optString("campaign"),
            storeCountry = json.optString("store_country"),
        )
    }

    override fun getToken(): String? = getWeb2AppData()?.token

    override fun addListener(listener: Web2AppApi.Web2AppDataListener) {
        listeners.add(listener)
    }

    override fun setRevenueMap(revenueMap: Map<String, Float>) {
        val json = JSONObject()
        revenueMap.forEach { (sku, revenue) -> json.put(sku, revenue.toDouble()) }
        prefs.edit().putString(KEY_REVENUE, json.toString()).apply()
    }

    override fun getRevenueForSku(sku: String): Float? {
        val json = prefs.getString(KEY_REVENUE, null)?.let(::JSONObject) ?: return null
        return if (json.has(sku)) json.getDouble(sku).toFloat() else null
    }

    private companion object {
        const val PREFS_NAME = "com.dradario.web2app.data"
        const val KEY_DATA = "web2app_data"
        const val KEY_REVENUE = "web2app_revenue"
        val listeners = CopyOnWriteArraySet<Web2AppApi.Web2AppDataListener>()
    }
}
