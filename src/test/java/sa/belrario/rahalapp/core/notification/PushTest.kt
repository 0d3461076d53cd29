/*
 * Delivers FCM intents straight to the app's FirebaseMessagingServiceLocal through Robolectric's
 * service controller. A local BackendServer starts with each test instance and is stopped after
 * the test. One test checks that a data message becomes a notification on the default channel
 * whose tap intent opens MainActivity and posts one OpenOrder event to the local store. The other
 * checks that a new token reaches the server for the signed-in driver.
 */
package sa.belrario.rahalapp.core.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import appnavigation.NavigationEvent
import backend.BackendServer
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.App
import sa.belrario.rahalapp.feature.main.MainActivity
import sa.belrario.rahalapp.signInThroughTheRepos
import sa.belrario.rahalapp.waitUntil

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val server = BackendServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as App).generatedComponent() as AppComponent

    @After
    fun stop() = server.stop()

    private fun deliver(intent: Intent) =
        Robolectric.buildService(FirebaseMessagingServiceLocal::class.java, intent).create().startCommand(0, 1)

    @Test
    fun aPushWithAnOrderIdShowsANotificationThatOpensTheOrder() {
        deliver(Intent(FirebaseMessagingService.ACTION_MESSAGE)
            .putExtra("title", "New order").putExtra("body", "ORD-1003 is ready").putExtra("order_id", "ORD-1003"))

        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.channelId)
        assertEquals(listOf("New order", "ORD-1003 is ready"),
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { notification.extras.getCharSequence(it).toString() })
        // savedIntent is the Intent inside the notification's PendingIntent, so the activity below
        // is launched from exactly what a tap would send.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        val events = mutableListOf<NavigationEvent>()
        component.localStoreProvider.get().navigationState.observeForever { events += it }
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        assertEquals(NavigationEvent.OpenOrder("ORD-1003"), events.last())
        // A recreated activity (a rotation) does not open the order again.
        events.clear()
        activity.recreate()
        assertEquals(emptyList<NavigationEvent>(), events)
    }

    @Test
    fun aNewTokenIsSentToTheServer() {
        signInThroughTheRepos(server)
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "new-token"))
        val driver = server.drivers.single { it.id == 7 }
        // The driver record is polled because the upload finishes later. The expected token is the
        // one FirebaseMessaging reports, not the "new-token" extra in the intent.
        waitUntil { driver.fcmToken != null }
        assertEquals(FirebaseMessaging.getInstance().token.result, driver.fcmToken)
    }
}
