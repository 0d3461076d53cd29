package app.models

import android.view.View
import android.widget.Button
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import sa.belrario.rahalapp.R

/**
 * The error screen: a retry button that calls the click listener.
 */
abstract class ErrorEpoxyModelBase : EpoxyModelWithHolder<ErrorEpoxyModelBase.ErrorHolder>() {
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ErrorHolder) {
        // Reads the delegate through its stored KProperty. findViewById therefore runs on every
        // bind, and view must already be set by bindView.
        holder.button.getValue(holder, ErrorHolder.delegatedProperties[0]).setOnClickListener(clickListener)
    }

    class ErrorHolder : EpoxyHolder() {
        /**
         * Reading button before bindView throws UninitializedPropertyAccessException.
         */
        lateinit var view: View

        /**
         * The retry button, looked up in the holder's view when read.
         */
        @JvmField
        val button = ReadOnlyProperty<ErrorHolder, Button> { holder, _ -> holder.view.findViewById(R.id.btn_retry) }

        override fun bindView(itemView: View) {
            view = itemView
        }

        companion object {
            @JvmField
            val delegatedProperties = arrayOf<KProperty<*>>(ErrorHolder::button)
        }
    }
}
