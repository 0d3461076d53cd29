package rejection

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of orderRejectionReasonBottomSheet: the rejecting state and the reject button's text
 * (the state's description).
 */
data class RejectionReasonBottomSheetArgs(val stateId: Int, val buttonText: String) : NavArgs {
    /**
     * "stateId" and "buttonText" must match the keys fromBundle reads.
     */
    fun toBundle() = Bundle().apply {
        putInt("stateId", stateId)
        putString("buttonText", buttonText)
    }

    companion object {
        /**
         * A missing stateId reads as 0, a missing text as empty.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RejectionReasonBottomSheetArgs(
            bundle.getInt("stateId"), bundle.getString("buttonText").orEmpty()
        )
    }
}
