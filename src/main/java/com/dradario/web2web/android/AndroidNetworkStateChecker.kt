/*
 * Reports whether the device has an active network carried over Wi-Fi, cellular or Ethernet,
 * reading the current state from ConnectivityManager on each call rather than caching it.
 */
package com.dradario.web2web.android

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dradario.web2web.base.NetworkStateChecker

class AndroidNetworkStateChecker(private val context: Context) : NetworkStateChecker {

    private fun getConnectivityManager(context: Context): ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun hasAnyTransport(capabilities: NetworkCapabilities): Boolean {
        return with(capabilities) {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }

    override fun isNetworkAvailable(): Boolean {
        val connectivityManager = getConnectivityManager(context)
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // Both the active network and its capabilities must be non-null, since
        // getNetworkCapabilities returns null for a null or unknown network; a network whose
        // transports are all outside these three counts as unavailable.
        return network != null && capabilities != null && hasAnyTransport(capabilities)
    }
}
