/*
 * Reports internet connectivity to the stateCallback given at construction. Construction fetches
 * the ConnectivityManager and builds a request for an internet-capable Wi-Fi, cellular or Ethernet
 * network, and startMonitoring registers networkCallback against that request. A gained network is
 * reported as true directly, while a lost one is reported as whatever hasActiveNetwork finds at
 * that moment.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkMonitor(context: Context, private val stateCallback: (connected: Boolean) -> Unit) {

    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkRequest: NetworkRequest

    /**
     * Keeps startMonitoring from registering networkCallback more than once per instance.
     */
    private var registered = false

    /**
     * Assigns both lateinit fields during construction, before any method can read them.
     */
    init {
        createConnectivityManager(context)
        createNetworkRequest()
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Called when the framework connects and has declared a new network ready for use.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            stateCallback(true)
        }

        // Called when the framework has a hard loss of the network.
        override fun onLost(network: Network) {
            super.onLost(network)
            // Example: Wi-Fi drops while cellular is still active, so hasActiveNetwork finds
            // cellular and true is reported instead of false.
            val hasNetwork =
                hasActiveNetwork() // Check if other networks available before reporting error
            stateCallback(hasNetwork)
        }
    }

    private fun createConnectivityManager(context: Context) {
        connectivityManager =
            context.getSystemService(ConnectivityManager::class.java)
    }

    private fun createNetworkRequest() {
        networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
    }

    private fun hasActiveNetwork(): Boolean {
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork)
        // A network that has none of the three transports counts as no network.
        return activeNetwork != null && capabilities != null && hasValidTransport(capabilities)
    }

    private fun hasValidTransport(networkCapabilities: NetworkCapabilities): Boolean =
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

    fun startMonitoring() {
        // Only an absent network is reported up front; a usable one is reported later through
        // onAvailable.
        if (!hasActiveNetwork()) stateCallback(false)
        if (!registered) {
            registered = true
            connectivityManager.requestNetwork(networkRequest, networkCallback)
        }
    }

}
