/*
 * Binds a root LinearLayoutCompat to its cancel and end-trip MaterialButtons and exposes them as
 * final fields. bind searches the given root for both IDs in order, cancel first. It either
 * returns a filled instance or throws a NullPointerException naming the first ID it could not
 * find, and getRoot returns the same root view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sa.belrario.rahalapp.R;

public final class EndTripButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton endTripButton;

  public EndTripButtonsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton endTripButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.endTripButton = endTripButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EndTripButtonsBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so the error built after a break reports the button
    // that was actually missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_end_trip;
      MaterialButton endTripButton = ViewBindings.findChildViewById(rootView, id);
      if (endTripButton == null) {
        break missingId;
      }

      // The cast expects the passed root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException, even after both buttons were found.
      return new EndTripButtonsBinding((LinearLayoutCompat) rootView, cancelButton, endTripButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
