/*
 * Shows each allowed order action as a colored button and reports taps back through onActionClick.
 * The constructor list is copied into the adapter's data and also kept as actions, which convert
 * reads to style a negative action by the item before it. onCreateViewHolder must build the
 * binding-backed holder, because convert casts every holder to that type.
 */
package sa.belrario.rahalapp.feature.orders.details.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.binding.ButtonPairBinding
import sa.belrario.rahalapp.core.utils.setSafeClickListener
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.response.OrderDetailsResponse

class AllowedActionsAdapter(
    private val actions: List<OrderDetailsResponse.AllowedAction>?,
    private val onActionClick: (OrderDetailsResponse.AllowedAction.State, Boolean, Boolean, OrderDetailsResponse.AllowedAction.Config?) -> Unit
) : BaseQuickAdapter<OrderDetailsResponse.AllowedAction, BaseViewHolder>(
    R.layout.layout_order_details_allowed_action,
    actions?.toMutableList()
) {

    /**
     * Keys matched against an action's requiredAttributes strings, so each value must equal the
     * text the server sends.
     */
    enum class RequiredAttributes(val value: String) {
        STATE("state"),
        REJECTION_REASON_ID("rejectionReasonId"),
        OTP("otp")
    }

    inner class OrderDetailsAllowedActionViewHolder(val binding: ButtonPairBinding) :
        BaseViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        /**
         * Inflates the same layout given to the superclass, then binds it so convert can reach the
         * button through the binding.
         */
        val binding =
            ButtonPairBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_order_details_allowed_action, parent, false)
            )
        return OrderDetailsAllowedActionViewHolder(binding)
    }

    override fun convert(holder: BaseViewHolder, item: OrderDetailsResponse.AllowedAction) {
        // This cast only holds because onCreateViewHolder always returns this holder type.
        val viewHolder = (holder as OrderDetailsAllowedActionViewHolder)
        viewHolder.binding.secondButton.run {
            this.text = item.state.description
            if (item.isPositiveAction) {
                setBackgroundColor(ContextCompat.getColor(this.context, R.color.bg_positive_action))
                setTextColor(ContextCompat.getColor(this.context, R.color.white))
            } else {
                // Looks at the item one position earlier. For two negative actions in a row, the
                // second gets a white fill with negative text. The first, at position 0, gets null
                // from getOrNull(-1), so the check is false and it stays filled.
                val isNextActionAlsoNegative = actions?.getOrNull(getItemPosition(item) - 1)?.isPositiveAction == false
                if(isNextActionAlsoNegative){
                    setBackgroundColor(ContextCompat.getColor(this.context, R.color.white))
                    setTextColor(ContextCompat.getColor(this.context, R.color.bg_negative_action))
                } else {
                    setBackgroundColor(ContextCompat.getColor(this.context, R.color.bg_negative_action))
                    setTextColor(ContextCompat.getColor(this.context, R.color.white))
                }
            }
            this.setSafeClickListener {
                // The two Booleans tell the caller whether a rejection reason and an OTP must be
                // collected before changing state.
                onActionClick.invoke(
                    item.state,
                    item.requiredAttributes.contains(RequiredAttributes.REJECTION_REASON_ID.value),
                    item.requiredAttributes.contains(RequiredAttributes.OTP.value),
                    item.config
                )
            }
        }
    }
}
