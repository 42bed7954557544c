package com.dradario.inapplibrary

import android.content.Context

/**
 * Keeps the pending cancel request in SharedPreferences, so it survives until the app next starts.
 */
class SkuCancelStorage(context: Context) : CancelStorage {

    private val preferences = context.applicationContext
        .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun isCanceled(): Boolean = preferences.getBoolean(KEY_CANCELED, false)

    override fun setCanceled(canceled: Boolean) {
        preferences.edit().putBoolean(KEY_CANCELED, canceled).apply()
    }

    override fun isCancelAll(): Boolean = preferences.getBoolean(KEY_CANCEL_ALL, false)

    override fun setCancelAll(cancelAll: Boolean) {
        preferences.edit().putBoolean(KEY_CANCEL_ALL, cancelAll).apply()
    }

    override fun getSku(): String? = preferences.getString(KEY_SKU, null)

    override fun addSku(sku: String) {
        preferences.edit().putString(KEY_SKU, sku).apply()
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFS_NAME = "inapp_library_cancel"
        const val KEY_CANCELED = "canceled"
        const val KEY_CANCEL_ALL = "cancel_all"
        const val KEY_SKU = "sku"
    }
}
