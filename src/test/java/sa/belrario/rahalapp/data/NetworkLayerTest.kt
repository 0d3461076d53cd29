/*
 * One test signs in through the UI, then swaps in a fresh BackendServer so the old token is
 * unknown. The next server call must clear the token and restart MainActivity at the login screen.
 * The other test runs NetworkErrorHandler inside an OkHttpClient whose last interceptor builds the
 * answer itself, so each status code and body is checked without a network.
 */
package sa.belrario.rahalapp.data

import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import backend.BackendServer
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.AppDriver
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.App
import sa.belrario.rahalapp.data.exception.CustomException
import sa.belrario.rahalapp.data.exception.NetworkErrorHandler
import sa.belrario.rahalapp.feature.main.MainActivity

/** The server's error answers on their way to the screens, and an expired session. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    @Test
    fun anExpiredSessionEndsAtTheLoginScreen() {
        val app = AppDriver()
        app.signIn()
        // The server forgets its sessions.
        app.server.stop()
        val server = BackendServer().start()
        try {
            app.idleFor(1000)
            // Tapping layout_all on home makes a server call with the old token; its 401 is
            // expected to finish the activity.
            app.click(R.id.layout_all)
            assertTrue(app.waitFor { app.activity.isFinishing })
            val userManager = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent).userManagerProvider.get()
            assertNull(userManager.authorizationManager.getToken())
            // nextStartedActivity is the restart intent; launching it and passing the splash delay
            // shows where the new session starts.
            val next = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup().get()
            app.idleFor(Config.Static.SPLASH_DELAY_IN_MILLIS + 500)
            val host = next.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
        } finally {
            server.stop()
        }
    }

    /** What NetworkErrorHandler throws for an answer with [code] and [body]; null when it lets the answer through. */
    private fun errorFor(code: Int, body: String): CustomException? {
        // Interceptors run in the order added, so NetworkErrorHandler sees the response the lambda
        // builds after it, and nothing is sent to localhost.
        val client = OkHttpClient.Builder().addInterceptor(NetworkErrorHandler()).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody()).build()
        }.build()
        // Only the exception from execute matters; an answer that passes is closed and yields
        // null.
        return runCatching { client.newCall(Request.Builder().url("http://localhost/").build()).execute().close() }.exceptionOrNull() as CustomException?
    }

    @Test
    fun errorAnswersGiveTheServersMessageOrNoneAndA401EndsTheSessionOnlyWithAMessage() {
        assertEquals("locale is wrong", errorFor(422, """{"detail":"locale is wrong","status_code":422,"errors":[]}""")!!.localMessage)
        val error = """{"message":"is required","name":"mobile","instancePath":"/mobile","schemaPath":"#/properties/mobile","keyword":"required"}"""
        assertEquals("mobile", errorFor(422, """{"detail":"mobile is required","status_code":422,"errors":[$error]}""")!!.errors!!.single().name)
        // A body that is not JSON and a JSON detail that is empty both give a null localMessage,
        // so the screens get no server text.
        for (body in listOf("<html>", """{"detail":"","status_code":403,"errors":[]}""")) {
            assertNull(errorFor(403, body)!!.localMessage)
        }
        assertTrue(errorFor(401, """{"detail":"Signed out","status_code":401,"errors":[]}""")!!.isUnAuthorized())
        // A 401 counts as unauthorized only when its body parses with a detail; an HTML 401 does
        // not end the session.
        assertFalse(errorFor(401, "<html>")!!.isUnAuthorized())
        assertNull(errorFor(200, "{}"))
    }
}
