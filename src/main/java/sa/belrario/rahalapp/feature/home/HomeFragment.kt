package sa.belrario.rahalapp.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.binding.BottomNavBinding
import dagger.hilt.android.AndroidEntryPoint
import sa.belrario.rahalapp.R

/**
 * The signed-in driver's home: the bottom navigation between Orders, Trips and Account, each tab a
 * destination of the bottom graph (nav_bottom).
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<BottomNavBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomNavBinding =
        BottomNavBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom graph lives in a child NavHostFragment, so it is looked up in
        // childFragmentManager; the cast fails if that id holds another fragment.
        val navHost = childFragmentManager.findFragmentById(R.id.nav_host_bottom_fragment) as NavHostFragment
        // Menu item ids must match nav_bottom's destination ids for taps to navigate and the
        // selected item to follow.
        NavigationUI.setupWithNavController(binding.bottomNavView, navHost.navController)
    }
}
