/*
 * One click listener class serves five screens. Each constructor stores a fixed kind number, the
 * object to act on and a companion value. onClick switches on kind, casts both back and runs that
 * screen's action: submitting the login phone number, toggling a rejection reason, clearing a
 * search, selecting a status filter, or returning chosen filters from a bottom sheet. The casts
 * hold only because each constructor pairs its kind with matching types.
 */
package app.ui.actions

import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding.FragmentLoginBinding
import app.binding.OrderFilterBinding
import app.binding.SearchBinding
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.response.RejectionReasonResponse
import sa.belrario.rahalapp.feature.authentication.login.LoginFragment
import sa.belrario.rahalapp.feature.orders.details.actions.rejection.RejectionReasonsAdapter
import sa.belrario.rahalapp.feature.orders.list.OrderSearchFragment
import sa.belrario.rahalapp.feature.orders.list.filter.OrderFilter
import sa.belrario.rahalapp.feature.orders.list.filter.OrderFilterAdapter
import sa.belrario.rahalapp.feature.orders.list.filter.OrdersFilterBottomSheet

class FilterClickListener : View.OnClickListener {
    /**
     * Set by the constructors to 0 through 4; any value other than 0 to 3 takes the final else
     * branch, which handles the bottom sheet.
     */
    val kind: Int
    /**
     * Stored as Any, so onClick must cast it back to the type its constructor paired with kind.
     */
    val target: Any
    val argument: Any

    constructor(loginFragment: LoginFragment, loginBinding: FragmentLoginBinding) {
        kind = 0
        target = loginFragment
        argument = loginBinding
    }
    constructor(rejectionReasonsAdapter: RejectionReasonsAdapter, rejectionReason: RejectionReasonResponse) {
        kind = 1
        target = rejectionReasonsAdapter
        argument = rejectionReason
    }
    constructor(orderSearchFragment: OrderSearchFragment, searchBinding: SearchBinding) {
        kind = 2
        target = orderSearchFragment
        argument = searchBinding
    }

    constructor(orderFilterAdapter: OrderFilterAdapter, orderFilter: OrderFilter) {
        kind = 3
        target = orderFilterAdapter
        argument = orderFilter
    }

    constructor(bottomSheet: OrdersFilterBottomSheet, orderFilterBinding: OrderFilterBinding) {
        kind = 4
        target = bottomSheet
        argument = orderFilterBinding
    }
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val loginFragment = target as LoginFragment
                val loginBinding = argument as FragmentLoginBinding
                loginFragment.hideKeyboard()
                val phoneNumberView = loginBinding.saudiPhoneNumView
                // A null binding or null text gives a null string, which isNullOrBlank treats as
                // blank, so the input counts as invalid.
                val isValid = !phoneNumberView.binding?.etPhoneNumber?.text?.toString().isNullOrBlank()
                val errorMessage = phoneNumberView.binding?.tvErrorView?.context
                    ?.getString(R.string.phone_number_error)
                val phoneBinding = phoneNumberView.binding
                // Runs on every click, valid or not, passing the flag together with the error text
                // and the two views.
                phoneNumberView.setErrorState(
                    isValid,
                    errorMessage,
                    phoneBinding?.tvErrorView,
                    phoneBinding?.llPhoneNumber
                )
                if (isValid) {
                    // The number sent is read from the view's phoneNumber property, not from the
                    // edit text checked above.
                    loginFragment.getViewModel().sendOtp(loginBinding.saudiPhoneNumView.phoneNumber)
                }
            }
            1 -> {
                val rejectionReasonsAdapter = target as RejectionReasonsAdapter
                val rejectionReason = argument as RejectionReasonResponse
                // Finds the previously selected reason before the clicked one is changed.
                val selectedReason = rejectionReasonsAdapter.rejectionReasons.firstOrNull { it.isSelected }
                if (selectedReason != null) {
                    // The clicked reason is marked first and the old one cleared after, so
                    // clicking the already selected reason sets it true here and false again
                    // below, leaving nothing selected.
                    rejectionReason.isSelected = true
                    rejectionReasonsAdapter.notifyItemChanged(rejectionReasonsAdapter.getItemPosition(rejectionReason))
                    // Clicking the already selected reason again reports no selection
                    rejectionReasonsAdapter.onItemClick(
                        if (selectedReason != rejectionReason) rejectionReason.id else null
                    )
                    // When selectedReason is the clicked reason, this undoes the assignment above.
                    selectedReason.isSelected = false
                    rejectionReasonsAdapter.notifyItemChanged(rejectionReasonsAdapter.getItemPosition(selectedReason))
                } else {
                    // With no prior selection, the clicked reason simply becomes selected and its
                    // id is reported.
                    rejectionReason.isSelected = true
                    rejectionReasonsAdapter.notifyItemChanged(rejectionReasonsAdapter.getItemPosition(rejectionReason))
                    rejectionReasonsAdapter.onItemClick(rejectionReason.id)
                }
            }
            2 -> {
                val orderSearchFragment = target as OrderSearchFragment
                val searchBinding = argument as SearchBinding
                // The view model query is cleared with null first, then the visible field is
                // emptied.
                orderSearchFragment.viewModel.setSearchQuery(null)
                searchBinding.etSearch.setText("")
            }
            3 -> {
                val orderFilterAdapter = target as OrderFilterAdapter
                val orderFilter = argument as OrderFilter
                // Exactly the filter at indexOfFilter's position ends up selected. For three
                // filters where indexOfFilter returns 1, the flags become false, true, false. If
                // filters is null nothing changes, yet the refresh below still runs.
                orderFilterAdapter.filters?.forEachIndexed { index, filter ->
                    filter.selected = index == orderFilterAdapter.indexOfFilter(orderFilter)
                }
                // A full refresh covers both the row that lost selection and the row that gained
                // it.
                orderFilterAdapter.notifyDataSetChanged()
            }
            else -> {
                val bottomSheet = target as OrdersFilterBottomSheet
                val orderFilterBinding = argument as OrderFilterBinding
                // Results go to the saved state of the screen below this sheet on the back stack.
                // With no previous entry, the safe call skips the write. Both recycler views must
                // hold an OrderFilterAdapter, or the cast throws.
                bottomSheet.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "ORDER_FILTER_SELECTED",
                    (orderFilterBinding.rvOrderStatus.adapter as OrderFilterAdapter).selectedFilter()
                )
                bottomSheet.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "ORDER_DATE_FILTER_SELECTED",
                    (orderFilterBinding.rvOrderDate.adapter as OrderFilterAdapter).selectedFilter()
                )
                // Dismissed only after both keys are written, so the previous screen can read them
                // when it resumes.
                bottomSheet.dismiss()
            }
        }
    }
}
