/*
 * Binds a one-time code entry layout under a LinearLayoutCompat root. bind requires nine child
 * views, including an action container, and exposes the action button, the code input, the error
 * text, the title and instruction texts, and three language labels under renamed fields. Any
 * failed lookup ends in a NullPointerException that names the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.belrario.rahalapp.R;

public final class OtpVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final TextView arabicText;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urduText;

  /**
   * Parameter names follow the layout IDs while fields use longer names, for example btnAction
   * becomes actionButton and tvUrdu becomes urduText. Matching is by position, so the argument
   * order in bind must stay aligned with this signature.
   */
  public OtpVerificationBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnAction,
      @NonNull EditText editText, @NonNull ConstraintLayout layoutActionOtp,
      @NonNull TextView tvArabic, @NonNull TextView tvEnglish, @NonNull TextView tvError,
      @NonNull TextView tvInstructions, @NonNull TextView tvTitle, @NonNull TextView tvUrdu) {
    this.rootView = rootView;
    this.actionButton = btnAction;
    this.otpEditText = editText;
    this.arabicText = tvArabic;
    this.englishText = tvEnglish;
    this.errorText = tvError;
    this.instructionsText = tvInstructions;
    this.titleText = tvTitle;
    this.urduText = tvUrdu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress. If edit_text is absent, the message ends in
    // id/edit_text and the later IDs are never checked.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout_action_otp;
      ConstraintLayout layoutActionOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionOtp == null) {
        break missingId;
      }

      id = R.id.tv_arabic;
      TextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_urdu;
      TextView tvUrdu = ViewBindings.findChildViewById(rootView, id);
      if (tvUrdu == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child is found, so a root of
      // another type with all children present throws ClassCastException.
      return new OtpVerificationBinding((LinearLayoutCompat) rootView, btnAction, editText,
          layoutActionOtp, tvArabic, tvEnglish, tvError, tvInstructions, tvTitle, tvUrdu);
    }
    // getResourceName gives the package:type/entry form of whichever ID id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
