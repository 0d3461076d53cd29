package sa.belrario.rahalapp.feature.splash

import android.app.Application
import androidx.navigation.NavOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import presentation.OrderListEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.Config
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import storage.UserManager

/**
 * Shows the splash for its delay, then opens home for a signed-in driver and login otherwise; the
 * splash leaves the back stack.
 */
@HiltViewModel
class SplashVM @Inject constructor(
    private val profileRepo: ProfileRepo,
    private val userManager: UserManager,
    private val application: Application,
    private val remoteConfig: FirebaseRemoteConfig,
    provider: DispatcherProvider,
    baseRepo: BaseRepo,
) : BaseVM(provider, baseRepo) {

    init {
        launch(false) {
            delay(Config.Static.SPLASH_DELAY_IN_MILLIS)
            val hasSession = !userManager.authorizationManager.getToken().isNullOrEmpty()
            navigate(
                OrderListEvent.Navigate(
                    if (hasSession) R.id.homeFragment else R.id.nav_login,
                    navOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
                )
            )
        }
    }
}
