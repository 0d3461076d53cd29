// Scaffold (issue 4): lets the DI graph and the shared code compile until VerificationVM comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.authentication.verification

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dispatchers.DispatcherProvider
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import sa.belrario.rahalapp.feature.home.FcmTokenManagerService
import storage.UserManager

class VerificationVM(profileRepo: ProfileRepo, userManager: UserManager, fcmTokenManagerService: FcmTokenManagerService, application: Application?, baseRepo: BaseRepo, savedStateHandle: SavedStateHandle, provider: DispatcherProvider) : ViewModel()
