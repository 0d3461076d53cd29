/*
 * Shows the logout confirmation layout and wires its two text buttons to
 * LogoutDialogClickListener, each with its own index.
 */
package sa.belrario.rahalapp.feature.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.LogoutDialogBinding
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseDialogFragment
import app.account.listeners.LogoutDialogClickListener

class LogoutConfirmationDialog : BaseDialogFragment<LogoutDialogBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflates the layout without attaching it to the container, then binds the generated binding
     * to that view.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LogoutDialogBinding {
        val view = inflater.inflate(R.layout.dialog_logout_confirmation, container, false)
        return LogoutDialogBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Both buttons use the same listener class. The dismiss text gets index 0 and the
            // logout text gets index 1, which lets the listener tell the two taps apart.
            dismissText.setOnClickListener(LogoutDialogClickListener(this@LogoutConfirmationDialog, 0))

            logoutText.setOnClickListener(LogoutDialogClickListener(this@LogoutConfirmationDialog, 1))
        }
    }
}
