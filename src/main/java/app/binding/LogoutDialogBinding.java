/*
 * Binds a logout dialog card, keeping only the root card and its dismiss and logout texts as
 * fields. bind looks up seven required children in order, and any missing one ends in a
 * NullPointerException naming its id. The guidelines, message text and separators are checked for
 * presence but not stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.belrario.rahalapp.R;

public final class LogoutDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView dismissText;

  @NonNull
  public final AppCompatTextView logoutText;

  /**
   * Parameter order matches bind's lookup order, so every found view can be passed even though
   * most are dropped here.
   */
  public LogoutDialogBinding(@NonNull MaterialCardView rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull AppCompatTextView message, @NonNull View sep1,
      @NonNull View sep2, @NonNull AppCompatTextView tvDismiss, @NonNull AppCompatTextView tvLogout) {
    this.rootView = rootView;
    this.dismissText = tvDismiss;
    this.logoutText = tvLogout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      // The message id comes from the androidx.transition R class rather than the app's own R, so
      // the layout's message view must carry that library id to be found.
      id = androidx.transition.R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      View sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      AppCompatTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new LogoutDialogBinding((MaterialCardView) rootView, gl1, gl2, message, sep1, sep2,
          tvDismiss, tvLogout);
    }
    // id still holds the lookup that failed, for example tvDismiss when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
