package storage

import android.content.Context

/**
 * Keeps the ETag of the last promo config per key (the device language), so an unchanged config
 * is not downloaded again.
 */
class LocalStorage(context: Context) {

    private val preferences =
        context.applicationContext.getSharedPreferences("promo_config_storage", Context.MODE_PRIVATE)

    /** Stores etag under key; a null etag removes the stored one. */
    fun saveEtag(etag: String?, key: String) {
        preferences.edit().apply {
            if (etag == null) remove(etagKey(key)) else putString(etagKey(key), etag)
        }.apply()
    }

    fun hasEtag(key: String): Boolean = preferences.contains(etagKey(key))

    /** The stored ETag for key, or an empty string when there is none. */
    fun getEtag(key: String): String = preferences.getString(etagKey(key), null).orEmpty()

    private fun etagKey(key: String) = "etag_$key"
}
