/*
 * File cache for promo content in the cacheDir/promo_cache directory. get turns a file back into a
 * String, a ConfigResponse or any other Gson type depending on the class asked for. put and
 * cacheConfig write the files, and each stored config file is read back through get with
 * ConfigResponse.
 */
package banner

import android.content.Context
import app.banner.HtmlCache
import com.dradario.custompromos.loader.ConfigResponse
import com.google.gson.Gson
import java.io.File
import logging.Logger2

/**
 * Keeps the files in the app's cache directory. Strings are stored as they are; a config is stored
 * as its body and source, so it can be rebuilt on the next launch.
 */
class HtmlCacheImpl(context: Context, private val logger: Logger2) : HtmlCache {

    private val directory = File(context.cacheDir, "promo_cache")
    private val gson = Gson()

    /**
     * Slashes become underscores, so "promo/home" is stored as the flat file "promo_home" inside
     * the directory.
     */
    private fun fileFor(name: String) = File(directory, name.replace('/', '_'))

    override fun exists(name: String): Boolean = fileFor(name).exists()

    override fun <T : Any> get(name: String, type: Class<T>): T? {
        val file = fileFor(name)
        if (!file.exists()) return null
        return try {
            val text = file.readText()
            @Suppress("UNCHECKED_CAST")
            when (type) {
                String::class.java -> text as T
                ConfigResponse::class.java -> {
                    val stored = gson.fromJson(text, StoredConfig::class.java)
                    // The source is stored by enum name, and valueOf turns it back into a Source
                    // constant.
                    ConfigResponse.create(stored.body, ConfigResponse.Source.valueOf(stored.source)) as T
                }
                else -> gson.fromJson(text, type)
            }
        } catch (e: Exception) {
            logger.exception(TAG, e)
            null
        }
    }

    override fun put(name: String, value: Any) {
        try {
            // The directory is created before each write, because the system may clear the cache
            // directory.
            directory.mkdirs()
            // Strings are written unchanged and every other value as Gson JSON, matching how get
            // reads each kind back.
            fileFor(name).writeText(if (value is String) value else gson.toJson(value))
        } catch (e: Exception) {
            logger.exception(TAG, e)
        }
    }

    override fun cacheConfig(name: String, config: ConfigResponse) {
        // The config is first turned into a JSON string, which put then writes unchanged because
        // it is a String.
        put(name, gson.toJson(StoredConfig(config.body, config.source.name)))
    }

    private class StoredConfig(val body: String, val source: String)

    private companion object {
        const val TAG = "HtmlCacheImpl"
    }
}
