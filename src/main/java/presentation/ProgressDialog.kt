/*
 * A progress dialog that neither the back press nor a touch outside can dismiss. It shows its
 * layout over a transparent window background.
 */
package presentation

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import sa.belrario.rahalapp.R

class ProgressDialog(context: Context) : Dialog(context) {

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.progress_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
