// Scaffold (issue 9): lets the DI graph and the shared code compile until FcmTokenManagerService comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.home

import sa.belrario.rahalapp.data.repository.ProfileRepo
import storage.UserManager

class FcmTokenManagerService(profileRepo: ProfileRepo, userManager: UserManager)
