/*
 * An Epoxy model for the empty screen. EmptyHolder looks up the image and message views once in
 * bindView, and bind copies the model's two fields onto them.
 */
package app.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import sa.belrario.rahalapp.R

/**
 * The empty screen: an image and a message.
 */
abstract class EmptyEpoxyModelBase : EpoxyModelWithHolder<EmptyEpoxyModelBase.EmptyHolder>() {
    @JvmField
    var emptyMessage: String? = null

    @JvmField
    var emptyImgRes: Int = 0

    override fun bind(holder: EmptyHolder) {
        holder.text.text = emptyMessage
        // Zero means no image. The image view is then left untouched and keeps whatever drawable
        // it already had.
        if (emptyImgRes != 0) holder.image.setImageResource(emptyImgRes)
    }

    class EmptyHolder : EpoxyHolder() {
        lateinit var image: ImageView
        lateinit var text: TextView

        override fun bindView(itemView: View) {
            image = itemView.findViewById(R.id.iv_empty)
            text = itemView.findViewById(R.id.tv_empty)
        }
    }
}
