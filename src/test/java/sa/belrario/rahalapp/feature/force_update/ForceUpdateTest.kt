package sa.belrario.rahalapp.feature.force_update

import android.os.Looper
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    fun aHigherMinimumVersionShowsTheForceUpdateSheet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(RemoteConfigKey.FORCE_UPDATE to
            """{"minimum_version": "1.10.0", "store_url": "market://details?id=sa.belrario.rahalapp"}"""))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Config.Static.SPLASH_DELAY_IN_MILLIS + 2000))

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ForceUpdateBottomSheet>().single()
        assertTrue(sheet.dialog!!.isShowing)
    }
}
