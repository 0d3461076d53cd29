/*
 * Binds a verification screen whose root is a ScrollView, exposing four text views and an
 * OtpTextView as fields. inflate creates the fragment_verification layout and forwards its root to
 * bind. bind resolves a Barrier, seven text views and the OtpTextView in a fixed order, and throws
 * naming the first absent one. The root is cast to ScrollView twice, once for the rootView
 * argument and once as root, and both refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.aabhasjindal.otptextview.OtpTextView;

import sa.belrario.rahalapp.R;

public final class OtpVerifyBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSendAgain;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final OtpTextView viewOtp;

  /**
   * Ten arguments arrive in the order bind finds them, with the same root instance passed first
   * and third.
   */
  public OtpVerifyBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier1,
      @NonNull ScrollView root, @NonNull TextView tvBack, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSendAgain, @NonNull AppCompatTextView tvTimer,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle1,
      @NonNull OtpTextView viewOtp) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvPhone = tvPhone;
    this.tvSendAgain = tvSendAgain;
    this.tvTimer = tvTimer;
    this.viewOtp = viewOtp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerifyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the view that was missing.
    int id;
    missingId: {
      // The Barrier is looked up first, so a layout lacking it fails before any text view is
      // checked.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      // This cast runs after the barrier check and before tvBack's lookup. A root that is not a
      // ScrollView therefore throws ClassCastException before any later ID is checked, even when
      // every child is present.
      ScrollView root = (ScrollView) rootView;

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSendAgain;
      AppCompatTextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.viewOtp;
      OtpTextView viewOtp = ViewBindings.findChildViewById(rootView, id);
      if (viewOtp == null) {
        break missingId;
      }

      return new OtpVerifyBinding((ScrollView) rootView, barrier1, root, tvBack, tvPhone,
          tvSendAgain, tvTimer, tvTitle, tvTitle1, viewOtp);
    }
    // id keeps the value set just before the failing lookup; if tvTitle1 were absent, the message
    // would end in id/tvTitle1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
