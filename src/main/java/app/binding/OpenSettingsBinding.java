/*
 * Binds a settings prompt layout whose root is a LinearLayoutCompat and whose one required child
 * is a button, and fails at once with a named error when that button is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sa.belrario.rahalapp.R;

public final class OpenSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnOpenSettings;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  public OpenSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnOpenSettings, @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.btnOpenSettings = btnOpenSettings;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error after a break names exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_open_settings;
      MaterialButton btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      // The root layout is exposed both as the root and as its own field.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
      // The cast happens only after the button is found, so a missing button is reported before a
      // wrong root type could raise ClassCastException.
      return new OpenSettingsBinding(rootLayout, btnOpenSettings, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
