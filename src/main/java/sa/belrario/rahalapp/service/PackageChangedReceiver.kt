/*
 * Stops both location foreground services whenever any broadcast reaches it. If the context is
 * null, both calls are skipped.
 */
package sa.belrario.rahalapp.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PackageChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {

        context?.stopService(
            Intent(
                context,
                GeoLocationService::class.java
            )
        )

        context?.stopService(
            Intent(
                context,
                LocationProviderChangedService::class.java
            )
        )

    }
}
