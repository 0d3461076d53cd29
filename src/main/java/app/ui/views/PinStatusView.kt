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

/**
 * A single PIN cell made of a centred TextView and an optional bottom indicator bar, styled from
 * attributes.
 */
class PinStatusView constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    var textView: TextView? = null
    var indicatorView: View? = null
    var masked = false
    var filledBg = 0
    var emptyBg = 0
    var activeBg = 0
    var idleBg = 0
    var completeBg = 0
    var errorBg = 0
    var activeColor = 0
    var idleColor = 0
    var errorColor = 0
    var completeColor = 0

    init {
        // Attributes are read by index, so each index must match the order of
        // StyleableAttrs.pinStatusViewAttrs.
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.pinStatusViewAttrs)
        val _1dp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            context.resources.displayMetrics
        ).toInt()
        val _24sp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            context.resources.displayMetrics
        ).toInt()
        val textColor = a.getColor(
            0,
            ResourcesCompat.getColor(context.resources, R.color.black, null)
        )
        val indicatorHeight = a.getDimension(
            4,
            _1dp.toFloat()
        ).toInt()
        var indicatorMargin = a.getDimension(
            6,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0f,
                context.resources.displayMetrics
            ).toInt().toFloat()
        )
        // These per-side defaults are 2 raw pixels, because getDimension returns its default
        // unconverted.
        var indicatorMarginBottom = a.getDimension(
            7,
            2f
        )
        var indicatorMarginLeft = a.getDimension(
            8,
            2f
        )
        var indicatorMarginRight = a.getDimension(
            9,
            2f
        )
        var indicatorMarginTop = a.getDimension(
            10,
            2f
        )
        masked = a.getBoolean(18, false)
        filledBg = a.getResourceId(19, R.drawable.bg_pin)
        emptyBg = ResourcesCompat.getColor(context.resources, R.color.transparent, null)
        val showIndicator = a.getBoolean(2, false)
        val textSize =
            a.getDimension(27, _24sp.toFloat())
        val fontPath = a.getString(28)
        val mainBg = a.getResourceId(
            22,
            ResourcesCompat.getColor(context.resources, R.color.transparent, null)
        )
        // Each state background falls back to mainBg when its own attribute is unset.
        activeBg = a.getResourceId(23, mainBg)
        idleBg = a.getResourceId(25, mainBg)
        completeBg = a.getResourceId(26, mainBg)
        errorBg = a.getResourceId(24, mainBg)
        activeColor = a.getColor(
            1,
            ResourcesCompat.getColor(context.resources, R.color.black, null)
        )
        idleColor = a.getColor(
            5,
            ResourcesCompat.getColor(context.resources, R.color.grey, null)
        )
        errorColor = a.getColor(
            3,
            ResourcesCompat.getColor(context.resources, R.color.red, null)
        )
        completeColor = a.getColor(
            11,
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
        // A missing or unreadable font asset leaves the default typeface. The exception is only
        // printed.
        if (fontPath != null) {
            try {
                val typeface = Typeface.createFromAsset(context.assets, fontPath)
                textView?.setTypeface(typeface)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        textView?.setTextColor(textColor)
        // getDimension already returns pixels, so PX units prevent a second scaling. For example,
        // 24dp at density 3 stays 72px.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        addView(textView, lp)
        // Without showIndicator, indicatorView stays null and setViewState changes only the
        // background.
        if (showIndicator) {
            val indicatorParams =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight)
            indicatorParams.gravity = Gravity.BOTTOM
            // A non-zero uniform margin overrides the per-side margins
            if (indicatorMargin != 0f) {
                indicatorMargin =
                    indicatorMargin.also { indicatorMarginRight = it }.also { indicatorMarginBottom =
                        it
                    }.also { indicatorMarginLeft = it }.also { indicatorMarginTop = it }
            }
            indicatorParams.leftMargin = indicatorMarginLeft.toInt()
            indicatorParams.rightMargin = indicatorMarginRight.toInt()
            indicatorParams.bottomMargin = indicatorMarginBottom.toInt()
            indicatorParams.topMargin = indicatorMarginTop.toInt()
            indicatorView = View(getContext())
            addView(indicatorView, indicatorParams)
        }
        // The attributes are recycled only after every read above.
        a.recycle()
    }

    /**
     * In masked mode the digit never shows. The filled or empty background marks whether the cell
     * holds a value.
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
     * The states are -1 error, 0 idle, 1 active and 2 complete. Any other value leaves the view
     * unchanged.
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
