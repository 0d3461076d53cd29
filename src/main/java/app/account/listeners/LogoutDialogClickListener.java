/*
 * Handles the two buttons of a logout confirmation dialog, chosen by the actionType given at
 * construction: 0 only dismisses, while any other value records the confirmation for the previous
 * screen and then dismisses.
 */
package app.account.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import sa.belrario.rahalapp.feature.account.LogoutConfirmationDialog;

public final class LogoutDialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final LogoutConfirmationDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                DialogFragment fragment = this.dialog;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            default: {
                DialogFragment fragment = this.dialog;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag goes into the saved state of the screen below the dialog on the back
                // stack, where IS_LOGOUT_CONFIRMED can be read as true; with no previous entry
                // nothing is recorded and the dialog still closes.
                NavBackStackEntry backStackEntry = FragmentKt.findNavController(fragment).getPreviousBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateHandle handle = backStackEntry.getSavedStateHandle();
                    if (handle != null) {
                        handle.set("IS_LOGOUT_CONFIRMED", true);
                    }
                }
                fragment.dismiss();
                return;
            }
        }
    }

    public LogoutDialogClickListener(LogoutConfirmationDialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }
}
