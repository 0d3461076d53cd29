/*
 * Signs in before the test, then fully destroys the activity. A new AppDriver on the same server
 * must open home directly from the stored session. The test then checks the three bottom tabs and
 * their order. Tapping each tab must move the inner NavController of nav_host_bottom_fragment,
 * which is separate from the main one.
 */
package sa.belrario.rahalapp.feature.home

import androidx.navigation.Navigation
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
        // The first activity is torn down completely, so the restart has only stored state to go
        // on.
        app.controller.pause().stop().destroy()

        val restarted = AppDriver(app.server)

        assertEquals(R.id.homeFragment, restarted.navController.currentDestination?.id)
        val tabs = restarted.view<BottomNavigationView>(R.id.bottom_nav_view)
        assertEquals(listOf("Orders", "Trips", "Account"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        val tabsNavController = Navigation.findNavController(restarted.activity, R.id.nav_host_bottom_fragment)
        assertEquals(R.id.orderListFragment, tabsNavController.currentDestination?.id)
        // The loop ends on orders, so returning to the first tab is checked as well.
        for (tab in listOf(R.id.tripsListingFragment, R.id.accountFragment, R.id.orderListFragment)) {
            restarted.click(tab)
            restarted.idleFor(500)
            assertEquals(tab, tabsNavController.currentDestination?.id)
        }
    }
}
