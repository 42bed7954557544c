/*
 * Tracks whether the device has a Wi-Fi, cellular or Ethernet connection in two ways: a direct
 * check of the active network and a state flow driven by system callbacks. Construction registers
 * a callback that sets the shared flow to true on onAvailable and false on onLost. The flow starts
 * at false until a callback fires. awaitNetwork tries the direct check first and only waits on the
 * flow when that check fails.
 */
package face.yoga.skincare.app.resolver

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.api.NetworkInfoResolver
import app.coroutine.AppScopeHolder
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

open class AndroidNetworkInfoResolver @Inject constructor(
    @Named("NAMED_APP_CONTEXT") private val context: Context,
) : NetworkInfoResolver,
    CoroutineScope by AppScopeHolder.appScope {

    private val networkState = MutableStateFlow(value = false)
    private val networkCallback = ConnectivityCallback()

    init {
        getConnectivityManager(context).registerNetworkCallback(
            buildNetworkRequest(), networkCallback
        )
    }

    private fun buildNetworkRequest(): NetworkRequest {
        return NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
    }

    private fun getConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Ethernet counts here even though the registered request asks only for Wi-Fi and cellular, so
     * hasActiveNetwork can report true for a wired active network.
     */
    private fun hasInternetTransport(actNw: NetworkCapabilities): Boolean = when {
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }

    // Suspends until the network callback reports an available network.
    override suspend fun awaitNetwork() {
        // Returns at once when the direct check finds a network; otherwise it suspends until the
        // callback-fed flow holds true.
        when (hasActiveNetwork()) {
            false -> observeNetworkState().first { isAvailable ->
                isAvailable
            }
            true -> {}
        }
    }

    override fun isNetworkAvailable(): Boolean = hasActiveNetwork()

    override fun observeNetworkState(): Flow<Boolean> = networkState

    fun hasActiveNetwork(): Boolean {
        val manager = getConnectivityManager(context)
        val activeNetwork: Network? = manager.activeNetwork
        val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
        val hasInternetTransport = when (networkCapabilities) {
            null -> false
            else -> hasInternetTransport(networkCapabilities)
        }

        // Both conditions must hold, so a null active network or null capabilities gives false.
        return activeNetwork != null && hasInternetTransport
    }

    protected fun setConnected() {
        networkState.value = true
    }

    protected fun setDisconnected() {
        networkState.value = false
    }

    /**
     * Only availability events are handled, so the flow follows networks that match the request
     * rather than the active network's capabilities.
     */
    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = setConnected()
        override fun onLost(network: Network) = setDisconnected()
    }
}
