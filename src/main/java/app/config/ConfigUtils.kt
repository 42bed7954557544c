package app.config

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.InputStream

/**
 * Helpers of the config loader: reading a bundled config and checking for a network.
 */
object ConfigUtils {
    /** Reads the whole stream as UTF-8 text and closes it. */
    fun readText(stream: InputStream): String = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }

    /** True when the active network reports internet capability. */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
