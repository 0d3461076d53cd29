package sa.belrario.rahalapp.data

import androidx.lifecycle.viewModelScope
import app.di.AppComponent
import backend.BackendServer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import presentation.OrderListEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.App
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.exception.CustomException
import sa.belrario.rahalapp.data.exception.NetworkErrorHandler
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.OrdersRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import sa.belrario.rahalapp.data.request.ChangeOrderStateRequest
import sa.belrario.rahalapp.signInThroughTheRepos
import sa.belrario.rahalapp.waitUntil
import storage.UserManager

/** The repos from the app's graph against the backend stand-in, and the errors' way to the screens. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private lateinit var server: BackendServer
    private lateinit var component: AppComponent
    private lateinit var userManager: UserManager
    private lateinit var profileRepo: ProfileRepo
    private lateinit var ordersRepo: OrdersRepo

    @Before
    fun setUp() {
        server = BackendServer().start()
        component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent
        userManager = component.userManagerProvider.get()
        profileRepo = component.profileRepoProvider.get()
        ordersRepo = component.ordersRepoProvider.get()
    }

    @After
    fun tearDown() = server.stop()

    /** The events a view model (built as ViewModelCImpl builds one) sends while [call] runs in its launch. */
    private fun eventsOf(call: suspend () -> Unit): List<OrderListEvent> {
        val repo = BaseRepo(component.apiServicesProvider.get()).apply {
            profileRepo = component.profileRepoProvider.get()
            userManager = component.userManagerProvider.get()
        }
        val vm = object : BaseVM(component.analyticsProvider.get(), repo) {}
        val events = mutableListOf<OrderListEvent>()
        vm.events.onEach { events += it }.launchIn(vm.viewModelScope)
        vm.launch(showLoading = false) { call() }
        waitUntil { events.any { it !is OrderListEvent.Loading } }
        return events
    }

    @Test
    fun aServerErrorReachesTheScreenWithItsMessageAnd401EndsTheSession() {
        signInThroughTheRepos(server)
        val error = eventsOf { ordersRepo.changeOrderState(1001, ChangeOrderStateRequest(262140, null, null)) }
            .filterIsInstance<OrderListEvent.ErrorEvent>().single()
        assertTrue(error.throwable.localMessage!!.contains("can't be moved"))

        runBlocking { profileRepo.logout() }
        assertEquals(OrderListEvent.Logout, eventsOf { profileRepo.getUserModel() }.last())
        assertNull(userManager.authorizationManager.getToken())
    }

    /** What NetworkErrorHandler throws for an answer with [code] and [body]; null when it lets the answer through. */
    private fun errorFor(code: Int, body: String): Throwable? {
        val client = OkHttpClient.Builder().addInterceptor(NetworkErrorHandler()).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody()).build()
        }.build()
        return runCatching { client.newCall(Request.Builder().url("http://localhost/").build()).execute().close() }.exceptionOrNull()
    }

    @Test
    fun errorAnswersMapToExceptions() {
        val invalid = errorFor(422, """{"detail":"locale is wrong","status_code":422,"errors":[{"message":"is wrong","instancePath":"/locale"}]}""")
        (invalid as CustomException).run { assertEquals(listOf(422, "locale is wrong", -1, "/locale"), listOf(statusCode, localMessage, localMsg, errors?.single()?.instancePath)) }
        for (body in listOf("<html>", """{"detail":"","status_code":403,"errors":[]}""")) {
            val unreadable = errorFor(403, body) as CustomException
            assertEquals(listOf(500, null, R.string.ERROR_GLOBAL_ERROR), listOf(unreadable.statusCode, unreadable.localMessage, unreadable.localMsg))
        }
        assertNull(errorFor(200, "{}"))
    }
}
