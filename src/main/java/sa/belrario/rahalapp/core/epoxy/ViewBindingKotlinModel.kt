/*
 * Binds an Epoxy model to its view through a ViewBinding class that is found by reflection from
 * the subclass's generic argument. That class's bind(View) method is looked up once per model
 * class and kept in a shared map. The binding it makes is stored on the view as a tag, so later
 * binds of the same view reuse it. Subclasses fill the view through T.bind or bindBinding and
 * clear it through T.unbind or unbindBinding.
 */
package sa.belrario.rahalapp.core.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import reflection.ViewBindingMethods
import sa.belrario.rahalapp.R

abstract class ViewBindingKotlinModel<T : ViewBinding>(
    @LayoutRes private val layoutRes: Int
) : EpoxyModel<View>() {

    // The static bind(View) method of the binding class, cached per model class
    private val bindingMethod by lazy {
        val modelClass = javaClass
        // The lock on ViewBindingMethods guards the map that every model class and instance share.
        synchronized(ViewBindingMethods::class.java) {
            ViewBindingMethods.methodsByClass.getOrPut(modelClass) {
                @Suppress("UNCHECKED_CAST")
                val bindingClass = ViewBindingMethods.superclassType(modelClass).actualTypeArguments[0] as Class<ViewBinding>
                bindingClass.getDeclaredMethod("bind", View::class.java)
                    ?: error("The binder class ${modelClass.canonicalName} should have a method bind(View)")
            }
        }
    }

    override fun bind(view: View) {
        // If the binding is already stored, use it. Otherwise, create it
        val binding = view.getTag(R.id.epoxy_viewbinding) as? T
            ?: (bindingMethod.invoke(null, view) as T).also { view.setTag(R.id.epoxy_viewbinding, it) }
        bindBinding(binding)
    }

    open fun bindBinding(binding: T) = binding.bind()

    /**
     * What a model shows: override this, or bindBinding.
     */
    open fun T.bind() {}

    override fun getDefaultLayout() = layoutRes

    override fun unbind(view: View) {
        @Suppress("UNCHECKED_CAST")
        (view.getTag(R.id.epoxy_viewbinding) as? T)?.let {
            unbindBinding(it)
        }
    }

    open fun unbindBinding(binding: T) {
        binding.unbind()
    }

    open fun T.unbind() {}
}
