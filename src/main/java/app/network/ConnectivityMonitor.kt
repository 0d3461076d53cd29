/*
 * Contract to query connectivity, release resources, and hear status changes on the main thread.
 */
package app.network

import androidx.annotation.MainThread

interface ConnectivityMonitor {

  fun isConnected(): Boolean

  fun shutdown()

  interface StatusListener {
    @MainThread
    fun onStatusChanged(connected: Boolean)
  }
}
