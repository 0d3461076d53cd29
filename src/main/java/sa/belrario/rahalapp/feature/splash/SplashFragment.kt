package sa.belrario.rahalapp.feature.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.SplashBinding
import dagger.hilt.android.AndroidEntryPoint
import sa.belrario.rahalapp.R

/**
 * The first screen: the logo while SplashVM decides where the app starts.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashBinding>() {

    private val splashViewModel: SplashVM by viewModels()

    override fun getViewModel(): SplashVM = splashViewModel

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): SplashBinding =
        SplashBinding.bind(inflater.inflate(R.layout.fragment_splash, container, false))

    override fun hidesBottomNav() = true
}
