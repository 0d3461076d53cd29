/*
 * Navigation arguments kept in a Bundle under "stateId" and "stateDescription"; fromBundle reads
 * back the same keys.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of orderStateChangeConfirmationDialog: the state the order moves to.
 */
data class DialogOrderStatusChangeConfirmationArgs(val stateId: Int, val stateDescription: String) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("stateId", stateId)
        putString("stateDescription", stateDescription)
    }

    companion object {
        /**
         * Missing keys give a stateId of 0 and an empty description instead of an error.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DialogOrderStatusChangeConfirmationArgs(
            bundle.getInt("stateId"), bundle.getString("stateDescription").orEmpty()
        )
    }
}
