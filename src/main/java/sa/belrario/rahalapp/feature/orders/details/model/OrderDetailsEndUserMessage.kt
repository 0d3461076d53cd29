/*
 * Function object that, when invoked, calls AppUtils.sendMessage with the image view's context and
 * the end user's mobile.
 */
package sa.belrario.rahalapp.feature.orders.details.model

import android.widget.ImageView
import sa.belrario.rahalapp.core.utils.AppUtils
import sa.belrario.rahalapp.model.OrderDetailsModel

class OrderDetailsEndUserMessage(val imageView: ImageView, val orderModel: OrderDetailsModel) :
    () -> Unit {
    override fun invoke() {
        // A null mobile is passed on as an empty string.
        AppUtils.sendMessage(imageView.context, orderModel.endUserMobile ?: "")
    }

}
