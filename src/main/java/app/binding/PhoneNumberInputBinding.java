/*
 * Binds a phone number input row whose root is a LinearLayout. bind requires the edit field, flag
 * image, inner number container, country code text and error text, then exposes the edit field,
 * the container and the error text to callers. Any absent child raises a NullPointerException that
 * names its ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import sa.belrario.rahalapp.R;

public final class PhoneNumberInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final TextView tvErrorView;

  public PhoneNumberInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etPhoneNumber, @NonNull AppCompatImageView ivFlag,
      @NonNull LinearLayout llPhoneNumber, @NonNull TextView tvCountryCode,
      @NonNull TextView tvErrorView) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.llPhoneNumber = llPhoneNumber;
    this.tvErrorView = tvErrorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberInputBinding bind(@NonNull View rootView) {
    // The five lookups run in a fixed order and id keeps the one in progress. A layout lacking
    // both ivFlag and tvErrorView therefore reports ivFlag, the earlier of the two.
    int id;
    missingId: {
      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.llPhoneNumber;
      LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvErrorView;
      TextView tvErrorView = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorView == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after all children are confirmed. A root of another
      // type then fails with ClassCastException, not with the missing-view message.
      return new PhoneNumberInputBinding((LinearLayout) rootView, etPhoneNumber, ivFlag,
          llPhoneNumber, tvCountryCode, tvErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
