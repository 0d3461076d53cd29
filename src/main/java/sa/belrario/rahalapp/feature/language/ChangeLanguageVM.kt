package sa.belrario.rahalapp.feature.language

import common.Languages
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import presentation.UiState
import presentation.UiEvent
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import storage.UserManager

/**
 * The language choice: it starts at the app's language; continuing tells the server (when a driver
 * is signed in; otherwise verification tells it) and then the screen switches the app's locale.
 */
@HiltViewModel
class ChangeLanguageVM @Inject constructor(
    private val userManager: UserManager,
    private val profileRepo: ProfileRepo,
    provider: DispatcherProvider,
    baseRepo: BaseRepo,
) : BaseVM(provider, baseRepo) {

    data class Selected(val language: Languages) : UiState()

    data class Changed(val language: Languages) : UiEvent()

    init {
        /**
         * Starts at the saved language, so the current choice is ticked when the screen opens.
         */
        setViewState(Selected(userManager.prefs.language()))
    }

    fun select(language: Languages) = setViewState(Selected(language))

    fun changeLanguage() {
        // init and select post only Selected, so the cast holds here.
        val language = (viewState.value as Selected).language
        launch {
            // Without a session the server is not told here; verification sends it later.
            if (!userManager.authorizationManager.getToken().isNullOrEmpty()) {
                profileRepo.changeLanguage(language.code)
            }
            // Reached only after the server call returns; if it throws, Changed is not posted and
            // the locale stays.
            setEvent(Changed(language))
        }
    }
}
