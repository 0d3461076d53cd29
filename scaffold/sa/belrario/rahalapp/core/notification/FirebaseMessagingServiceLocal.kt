// Scaffold (issue 9): lets the DI graph and the shared code compile until FirebaseMessagingServiceLocal comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.core.notification

import sa.belrario.rahalapp.feature.home.FcmTokenManagerService

abstract class FirebaseMessagingServiceLocal : android.app.Service() {
    lateinit var fcmTokenManagerService: FcmTokenManagerService
}
