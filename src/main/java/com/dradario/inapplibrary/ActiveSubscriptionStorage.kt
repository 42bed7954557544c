package com.dradario.inapplibrary

import android.content.Context

/**
 * The subscription bought with a free trial and when that trial ends, kept in SharedPreferences
 * so BasePurchaser can reset it on a later start.
 */
class ActiveSubscriptionStorage(context: Context) {

    private val preferences = context.applicationContext
        .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val sku: String?
        get() = preferences.getString(KEY_SKU, null)

    /** Time in milliseconds at which the trial ends. */
    val expirationTime: Long
        get() = preferences.getLong(KEY_EXPIRATION_TIME, 0L)

    /** Stores the sku with a trial of [trialMicros] from now. */
    fun save(sku: String, trialMicros: Long) {
        preferences.edit()
            .putString(KEY_SKU, sku)
            .putLong(KEY_EXPIRATION_TIME, System.currentTimeMillis() + trialMicros / 1000)
            .apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFS_NAME = "inapp_library_active_subscription"
        const val KEY_SKU = "sku"
        const val KEY_EXPIRATION_TIME = "expiration_time"
    }
}
