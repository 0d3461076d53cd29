/*
 * Connectivity monitor that always reports connected; shutdown does nothing.
 */
package app.network

class AlwaysConnectedMonitor : ConnectivityMonitor {

    override fun isConnected() = true

    override fun shutdown() = Unit
}
