/*
 * Binds a root LinearLayoutCompat to its single reactivate MaterialButton. bind searches the root
 * for btn_reactivate and returns the instance, or throws a NullPointerException naming that ID
 * when it is absent. getRoot returns the same root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sa.belrario.rahalapp.R;

public final class ReactivateButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton reactivateButton;

  public ReactivateButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton reactivateButton) {
    this.rootView = rootView;
    this.reactivateButton = reactivateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactivateButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_reactivate;
      MaterialButton reactivateButton = ViewBindings.findChildViewById(rootView, id);
      if (reactivateButton == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type fails this cast with a
      // ClassCastException, even though the button was found.
      return new ReactivateButtonBinding((LinearLayoutCompat) rootView, reactivateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
