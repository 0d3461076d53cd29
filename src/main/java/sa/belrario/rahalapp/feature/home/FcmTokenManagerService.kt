package sa.belrario.rahalapp.feature.home

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sa.belrario.rahalapp.data.repository.ProfileRepo
import storage.UserManager

/**
 * Keeps the server's copy of this device's push token: after sign-in and whenever the token
 * changes. Without a session there is nobody to send it for, so nothing is sent.
 */
class FcmTokenManagerService(private val profileRepo: ProfileRepo, private val userManager: UserManager) {

    fun syncFcmToken() {
        // The token arrives asynchronously; only success is handled, so a failed fetch sends
        // nothing.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (userManager.authorizationManager.getToken().isNullOrEmpty()) return@addOnSuccessListener
            // Registration failures are dropped; nothing retries until syncFcmToken runs again.
            GlobalScope.launch { runCatching { profileRepo.registerFcmToken(token) } }
        }
    }
}
