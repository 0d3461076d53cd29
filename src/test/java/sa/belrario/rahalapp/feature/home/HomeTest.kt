package sa.belrario.rahalapp.feature.home

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sa.belrario.rahalapp.AppDriver
import sa.belrario.rahalapp.R

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app = AppDriver()

    @Before
    fun signIn() = app.signIn()

    @After
    fun stop() = app.server.stop()

    @Test
    fun theSessionSurvivesARestartAndHomeSwitchesTabs() {
        app.controller.pause().stop().destroy()

        val restarted = AppDriver(app.server)

        assertEquals(R.id.homeFragment, restarted.navController.currentDestination?.id)
        val tabs = restarted.view<BottomNavigationView>(R.id.bottom_nav_view)
        assertEquals(listOf("Orders", "Trips", "Account"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        assertEquals(R.id.orderListFragment, tabs.selectedItemId)
        restarted.click(R.id.tripsListingFragment)
        restarted.idleFor(500)
        assertEquals(R.id.tripsListingFragment, tabs.selectedItemId)
    }
}
