// Scaffold (issue 8): lets the DI graph and the shared code compile until AccountVM comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.account

import android.app.Application
import androidx.lifecycle.ViewModel
import dispatchers.DispatcherProvider
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import storage.UserManager

class AccountVM(userManager: UserManager, profileRepo: ProfileRepo, application: Application, provider: DispatcherProvider, baseRepo: BaseRepo) : ViewModel()
