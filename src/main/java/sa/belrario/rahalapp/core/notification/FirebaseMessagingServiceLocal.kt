/*
 * Turns each incoming push message into a system notification that opens MainActivity, and hands
 * token refreshes to FcmTokenManagerService. onMessageReceived takes the title and body from the
 * data payload first, then from the notification payload, then falls back to the app name. It then
 * builds the notification and attaches a PendingIntent that carries those values as extras. On
 * Android 8 and above it also creates the channel before posting.
 */
package sa.belrario.rahalapp.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import messaging.BaseMessagingService
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.feature.home.FcmTokenManagerService
import sa.belrario.rahalapp.feature.main.MainActivity

class FirebaseMessagingServiceLocal : BaseMessagingService() {

  @Inject
  lateinit var fcmTokenManagerService: FcmTokenManagerService

  /**
   * Keys of the push notification data payload
   */
  companion object {
    const val NOTIFICATION_TITLE_KEY = "title"
    const val NOTIFICATION_BODY_KEY = "body"
    const val NOTIFICATION_ORDER_ID_KEY = "order_id"
  }

  /**
   * Called when the token is changed; hands the sync over to the FcmTokenManagerService.
   */
  override fun onNewToken(token: String) {
    fcmTokenManagerService.syncFcmToken()
  }

  override fun onMessageReceived(message: RemoteMessage) {
    // Get data from the remote message and set defaults if not present
    val data = message.data
    val notification = message.notification
    // For example, a message with a notification title but no "title" data key shows that
    // notification title; with neither, it shows the app name.
    val title = data[NOTIFICATION_TITLE_KEY] ?: notification?.title ?: getString(R.string.app_name)
    val body = data[NOTIFICATION_BODY_KEY] ?: notification?.body ?: getString(R.string.app_name)
    // "-1" is placed in the intent when the data carries no order id.
    val orderId = data[NOTIFICATION_ORDER_ID_KEY] ?: "-1"

    // Define the notification behavior and presentation
    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    // Uses the same channel id string as the channel created below.
    val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
      .setSmallIcon(R.drawable.ic_belrario)
      .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_belrario))
      .setContentTitle(title)
      .setContentText(body)
      .setAutoCancel(true)
      .setSound(defaultSoundUri)

    // Define what the user would see when the app gets launched
    val intent = Intent(this, MainActivity::class.java).apply {
      // Together these flags deliver the intent to an existing MainActivity instead of creating a
      // new one, and clear any activities above it.
      flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
      putExtra("NavigationManager.EXTRA_NOTIFICATION_TITLE", title)
      putExtra("NavigationManager.EXTRA_NOTIFICATION_BODY", body)
      putExtra("NavigationManager.EXTRA_NOTIFICATION_ORDER_ID", orderId)
      putExtra("NavigationManager.EXTRA_NOTIFICATION_TYPE", true)
    }

    val flag = when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
      else -> PendingIntent.FLAG_UPDATE_CURRENT
    }
    // With request code 0 and the same target activity, every notification matches one
    // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the latest message's values.
    notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, flag))
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    // Make a channel if necessary using Android Oreo (API level 26)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(
        getString(R.string.default_notification_channel_id),
        getString(R.string.app_name),
        NotificationManager.IMPORTANCE_DEFAULT
      )
      // Creating a channel that already exists does nothing, so running this on every message does
      // not duplicate the channel.
      notificationManager?.createNotificationChannel(channel)
    }

    // The id falls between 10 and 20: Math.random() gives [0,1), times 11 plus 10 gives [10,21),
    // and truncating to an int gives 10 to 20.
    notificationManager?.notify((Math.random() * 11 + 10).toInt() /* ID of notification */, notificationBuilder.build())
  }

  override fun onCreate() {
    super.onCreate()
  }

  override fun onDestroy() {
    super.onDestroy()
  }
}
