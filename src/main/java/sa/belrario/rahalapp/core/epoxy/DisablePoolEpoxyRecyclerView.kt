/*
 * Subclasses EpoxyRecyclerView without adding any behaviour, passing on the context and attributes
 * with a default style of 0.
 */
package sa.belrario.rahalapp.core.epoxy

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

class DisablePoolEpoxyRecyclerView(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(
    context,
    attrs,
    0
) {
}
