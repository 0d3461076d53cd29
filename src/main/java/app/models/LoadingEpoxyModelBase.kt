/*
 * An Epoxy model whose holder looks up no views and whose model binds nothing, so its layout shows
 * exactly as inflated.
 */
package app.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * A full-screen progress indicator; nothing to bind.
 */
abstract class LoadingEpoxyModelBase : EpoxyModelWithHolder<LoadingEpoxyModelBase.LoadingHolder>() {
    class LoadingHolder : EpoxyHolder() {
        override fun bindView(itemView: View) = Unit
    }
}
