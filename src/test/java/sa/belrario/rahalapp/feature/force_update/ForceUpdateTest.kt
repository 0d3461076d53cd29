/*
 * Starts MainActivity against a fresh BackendServer and sets a remote-config default with
 * minimum_version 1.10.0. It then runs the looper past the splash delay so the force-update sheet
 * shows. Next it makes only the Play Store web link resolvable, with checkActivities on. The
 * update button must end up opening that web URL for the same package.
 */
package sa.belrario.rahalapp.feature.force_update

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.Config
import sa.belrario.rahalapp.data.RemoteConfigKey
import sa.belrario.rahalapp.feature.main.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun aHigherMinimumVersionShowsTheForceUpdateSheetWhoseButtonOpensTheListingOnTheWebWithoutAStore() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The default is set after setup, so it must be read after this point. The idle covers the
        // splash delay plus two seconds.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(RemoteConfigKey.FORCE_UPDATE to
            """{"minimum_version": "1.10.0", "store_url": "market://details?id=sa.belrario.rahalapp"}"""))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Config.Static.SPLASH_DELAY_IN_MILLIS + 2000))

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ForceUpdateBottomSheet>().single()
        assertTrue(sheet.dialog!!.isShowing)

        // No app takes market links here; a browser takes web links.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=sa.belrario.rahalapp"))
        // Only the https intent resolves, to a browser activity registered by the test.
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // market link cannot succeed.
        shadowOf(activity.application).checkActivities(true)
        sheet.dialog!!.findViewById<View>(R.id.btn_update_now).performClick()
        // generateSequence drains started activities until null, and the last one must carry the
        // web URL.
        assertEquals(web.data, generateSequence { shadowOf(activity).nextStartedActivity }.last().data)
    }
}
