/*
 * Wraps a two-button row, binding a root LinearLayoutCompat to its add-stop and cancel
 * MaterialButtons so callers reach them through final fields instead of repeated lookups. The
 * static bind method looks both buttons up under a given root and builds the instance, or fails
 * with a NullPointerException naming the first missing ID. getRoot hands back that same root for
 * attaching to a parent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sa.belrario.rahalapp.R;

public final class AddStopButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton addStopButton;

  @NonNull
  public final MaterialButton cancelButton;

  public AddStopButtonsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton addStopButton, @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.addStopButton = addStopButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStopButtonsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found: with btn_add_stop present but btn_cancel absent, it ends at R.id.btn_cancel.
    int id;
    missingId: {
      id = R.id.btn_add_stop;
      MaterialButton addStopButton = ViewBindings.findChildViewById(rootView, id);
      if (addStopButton == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new AddStopButtonsBinding((LinearLayoutCompat) rootView, addStopButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
