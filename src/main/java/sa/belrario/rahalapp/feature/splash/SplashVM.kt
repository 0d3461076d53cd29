/*
 * Decides where the app starts once the splash delay ends. The init coroutine waits and checks
 * remote config for a minimum version. If this build is older, it emits ForceUpdateRequired. It
 * then emits a Navigate event to home when a token is stored, or to login otherwise, and pops the
 * splash.
 */
package sa.belrario.rahalapp.feature.splash

import android.app.Application
import androidx.navigation.NavOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import presentation.UiEvent
import com.squareup.moshi.Moshi
import sa.belrario.rahalapp.BuildConfig
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.RemoteConfigKey
import sa.belrario.rahalapp.data.response.ForceUpdateModel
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
            // There is no return here, so the Navigate event still follows and the update event
            // does not halt the start.
            if (updateRequired()) setEvent(ForceUpdateRequired)
            val hasSession = !userManager.authorizationManager.getToken().isNullOrEmpty()
            setEvent(
                UiEvent.Navigate(
                    if (hasSession) R.id.homeFragment else R.id.nav_login,
                    navOptions = NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
                )
            )
        }
    }

    /** Whether this build is older than the minimum version that remote config names. */
    private fun updateRequired(): Boolean {
        // An empty config value, JSON that fails to parse, or a missing minimumVersion all mean no
        // update is required.
        val json = remoteConfig.getString(RemoteConfigKey.FORCE_UPDATE).ifEmpty { return false }
        val minimum = runCatching {
            Moshi.Builder().build().adapter(ForceUpdateModel::class.java).fromJson(json)?.minimumVersion
        }.getOrNull() ?: return false
        // Versions are compared part by part as integers. Parts that are not numbers count as 0,
        // and the shorter version is padded with 0. For example, 1.9.2 against 1.10 compares 9 <
        // 10 and requires an update, while 2.0 against 2.0.0 is equal and does not.
        val current = BuildConfig.VERSION_NAME.split('.').map { it.toIntOrNull() ?: 0 }
        val required = minimum.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(current.size, required.size)) {
            val (have, need) = current.getOrElse(i) { 0 } to required.getOrElse(i) { 0 }
            if (have != need) return have < need
        }
        return false
    }

    /** The force-update sheet is to be shown. */
    object ForceUpdateRequired : UiEvent()
}
