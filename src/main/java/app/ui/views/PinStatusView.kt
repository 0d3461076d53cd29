/*
 * Draws a single PIN box. The constructor reads the OtpTextView attributes once, adds a centred
 * text view and, only when the bar is enabled, a bottom indicator bar, then keeps background
 * resources and colours for later calls. setText either shows the value or, when masked, blanks it
 * and swaps the text view's background. setViewState maps -1, 0, 1 and 2 to the error, idle,
 * active and complete looks. Because indicatorView stays null without a bar, every indicator call
 * uses safe access.
 */
package app.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import sa.belrario.rahalapp.R

class PinStatusView constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Always created in init.
     */
    var textView: TextView? = null
    /**
     * Remains null unless bar_enabled is true.
     */
    var indicatorView: View? = null
    var masked = false
    var filledBg = 0
    var emptyBg = 0
    /**
     * These four state backgrounds fall back to otp_box_background when their own attribute is
     * unset.
     */
    var activeBg = 0
    var idleBg = 0
    var completeBg = 0
    var errorBg = 0
    /**
     * These colours apply to the indicator bar only.
     */
    var activeColor = 0
    var idleColor = 0
    var errorColor = 0
    var completeColor = 0

    init {
        // Must be recycled after every read, which happens at the end of init.
        val a = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView)
        // Default bar height is 2 dp converted to pixels, and the default text size below is 24 dp
        // in pixels.
        val defaultIndicatorHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            context.resources.displayMetrics
        ).toInt()
        val defaultTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            context.resources.displayMetrics
        ).toInt()
        val textColor = a.getColor(
            R.styleable.OtpTextView_android_textColor,
            ResourcesCompat.getColor(context.resources, R.color.black, null)
        )
        val indicatorHeight = a.getDimension(
            R.styleable.OtpTextView_bar_height,
            defaultIndicatorHeight.toFloat()
        ).toInt()
        // Defaults to 0 dp, which is 0 pixels, so the uniform margin is off unless set.
        var indicatorMargin = a.getDimension(
            R.styleable.OtpTextView_bar_margin,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0f,
                context.resources.displayMetrics
            ).toInt().toFloat()
        )
        // These per-side defaults are 2 raw pixels, not converted from dp like the other defaults.
        var indicatorMarginBottom = a.getDimension(
            R.styleable.OtpTextView_bar_margin_bottom,
            2f
        )
        var indicatorMarginLeft = a.getDimension(
            R.styleable.OtpTextView_bar_margin_left,
            2f
        )
        var indicatorMarginRight = a.getDimension(
            R.styleable.OtpTextView_bar_margin_right,
            2f
        )
        var indicatorMarginTop = a.getDimension(
            R.styleable.OtpTextView_bar_margin_top,
            2f
        )
        masked = a.getBoolean(R.styleable.OtpTextView_hide_otp, false)
        filledBg = a.getResourceId(R.styleable.OtpTextView_hide_otp_drawable, R.drawable.bg_pin)
        emptyBg = ResourcesCompat.getColor(context.resources, R.color.transparent, null)
        val showIndicator = a.getBoolean(R.styleable.OtpTextView_bar_enabled, false)
        val textSize =
            a.getDimension(R.styleable.OtpTextView_otp_text_size, defaultTextSize.toFloat())
        val fontPath = a.getString(R.styleable.OtpTextView_text_typeface)
        val mainBg = a.getResourceId(
            R.styleable.OtpTextView_otp_box_background,
            ResourcesCompat.getColor(context.resources, R.color.transparent, null)
        )
        activeBg = a.getResourceId(R.styleable.OtpTextView_otp_box_background_active, mainBg)
        idleBg = a.getResourceId(R.styleable.OtpTextView_otp_box_background_inactive, mainBg)
        completeBg = a.getResourceId(R.styleable.OtpTextView_otp_box_background_success, mainBg)
        errorBg = a.getResourceId(R.styleable.OtpTextView_otp_box_background_error, mainBg)
        activeColor = a.getColor(
            R.styleable.OtpTextView_bar_active_color,
            ResourcesCompat.getColor(context.resources, R.color.black, null)
        )
        idleColor = a.getColor(
            R.styleable.OtpTextView_bar_inactive_color,
            ResourcesCompat.getColor(context.resources, R.color.grey, null)
        )
        errorColor = a.getColor(
            R.styleable.OtpTextView_bar_error_color,
            ResourcesCompat.getColor(context.resources, R.color.red, null)
        )
        completeColor = a.getColor(
            R.styleable.OtpTextView_bar_success_color,
            ResourcesCompat.getColor(context.resources, R.color.black, null)
        )
        setBackgroundResource(mainBg)
        val lp = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        lp.gravity = Gravity.CENTER
        textView = TextView(getContext()).apply {
            gravity = Gravity.CENTER
        }
        // If the asset font fails to load, the error is printed and the default typeface stays.
        if (fontPath != null) {
            try {
                val typeface = Typeface.createFromAsset(context.assets, fontPath)
                textView?.setTypeface(typeface)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        textView?.setTextColor(textColor)
        // textSize is already in pixels from getDimension, so the pixel unit avoids scaling it a
        // second time.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        addView(textView, lp)
        if (showIndicator) {
            val indicatorParams =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight)
            indicatorParams.gravity = Gravity.BOTTOM
            // A non-zero uniform margin overrides the per-side margins
            if (indicatorMargin != 0f) {
                // The chain copies one value into all four sides; for example, a bar_margin of 4
                // px gives 4 px on every side.
                indicatorMargin =
                    indicatorMargin.also { indicatorMarginRight = it }.also { indicatorMarginBottom =
                        it
                    }.also { indicatorMarginLeft = it }.also { indicatorMarginTop = it }
            }
            indicatorParams.leftMargin = indicatorMarginLeft.toInt()
            indicatorParams.rightMargin = indicatorMarginRight.toInt()
            indicatorParams.bottomMargin = indicatorMarginBottom.toInt()
            indicatorParams.topMargin = indicatorMarginTop.toInt()
            // Added after the text view with bottom gravity, so the bar lies over the bottom edge
            // of the box.
            indicatorView = View(getContext())
            addView(indicatorView, indicatorParams)
        }
        a.recycle()
    }

    /**
     * When masked, any non-empty value such as "5" shows filledBg on the text view, and "" shows
     * emptyBg.
     */
    fun setText(value: String) {
        if (!masked) {
            textView?.setText(value)
        } else {
            textView?.setText("")
            if (value == "") {
                textView?.setBackgroundResource(emptyBg)
            } else {
                textView?.setBackgroundResource(filledBg)
            }
        }
    }

    /**
     * Changes both the bar colour and this frame's own background; any other state value leaves
     * the view unchanged.
     */
    fun setViewState(state: Int) {
        when (state) {
            -1 -> {
                indicatorView?.setBackgroundColor(errorColor)
                setBackgroundResource(errorBg)
            }
            0 -> {
                indicatorView?.setBackgroundColor(idleColor)
                setBackgroundResource(idleBg)
            }
            1 -> {
                indicatorView?.setBackgroundColor(activeColor)
                setBackgroundResource(activeBg)
            }
            2 -> {
                indicatorView?.setBackgroundColor(completeColor)
                setBackgroundResource(completeBg)
            }
        }
    }
}
