package app.banner

import com.dradario.custompromos.loader.ConfigResponse

/**
 * Files the promo engine keeps between launches: downloaded HTML banners and the last config,
 * each stored under a file name.
 */
interface HtmlCache {

    fun exists(name: String): Boolean

    /** The stored value, or null when nothing (readable) is stored under name. */
    fun <T : Any> get(name: String, type: Class<T>): T?

    fun put(name: String, value: Any)

    /** Keeps the config so that it can be used when the next load fails. */
    fun cacheConfig(name: String, config: ConfigResponse)
}
