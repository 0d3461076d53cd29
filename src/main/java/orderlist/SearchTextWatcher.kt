package orderlist

import android.text.Editable
import android.text.TextWatcher
import app.binding.SearchBinding
import sa.belrario.rahalapp.core.utils.setVisible

/**
 * Shows the clear button of the search field only while there is text to clear.
 */
class SearchTextWatcher(private val binding: SearchBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Runs after every edit, a programmatic clear included; null or empty text hides the button
     * (GONE).
     */
    override fun afterTextChanged(s: Editable?) = binding.ivClearText.setVisible(!s.isNullOrEmpty())
}
