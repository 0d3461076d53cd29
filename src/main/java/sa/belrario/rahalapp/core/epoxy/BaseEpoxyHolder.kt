/*
 * Gives Epoxy holders child views that are found lazily. bindView stores the item view, and each
 * property declared with bind looks up its view by id on first read and caches it.
 */
package sa.belrario.rahalapp.core.epoxy

import android.view.View
import androidx.annotation.CallSuper
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class BaseEpoxyHolder : EpoxyHolder() {

    lateinit var view: View

    @CallSuper
    public override fun bindView(itemView: View) {
        this.view = itemView
    }

    /**
     * Reading the property before bindView has set view throws, and an id missing from the item
     * view raises IllegalStateException naming the id and the property.
     */
    fun <V : View> bind(viewId: Int): ReadOnlyProperty<BaseEpoxyHolder, V> =
        BindingDelegate<V> { holder, prop ->
            checkNotNull(holder.view.findViewById<V>(viewId)) {
                "View ID $viewId for '${prop.name}' not found."
            }
        }

    class BindingDelegate<V>(
        private val initializer: (BaseEpoxyHolder, KProperty<*>) -> V
    ) : ReadOnlyProperty<BaseEpoxyHolder, V> {

        /**
         * A private sentinel tells a property that has not been read yet apart from any looked-up
         * value.
         */
        private var value: Any? = UninitializedValue

        override fun getValue(thisRef: BaseEpoxyHolder, property: KProperty<*>): V {
            if (value == UninitializedValue) value = initializer(thisRef, property)
            @Suppress("UNCHECKED_CAST")
            return value as V
        }

        object UninitializedValue
    }
}
