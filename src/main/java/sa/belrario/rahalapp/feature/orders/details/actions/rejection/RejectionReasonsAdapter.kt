/*
 * Binds rejection reasons into rows that show the description and a checked or unchecked icon
 * taken from each item's isSelected flag. The base adapter gets a mutable copy of the given list.
 * Row taps go to a FilterClickListener built with this adapter and the row's item.
 */
package sa.belrario.rahalapp.feature.orders.details.actions.rejection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.binding.RejectionReasonItemBinding
import app.ui.actions.FilterClickListener
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.response.RejectionReasonResponse

class RejectionReasonsAdapter(
    val rejectionReasons: List<RejectionReasonResponse>,
    val onItemClick: (reasonId: Int?) -> Unit
) :
    BaseQuickAdapter<RejectionReasonResponse, BaseViewHolder>(
        R.layout.layout_rejection_reason,
        rejectionReasons.toMutableList()
    ) {


    override fun convert(holder: BaseViewHolder, item: RejectionReasonResponse) {
        (holder as RejectionReasonViewHolder).binding.apply {
            tvRejectionReason.text = item.description
            ivIsChecked.setBackgroundResource(
                if (item.isSelected) R.drawable.ic_item_checked
                else R.drawable.ic_item_unchecked
            )

            rootView.setOnClickListener(
                FilterClickListener(
                    this@RejectionReasonsAdapter,
                    item
                )
            )

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates with the parent for its layout params but without attaching, leaving attachment
        // to the RecyclerView.
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return RejectionReasonViewHolder(
            RejectionReasonItemBinding.bind(
                inflater.inflate(
                    R.layout.layout_rejection_reason, parent, false
                )
            )
        )
    }

    /**
     * As an inner class, each holder keeps a reference to this adapter. It exposes the row binding
     * that convert uses.
     */
    inner class RejectionReasonViewHolder(val binding: RejectionReasonItemBinding) :
        BaseViewHolder(binding.rootView)
}
