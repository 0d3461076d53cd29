/*
 * Callback for PIN input that reports a changed value, possibly null, and a clear event.
 */
package app.ui.views

interface PinInputListener {
    fun onValueChanged(value: String?)
    fun onClear()
}
