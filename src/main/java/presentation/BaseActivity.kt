/*
 * A generic base screen that builds its view binding in onCreate, makes it the content view, lets
 * the subclass wire its views and then sets the title from getScreenTitle. The binding is dropped
 * in onDestroy. It also gives subclasses shared helpers: one reusable loading dialog, flash
 * messages at the top of the screen, and showing or hiding the soft keyboard.
 */
package presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.andrognito.flashbar.Flashbar
import com.andrognito.flashbar.anim.FlashAnim
import sa.belrario.rahalapp.R

abstract class BaseActivity<VB : ViewBinding> : LocalizationActivity() {

    companion object {
        const val NONE = 0
    }

    /**
     * Non-null only between onCreate and onDestroy, so a subclass that reads it outside that
     * window gets null.
     */
    var binding: VB? = null
    /**
     * Holds at most one dialog: showLoading reuses it and hideLoading clears it, so repeated
     * loading calls never stack dialogs.
     */
    var loadingDialog: ProgressDialog? = null

    fun hideKeyboard(view: View?) {
        if (view != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    /**
     * Returns the builder unbuilt so each caller can add its own message and colour. The bar shows
     * at the top for 2000 ms, enters over 750 ms and leaves over 400 ms.
     */
    fun buildFlashbar() =
        Flashbar.Builder(this)
            .gravity(Flashbar.Gravity.TOP)
            .duration(2000)
            .messageColorRes(R.color.white)
            .enterAnimation(
                FlashAnim.with(this)
                    .animateBar()
                    .duration(750)
                    .alpha()
                    .overshoot()
            )
            .exitAnimation(
                FlashAnim.with(this)
                    .animateBar()
                    .duration(400)
                    .accelerateDecelerate()
            )
            .showIcon(1.0f, ImageView.ScaleType.CENTER_CROP)

    fun hideLoading() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.cancel()
            }
            // Cleared even when the dialog was not showing, so the next showLoading creates and
            // shows a fresh one.
            loadingDialog = null
        }
    }

    open fun getScreenTitle(): String = ""

    abstract fun inflateBinding(): VB

    abstract fun setupViews(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and setupViews use it. The title is set
        // last, so it replaces any title that setupViews sets.
        this@BaseActivity.binding = inflateBinding()
        setContentView(binding?.root)
        setupViews(savedInstanceState)

        this@BaseActivity.title = getScreenTitle()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    fun showSuccess(message: String) {
        buildFlashbar().message(message).backgroundColorRes(R.color.green).build().show()
    }

    fun showLoading() {
        // A dialog is created and shown only when none is held, so a second call while one is held
        // does nothing.
        loadingDialog = (loadingDialog ?: ProgressDialog(this).apply { show() })
    }

    open fun showKeyboard(view: View?) {
        if (view != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // The view takes focus first, so the input method opens for this view.
            view.requestFocus()
            manager?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }
    }
}
