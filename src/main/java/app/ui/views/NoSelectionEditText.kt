/*
 * A number-input edit text whose text is drawn transparent, with no cursor, no background and no
 * text selection. Whatever the user does, its selection is held collapsed at the end of the text.
 */
package app.ui.views

import android.content.Context
import android.text.InputType
import androidx.appcompat.widget.AppCompatEditText
import sa.belrario.rahalapp.R

class NoSelectionEditText(context: Context) : AppCompatEditText(context) {
    init {
        isCursorVisible = false
        setTextColor(context.resources.getColor(R.color.transparent))
        setBackgroundDrawable(null)
        inputType = InputType.TYPE_CLASS_NUMBER
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    // Keeps the cursor pinned to the end of the text
    public override fun onSelectionChanged(start: Int, end: Int) {
        val text = text
        if (text != null) {
            // A selection anywhere else is replaced. The resulting setSelection call re-enters
            // this method with both ends at the length, and that call reaches super.
            if (start != text.length || end != text.length) {
                setSelection(text.length, text.length)
                return
            }
        }
        super.onSelectionChanged(start, end)
    }
}
