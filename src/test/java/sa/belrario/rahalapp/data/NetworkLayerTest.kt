package sa.belrario.rahalapp.data

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import presentation.OrderListEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.App
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.exception.CustomException
import sa.belrario.rahalapp.data.exception.NetworkErrorHandler
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.OrdersRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import sa.belrario.rahalapp.data.repository.TripsRepo
import sa.belrario.rahalapp.data.request.ChangeOrderStateRequest
import sa.belrario.rahalapp.data.request.SendGeoLocationRequest
import sa.belrario.rahalapp.feature.orders.list.filter.OrderFilter
import storage.UserManager

/** The repos from the app's graph against the backend stand-in, and the errors' way to the screens. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private lateinit var server: BackendServer
    private lateinit var component: AppComponent
    private lateinit var userManager: UserManager
    private lateinit var profileRepo: ProfileRepo
    private lateinit var ordersRepo: OrdersRepo
    private lateinit var tripsRepo: TripsRepo

    @Before
    fun setUp() {
        server = BackendServer().start()
        component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent
        userManager = component.userManagerProvider.get()
        profileRepo = component.profileRepoProvider.get()
        ordersRepo = component.ordersRepoProvider.get()
        tripsRepo = component.tripsRepoProvider.get()
    }

    @After
    fun tearDown() = server.stop()

    /** As VerificationVM does: the texted code is verified and the token saved. */
    private suspend fun signIn(mobile: String = "+966500000020") {
        assertEquals(true, profileRepo.sendOtp(mobile).success)
        val verification = profileRepo.verifyOtp(mobile, server.sms.last { it.first == mobile }.second.takeLast(6))
        userManager.prefs.putString("token", verification.token)
        userManager.saveUser(verification.user)
    }

    @Test
    fun signInWithTheTextedCodeThenUpdateTheUser() = runBlocking {
        assertEquals(false, profileRepo.sendOtp("511111111").success)
        signIn()
        assertEquals("Fahad Al-Otaibi", userManager.currentUser?.name)
        assertEquals("en", profileRepo.changeLanguage("en").locale)
        assertEquals(false, profileRepo.toggleActiveStatus(false).isActive)
        assertEquals(false, profileRepo.getUserModel().isActive)
    }

    @Test
    fun ordersPageDetailsAndStateChanges() = runBlocking {
        signIn()
        val page = ordersRepo.getOrderList(1, OrderFilter.READY_FOR_DELIVERY)
        assertEquals(listOf("ORD-1004", "ORD-1003"), page.data.map { it.orderIdHash }.sortedDescending())
        assertEquals(listOf(1, 2, 13, 0), listOf(page.currentPage, page.data.size, page.totalPages, page.remainingPages))
        assertEquals(listOf("ORD-1004"), ordersRepo.getOrderList(1, search = "1004").data.map { it.orderIdHash })

        val order = ordersRepo.getOrderDetailsById("1001")
        assertEquals(listOf(262120, 262150), order.allowedActions?.map { it.state.code })
        assertEquals(listOf("Sourdough loaf", "Date maamoul box"), order.products?.map { it.name })
        assertEquals(86.25, order.totalPriceWithVat!!, 0.001)
        assertEquals(true, order.allowedActions!![1].requiredAttributes.contains("rejectionReasonId"))

        ordersRepo.changeOrderState(1001, ChangeOrderStateRequest(262120, null, null))
        ordersRepo.changeOrderState(1001, ChangeOrderStateRequest(262130, null, null))
        val arrived = ordersRepo.getOrderDetailsById("1001")
        assertEquals(true, arrived.startStatusIsComplete)
        assertEquals(listOf("state", "otp"), arrived.allowedActions!![0].requiredAttributes)
        val code = server.sms.last { it.second.contains("ORD-1001") }.second.takeLast(6)
        ordersRepo.changeOrderState(1001, ChangeOrderStateRequest(262140, null, code))
        assertEquals(262140, ordersRepo.getOrderDetailsById("1001").orderStatusId)

        ordersRepo.changeOrderState(1002, ChangeOrderStateRequest(262150, ordersRepo.getRejectionReasons()[0].id, null))
        assertEquals(262150, ordersRepo.getOrderDetailsById("ORD-1002").orderStatusId)
    }

    @Test
    fun tripStartStopsEndAndHistory() = runBlocking {
        signIn()
        assertNull(tripsRepo.getOngoingTrip())
        val trip = tripsRepo.startTrip(SendGeoLocationRequest.getRequestFormatted(24.7, 46.7))
        assertEquals(trip.id, tripsRepo.getOngoingTrip()?.id)
        tripsRepo.addTripStop(trip.id!!, SendGeoLocationRequest.getRequestFormatted(24.71, 46.7))
        assertEquals(listOf("24.71"), tripsRepo.getAllTripStops(trip.id!!).map { it.latitude })
        val ended = tripsRepo.endTrip(trip.id!!, SendGeoLocationRequest.getRequestFormatted(24.72, 46.7))
        assertEquals(listOf(false, 2, 1), listOf(ended.isOngoing, ended.distanceInKiloMeters, ended.stops))

        val history = tripsRepo.getPreviousTrips(1)
        assertEquals(listOf(trip.id, 501, 502), history.data.map { it.id })
        assertEquals("Trip #TRP-501", history.data[1].tripName)
        assertNull(tripsRepo.getOngoingTrip())
    }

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
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.any { it !is OrderListEvent.Loading }) break
            Thread.sleep(50)
        }
        return events
    }

    @Test
    fun aServerErrorReachesTheScreenWithItsMessageAnd401EndsTheSession() {
        runBlocking { signIn() }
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
