/*
 * Runs a foreground service that asks the fused location provider for a balanced-power fix about
 * every five minutes and uploads the newest fix through ProfileRepo on the IO dispatcher. onCreate
 * builds the request, the callback and the client. onStartCommand then posts the notification,
 * enters the foreground and registers the callback only if the permission check passes; otherwise
 * it stops itself. onDestroy removes the callback. onStartCommand depends on onCreate having run
 * first, because it dereferences the request and callback with !!.
 */
package sa.belrario.rahalapp.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import base.BaseService
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.util.Objects
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.exception.CustomException
import sa.belrario.rahalapp.data.repository.ProfileRepo
import sa.belrario.rahalapp.data.request.SendGeoLocationRequest

class GeoLocationService : BaseService(), CoroutineScope {

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null

    /**
     * This must be injected before the first location result arrives, because the callback reads
     * it without a check.
     */
    @Inject
    internal lateinit var profileRepo: ProfileRepo

    override fun onCreate() {
        super.onCreate()

        locationRequest = LocationRequest.create().apply {
            // 5 * 60 gives 300, and multiplying by the Long 1000 gives 300000L milliseconds, a
            // five-minute interval.
            interval = 5 * 60 * 1000.toLong()
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        locationCallback = object : LocationCallback() {

            override fun onLocationResult(locationResult: LocationResult) {

                // A result with no locations is skipped. lastLocation is still nullable, so the
                // latitude and longitude are passed on as nullable values.
                if (locationResult.locations.isNotEmpty()) {
                    launch {
                        runCatching {
                            profileRepo.sendGeoLocation(
                                SendGeoLocationRequest.getRequestFormatted(
                                    locationResult.lastLocation?.latitude,
                                    locationResult.lastLocation?.longitude
                                )
                            )
                        }.onFailure {
                            // Only an unauthorized CustomException ends the service. Any other
                            // failure is dropped, and the next location result sends again.
                            if (it is CustomException && it.isUnAuthorized()) {
                                stopSelf()
                            }
                        }
                    }

                }

            }
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(applicationContext)
    }

    @SuppressLint("MissingPermission")
    override fun onDestroy() {

        // A callback must be removed with the same instance it was registered with, so this runs
        // before the reference is cleared.
        fusedLocationClient?.removeLocationUpdates(locationCallback!!)

        locationCallback = null

        fusedLocationClient = null

        super.onDestroy()
    }


    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val notificationBuilder =
            NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_belrario)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_belrario
                    )
                )
                .setContentTitle(getString(R.string.location_service_notification_title))
                .setContentText(getString(R.string.location_service_notification_content))

        // Notification channels exist only from API 26. Older versions use the builder without
        // creating a channel.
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

        // The notification id 1 and the channel id are the same values that
        // LocationProviderChangedService uses.
        startForeground(1, notificationBuilder.build())


        if (checkLocationPermission(application.applicationContext)) {
            // Results are delivered on the main looper, and launch moves the network call onto the
            // IO dispatcher.
            fusedLocationClient?.requestLocationUpdates(
                locationRequest!!,
                locationCallback!!, Looper.getMainLooper()
            )
        } else {
            // Without location permission, the service stops right after entering the foreground.
            stopSelf()
        }

        // START_STICKY lets the system recreate the service and call this again with a null
        // intent. The intent is never read, so that case behaves the same.
        return START_STICKY

    }

    /**
     * This context holds only the dispatcher and no Job, so destroying the service does not cancel
     * uploads that were already launched.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

}
