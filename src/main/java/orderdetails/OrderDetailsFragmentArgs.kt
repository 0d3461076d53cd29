package orderdetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the nav_order_details graph (and its start destination, OrderDetailsFragment):
 * the order's id or pretty id, as GET orders/{id} takes either.
 */
data class OrderDetailsFragmentArgs(val orderId: String) : NavArgs {
    fun toBundle() = Bundle().apply { putString("orderId", orderId) }

    companion object {
        /**
         * orderId is required. A bundle without it throws IllegalArgumentException with the
         * message below.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OrderDetailsFragmentArgs(
            requireNotNull(bundle.getString("orderId")) { "Required argument \"orderId\" is missing" }
        )
    }
}
