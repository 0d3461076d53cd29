/*
 * Wraps the main activity layout, whose root is a ConstraintLayout containing a nav_host_fragment
 * container. Callers either call inflate, which builds the layout from R.layout.activity_main, or
 * pass an already inflated view to bind. getRoot then returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.belrario.rahalapp.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Takes the fragment container so that bind can hand over what it found, but only the root
     * layout is kept as a field.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FragmentContainerView fragmentContainerView) {
        this.rootLayout = constraintLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false leaves the root detached, so the caller
        // must attach getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // If the navigation host is absent, the whole bind fails. Otherwise the root is cast to
        // ConstraintLayout, which throws ClassCastException if the layout's root is another type.
        View navHostFragment = ViewBindings.findChildViewById(view, R.id.nav_host_fragment);
        if (navHostFragment != null) {
            return new ActivityMainBinding((ConstraintLayout) view, (FragmentContainerView) navHostFragment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nav_host_fragment)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
