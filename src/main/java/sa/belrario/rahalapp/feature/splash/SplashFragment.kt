package sa.belrario.rahalapp.feature.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.SplashBinding
import dagger.hilt.android.AndroidEntryPoint
import presentation.UiEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.feature.force_update.ForceUpdateBottomSheet

/**
 * The first screen: the logo while SplashVM decides where the app starts.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashBinding>() {

    private val splashViewModel: SplashVM by viewModels()

    override fun getViewModel(): SplashVM = splashViewModel

    /**
     * attachToRoot is false because the fragment manager adds the view to the container itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): SplashBinding =
        SplashBinding.bind(inflater.inflate(R.layout.fragment_splash, container, false))

    /**
     * The splash shows no bottom navigation.
     */
    override fun hidesBottomNav() = true

    /**
     * Only ForceUpdateRequired does anything here; other events are ignored.
     */
    override fun onOrderEvent(event: UiEvent) {
        // On the activity, so that the sheet stays over the screen the splash opens next.
        if (event is SplashVM.ForceUpdateRequired) ForceUpdateBottomSheet().show(requireActivity().supportFragmentManager, null)
    }
}
