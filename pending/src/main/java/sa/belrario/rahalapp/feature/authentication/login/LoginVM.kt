package sa.belrario.rahalapp.feature.authentication.login

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import dispatcher.DispatcherProvider
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo

/**
 * Holds no state of its own; the OTP request is an extension in this package and reaches the
 * repository through the public repo property.
 */
@HiltViewModel
class LoginVM @Inject constructor(
        val repo: ProfileRepo,
        provider: DispatcherProvider,
        baseRepo: BaseRepo,
) : BaseVM(provider, baseRepo)
