/*
 * Lets the driver pick Arabic or English and apply the choice. Each row's tap reports its language
 * to the view model, whose Selected state moves the check mark. The continue button asks the view
 * model to apply the selection, and its Changed event makes the screen go back and then switch the
 * activity's locale.
 */
package sa.belrario.rahalapp.feature.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.LanguageItemBinding
import app.binding.WelcomeBinding
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import common.Languages
import dagger.hilt.android.AndroidEntryPoint
import presentation.UiState
import presentation.UiEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.utils.setSafeClickListener

/**
 * Arabic or English, from the login screen or the account screen: the checked row is the choice,
 * continue applies it and goes back.
 */
@AndroidEntryPoint
class ChangeLanguageFragment : Hilt_ChangeLanguageFragment<WelcomeBinding>() {

    private val changeLanguageViewModel: ChangeLanguageVM by viewModels()

    override fun getViewModel(): ChangeLanguageVM = changeLanguageViewModel

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): WelcomeBinding =
        WelcomeBinding.inflate(inflater, container, false)

    override fun hidesBottomNav() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Both rows share one layout binding, so each is filled with its own name and flag and
            // wired to select its own language.
            bindLanguage(arabicLayout, Languages.ARABIC, R.string.language_arabic, R.drawable.ic_flag_arabic)
            bindLanguage(englishLayout, Languages.ENGLISH, R.string.language_english, R.drawable.ic_flag_english)
            // A second tap within a second is dropped, so a quick double tap does not send the
            // change twice.
            continueButton.setSafeClickListener { getViewModel().changeLanguage() }
        }
    }

    private fun bindLanguage(row: LanguageItemBinding, language: Languages, name: Int, flag: Int) {
        row.tvLanguage.setText(name)
        row.ivImage.setImageResource(flag)
        row.layout.setOnClickListener { getViewModel().select(language) }
    }

    override fun onEvent(state: UiState) {
        // The row matching the state's language shows its check. The other is made INVISIBLE
        // rather than GONE, so it keeps its space and the rows do not shift.
        if (state is ChangeLanguageVM.Selected) binding.apply {
            arabicLayout.ivChecked.visibility = if (state.language == Languages.ARABIC) View.VISIBLE else View.INVISIBLE
            englishLayout.ivChecked.visibility = if (state.language == Languages.ENGLISH) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onOrderEvent(event: UiEvent) {
        // The screen navigates up before the locale is set from the language's code. The cast
        // needs the host activity to be a LocalizationActivity, or it throws.
        if (event is ChangeLanguageVM.Changed) {
            findNavController().navigateUp()
            (requireActivity() as LocalizationActivity).setLanguage(event.language.code)
        }
    }
}
