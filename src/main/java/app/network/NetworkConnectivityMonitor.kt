package app.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

/**
 * Lint is silenced here, so the manifest must declare the network-state permission these calls
 * need.
 */
@SuppressLint("MissingPermission")
class NetworkConnectivityMonitor(
    val connectivityManager: ConnectivityManager,
    val listener: ConnectivityMonitor.StatusListener,
) : ConnectivityMonitor {

    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateStatus(this@NetworkConnectivityMonitor, network = network, isNetworkConnected = true)
        }

        override fun onLost(network: Network) {
            updateStatus(this@NetworkConnectivityMonitor, network = network, isNetworkConnected = false)
        }
    }

    /**
     * Callbacks can start as soon as the object is built; shutdown must be called to unregister
     * them.
     */
    init {
        // `registerNetworkCallback` will listen for any network that is available with an internet connection;
        // the main looper's handler delivers its callbacks, so the listener hears them on the main thread.
        connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                networkCallback,
                Handler(Looper.getMainLooper()),
        )
    }

    override fun isConnected() = connectivityManager.allNetworks.any { network -> isNetworkValid(network) }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Null capabilities count as not connected.
     */
    fun isNetworkValid(network: Network) = connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    companion object {

        // The changed network counts with its reported state; every other network is checked for internet capability.
        @JvmStatic
        fun updateStatus(monitor: NetworkConnectivityMonitor, network: Network, isNetworkConnected: Boolean) {
            // Example: Wi-Fi is lost while cellular still has internet, so the result stays true.
            val isConnected = monitor.connectivityManager.allNetworks.any { validNetwork ->
                if (validNetwork == network) isNetworkConnected else monitor.isNetworkValid(validNetwork)
            }

            monitor.listener.onStatusChanged(isConnected)
        }
    }
}
