package sa.belrario.rahalapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.core.App
import sa.belrario.rahalapp.data.Config
import sa.belrario.rahalapp.feature.main.MainActivity
import java.time.Duration

/**
 * Drives the app from its start, as a user does, against the backend stand-in: the app is launched
 * past the splash; the main looper runs while the backend answers.
 */
class AppDriver(val server: BackendServer = BackendServer().start()) {

    /**
     * A failed launch stops the server before rethrowing, so it does not keep running after the
     * failure.
     */
    val controller = try {
        Robolectric.buildActivity(MainActivity::class.java).setup()
    } catch (e: Throwable) {
        server.stop()
        throw e
    }
    val activity: MainActivity get() = controller.get()

    init {
        // The extra 500 ms margin means the first screen after the splash is open when
        // construction returns.
        idleFor(Config.Static.SPLASH_DELAY_IN_MILLIS + 500)
    }

    /**
     * This moves the main looper's clock forward, and work posted within that time runs.
     */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The step is zero, so the clock does not move and only work already due runs. Use idleFor to
     * get past delays.
     */
    fun waitFor(condition: () -> Boolean): Boolean = waitUntil(condition = condition)

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun click(id: Int) = view<View>(id).performClick()

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Whether a visible text on the screen (messages included) is the given one. */
    fun shows(text: String, view: View = activity.window.decorView): Boolean = view.visibility == View.VISIBLE &&
        (view is TextView && view.text.toString() == text ||
            view is ViewGroup && (0 until view.childCount).any { shows(text, view.getChildAt(it)) })

    /** From the login screen to the verification screen of the number. */
    fun requestCode(mobile: String = "500000020") {
        type(R.id.etPhoneNumber, mobile)
        click(R.id.btnLogin)
        // The backend answers off the main thread, so the screen is polled for instead of checked
        // once.
        check(waitFor { navController.currentDestination?.id == R.id.verificationFragment }) { "no verification screen for $mobile" }
        idleFor(100)
    }

    /** The code the backend last sent to the number. */
    fun lastCode(mobile: String = "+966500000020") = server.sms.last { it.first == mobile }.second.takeLast(6)

    fun typeCode(code: String) = (view<ViewGroup>(R.id.viewOtp).getChildAt(0) as EditText).setText(code)

    /** From the login screen to home, signed in as the driver of the number. */
    fun signIn(mobile: String = "500000020") {
        requestCode(mobile)
        // "0500000020" becomes "+966500000020".
        typeCode(lastCode("+966" + mobile.removePrefix("0")))
        check(waitFor { navController.currentDestination?.id == R.id.homeFragment }) { "$mobile was not signed in" }
    }
}

/** Runs the main looper (its clock moved on by [step] each round) until the condition holds (at most 30 s of real time). */
fun waitUntil(step: Duration = Duration.ZERO, condition: () -> Boolean): Boolean {
    // The limit is 30 s of real time, not looper time.
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        // A condition that throws counts as not yet true.
        if (runCatching(condition).getOrDefault(false)) return true
        // This gives background threads, such as the backend's, time to answer.
        Thread.sleep(20)
    }
    return false
}

/** Signs the driver of the number in through the app's repos, as VerificationVM does: texted code, token and user kept. */
fun signInThroughTheRepos(server: BackendServer, mobile: String = "500000020") = runBlocking {
    val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent
    val repo = component.profileRepoProvider.get()
    repo.sendOtp(mobile)
    // Unlike lastCode, this takes the latest SMS to any number.
    val session = repo.verifyOtp(mobile, server.sms.last().second.takeLast(6))
    val userManager = component.userManagerProvider.get()
    // The token is stored under the key that PrefsManager.getToken reads.
    userManager.prefs.putString("token", session.token)
    userManager.saveUser(session.user)
}
