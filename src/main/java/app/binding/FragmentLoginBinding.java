/*
 * Wraps an already inflated login screen whose root is a ScrollView, exposing two buttons, a
 * SaudiPhoneNumberView and a policy TextView as typed fields. bind checks six child IDs in a fixed
 * order, then passes them with the root to the constructor. The first missing ID becomes a
 * NullPointerException carrying its resource name. The class has no inflate method, so callers
 * hand bind a root they inflated themselves.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sa.belrario.rahalapp.R;
import sa.belrario.rahalapp.common.views.SaudiPhoneNumberView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLanguage;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final SaudiPhoneNumberView saudiPhoneNumView;

  @NonNull
  public final TextView tvPolicy;

  public FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnLanguage,
      @NonNull MaterialButton btnLogin, @NonNull SaudiPhoneNumberView saudiPhoneNumView,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvLoginLabel,
      @NonNull TextView tvPolicy, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnLogin = btnLogin;
    this.saudiPhoneNumView = saudiPhoneNumView;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants for each ID; the root itself
   * must be a ScrollView or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the view that was missing.
    int id;
    missingId: {
      id = R.id.btnLanguage;
      MaterialButton btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.saudiPhoneNumView;
      SaudiPhoneNumberView saudiPhoneNumView = ViewBindings.findChildViewById(rootView, id);
      if (saudiPhoneNumView == null) {
        break missingId;
      }

      // The root doubles as the scrollView argument; it needs no lookup and cannot be missing, so
      // id is left unchanged here.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvLoginLabel;
      AppCompatTextView tvLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLabel == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ScrollView) rootView, btnLanguage, btnLogin, saudiPhoneNumView,
          scrollView, tvLoginLabel, tvPolicy, tvTitle);
    }
    // Reached only through break, while id still holds the ID whose lookup returned null;
    // getResourceName turns it into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
