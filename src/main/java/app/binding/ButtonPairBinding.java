/*
 * Binds a layout whose root view is itself a MaterialButton, exposing that single button under two
 * field names. getRoot returns the same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding implements ViewBinding {

    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;

    public ButtonPairBinding(@NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull View view) {
        // A null view is rejected with an NPE whose message is just "rootView". A non-null view
        // that is not a MaterialButton fails the cast with ClassCastException.
        if (view != null) {
            // The root view is itself the button, so both fields refer to it
            MaterialButton materialButton = (MaterialButton) view;
            return new ButtonPairBinding(materialButton, materialButton);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returning secondButton here would give the same result, since both fields hold one
        // object.
        return this.firstButton;
    }
}
