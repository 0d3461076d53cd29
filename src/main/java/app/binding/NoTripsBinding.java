/*
 * Binds an empty-trips layout whose root is a ConstraintLayout. It requires two text children but
 * exposes only the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.belrario.rahalapp.R;

public final class NoTripsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public NoTripsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvNewerTrips, @NonNull AppCompatTextView tvNoTripsYet) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoTripsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by casting rootView itself rather than by a lookup, because
      // findChildViewById only searches below it. A root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvNewerTrips;
      AppCompatTextView tvNewerTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvNewerTrips == null) {
        break missingId;
      }

      id = R.id.tvNoTripsYet;
      AppCompatTextView tvNoTripsYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTripsYet == null) {
        break missingId;
      }

      // The same root object fills both the root view and the root parameter.
      return new NoTripsBinding(root, root, tvNewerTrips, tvNoTripsYet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
