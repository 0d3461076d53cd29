/*
 * Binds an update prompt whose LinearLayout root holds an update-now button and a remind-later
 * text, both required. bind checks the button first, then the text, and names the first missing id
 * in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sa.belrario.rahalapp.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final AppCompatTextView remindLaterText;

  /**
   * Stores the three views as given. bind is the path that checks they exist.
   */
  public UpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton updateButton, @NonNull AppCompatTextView remindLaterText) {
    this.rootView = rootView;
    this.updateButton = updateButton;
    this.remindLaterText = remindLaterText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_update_now;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.tv_remind_me_later;
      AppCompatTextView remindLaterText = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so an absent child is reported ahead of a
      // wrong root type.
      return new UpdateDialogBinding((LinearLayout) rootView, updateButton, remindLaterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
