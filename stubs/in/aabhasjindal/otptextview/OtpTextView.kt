// Stand-in for OtpTextView (in.aabhasjindal:otptextview, not served here): a row of code cells over a hidden
// numeric input, built on the app's own pieces in app.ui.views (PinStatusView, NoSelectionEditText, PinInputListener).
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.views.NoSelectionEditText
import app.ui.views.PinInputListener
import app.ui.views.PinStatusView
import sa.belrario.rahalapp.R

/**
 * The input (child 0) takes the digits, up to `app:length` (4 unless set); each cell shows one digit
 * and the cell of the next digit is active. The listener hears every change and the clearing.
 */
class OtpTextView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val length: Int
    private val input = NoSelectionEditText(context)
    private val cells: List<PinStatusView>
    private var otpListener: PinInputListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView)
        val density = resources.displayMetrics.density
        length = a.getInt(R.styleable.OtpTextView_length, 4)
        val width = a.getDimensionPixelSize(R.styleable.OtpTextView_box_width, (48 * density).toInt())
        val height = a.getDimensionPixelSize(R.styleable.OtpTextView_box_height, (48 * density).toInt())
        val margin = a.getDimensionPixelSize(R.styleable.OtpTextView_box_margin, (4 * density).toInt())
        a.recycle()

        input.filters = arrayOf(InputFilter.LengthFilter(length))
        addView(input, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val row = LinearLayout(context)
        cells = List(length) {
            PinStatusView(context, attrs).also { cell ->
                cell.id = View.NO_ID
                row.addView(cell, LinearLayout.LayoutParams(width, height).apply { setMargins(margin, margin, margin, margin) })
            }
        }
        addView(row, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val otp = s?.toString().orEmpty()
                show(otp)
                if (otp.isEmpty()) otpListener?.onClear() else otpListener?.onValueChanged(otp)
            }
        })
        show("")
    }

    fun setOTP(otp: String) = input.setText(otp)

    fun setOtpListener(listener: PinInputListener) {
        otpListener = listener
    }

    private fun show(otp: String) = cells.forEachIndexed { index, cell ->
        cell.setText(otp.getOrNull(index)?.toString().orEmpty())
        cell.setViewState(if (index == otp.length) 1 else 0)
    }
}
