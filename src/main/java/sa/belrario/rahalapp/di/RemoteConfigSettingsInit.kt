package sa.belrario.rahalapp.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.apply {
            // A fetch may reach the server at most once every 1800 seconds.
            minimumFetchIntervalInSeconds = 1800
        }
    }
}
