// Scaffold (issue 4): lets the DI graph and the shared code compile until ChangeLanguageVM comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.language

import androidx.lifecycle.ViewModel
import dispatchers.DispatcherProvider
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import storage.UserManager

class ChangeLanguageVM(userManager: UserManager, profileRepo: ProfileRepo, provider: DispatcherProvider, baseRepo: BaseRepo) : ViewModel()
