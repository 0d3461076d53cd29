/*
 * Binds a rejection reasons layout under a LinearLayoutCompat root. It requires a reject button, a
 * RecyclerView and a separator view, and exposes the button and the list under renamed fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.belrario.rahalapp.R;

public final class RejectionReasonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final RecyclerView rejectionReasonsList;

  /**
   * Fields take names different from the parameters: btnReject is stored as rejectButton and
   * rvRejectionReasons as rejectionReasonsList.
   */
  public RejectionReasonsBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnReject,
      @NonNull RecyclerView rvRejectionReasons, @NonNull View sep1) {
    this.rootView = rootView;
    this.rejectButton = btnReject;
    this.rejectionReasonsList = rvRejectionReasons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectionReasonsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If sep1 alone is missing, the button and list lookups pass
    // and the exception names id/sep1.
    int id;
    missingId: {
      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.rv_rejection_reasons;
      RecyclerView rvRejectionReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvRejectionReasons == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      return new RejectionReasonsBinding((LinearLayoutCompat) rootView, btnReject,
          rvRejectionReasons, sep1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
