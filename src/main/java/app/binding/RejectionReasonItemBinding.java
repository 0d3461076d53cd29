/*
 * Binds a rejection reason item layout: a LinearLayoutCompat root holding a check image and a
 * reason text, both required and both exposed as fields for the caller to update.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.belrario.rahalapp.R;

public final class RejectionReasonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIsChecked;

  @NonNull
  public final AppCompatTextView tvRejectionReason;

  public RejectionReasonItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIsChecked, @NonNull AppCompatTextView tvRejectionReason) {
    this.rootView = rootView;
    this.ivIsChecked = ivIsChecked;
    this.tvRejectionReason = tvRejectionReason;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectionReasonItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so a missing iv_is_checked is reported before
    // tv_rejection_reason is ever looked up.
    int id;
    missingId: {
      id = R.id.iv_is_checked;
      AppCompatImageView ivIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivIsChecked == null) {
        break missingId;
      }

      id = R.id.tv_rejection_reason;
      AppCompatTextView tvRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReason == null) {
        break missingId;
      }

      return new RejectionReasonItemBinding((LinearLayoutCompat) rootView, ivIsChecked,
          tvRejectionReason);
    }
    // getResourceName renders the numeric ID as package:type/entry, so when only the text view is
    // missing the message ends in id/tv_rejection_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
