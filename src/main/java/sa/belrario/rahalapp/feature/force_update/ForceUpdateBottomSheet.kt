/*
 * A non-cancelable, fully expanded bottom sheet asking the user to update the app. The update
 * button opens this app's store listing through a market URI and falls back to the web listing
 * when no app can handle that URI. The remind-later text only dismisses the sheet.
 */
package sa.belrario.rahalapp.feature.force_update

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.UpdateDialogBinding
import sa.belrario.rahalapp.BuildConfig
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseBottomSheetDialog

class ForceUpdateBottomSheet : BaseBottomSheetDialog<UpdateDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): UpdateDialogBinding {
        return UpdateDialogBinding.bind(
            inflater.inflate(R.layout.dialog_force_update, parent, false)
        )
    }

    override fun getTheme() = R.style.BottomSheetStyle

    /**
     * Opens already expanded, so the sheet does not start in its collapsed peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply { state = BottomSheetBehavior.STATE_EXPANDED }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a null binding, no listeners are attached and isCancelable keeps its default.
        binding?.apply {
            // Back and outside taps are blocked, so remind-later is the only way to close the
            // sheet without leaving the app.
            isCancelable = false

            // Opens the store listing of this app.
            updateButton.setOnClickListener {
                // The build's application ID fills the id query parameter, so the listing matches
                // whichever app variant is installed.
                val packageName = BuildConfig.APPLICATION_ID
                val marketUri = "market://details?id=$packageName".toUri()

                // Without an app for market URIs (no store on the device) the listing opens on the web.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            marketUri,
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // The web URL carries the same id parameter, so a browser shows the same
                    // listing.
                    startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri()))
                }
            }

            remindLaterText.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
