package app.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * The progress row under a list while its next page loads; nothing to bind.
 */
abstract class LoadingMoreEpoxyModelBase : EpoxyModelWithHolder<LoadingMoreEpoxyModelBase.LoadingMoreHolder>() {
    class LoadingMoreHolder : EpoxyHolder() {
        /**
         * The row is the same for every list, so no views are cached here.
         */
        override fun bindView(itemView: View) = Unit
    }
}
