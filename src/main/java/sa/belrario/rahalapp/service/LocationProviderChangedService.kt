/*
 * Keeps a foreground service alive whose only job is to listen for location provider changes
 * through a receiver registered at runtime. When location is switched off on the device, it opens
 * BlockerActivity with the location-permission bottom sheet. The receiver is registered in
 * onCreate and unregistered in onDestroy, so it lives exactly as long as the service does. Unlike
 * GeoLocationService, it does not check permissions or stop on its own; only an external
 * stopService ends it.
 */
package sa.belrario.rahalapp.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.location.LocationManagerCompat
import java.util.Objects
import kotlin.text.Regex
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.feature.blocker.BlockerActivity

class LocationProviderChangedService : Service() {

    private var receiver: ProvidersChangedReceiver? = null

    override fun onCreate() {
        super.onCreate()
        receiver = ProvidersChangedReceiver()
        // The receiver is registered on the service context with a filter for the
        // providers-changed action.
        registerReceiver(receiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
    }

    override fun onDestroy() {
        // This mirrors the registration in onCreate, so the same receiver instance is released
        // before the reference is cleared.
        unregisterReceiver(receiver)
        receiver = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification carries only a small icon, with no title or text.
        val notificationBuilder =
            NotificationCompat.Builder(
                this@LocationProviderChangedService,
                getString(R.string.default_notification_channel_id)
            )
                .setSmallIcon(R.drawable.ic_belrario)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                getString(R.string.default_notification_channel_id),
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description =
                getString(R.string.default_notification_channel_id)
            channel.setSound(null, null)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE).let {
                Objects.requireNonNull(
                    it,
                    "null cannot be cast to non-null type android.app.NotificationManager"
                )

                it as NotificationManager
            }

            notificationManager.createNotificationChannel(channel)
        }

        startForeground(1, notificationBuilder.build())

        return START_STICKY

    }

    inner class ProvidersChangedReceiver : BroadcastReceiver() {

        @SuppressLint("UnsafeProtectedBroadcastReceiver")
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // The action is tested against the providers-changed pattern before any system service
            // is looked up.
            if (action != null && Regex("android.location.PROVIDERS_CHANGED").matches(action)) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE).let {
                    Objects.requireNonNull(
                        it,
                        "null cannot be cast to non-null type android.location.LocationManager"
                    )

                    it as LocationManager
                }

                // A provider change that leaves location enabled overall is ignored. Only the
                // fully disabled state opens the blocker.
                if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
                    val startIntent = Intent(context, BlockerActivity::class.java)
                    // NEW_TASK is required because the activity is started from a receiver
                    // context, not from an activity. CLEAR_TOP finishes any activities above an
                    // existing BlockerActivity in that task.
                    startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The extra selects which bottom sheet BlockerActivity shows.
                    startIntent.putExtra("BLOCKER_BOTTOM_SHEET", BlockerActivity.BlockerType.LOCATION_PERMISSION.value)
                    // Each later providers-changed broadcast that finds location still off starts
                    // the activity again.
                    context.startActivity(startIntent)
                }
            }
        }

    }
}
