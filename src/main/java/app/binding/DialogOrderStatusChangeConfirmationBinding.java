/*
 * Wraps an inflated order status change confirmation layout so callers get its card root and nine
 * child views as typed final fields. inflate builds the view tree and hands it to bind. bind looks
 * up each required child by id in a fixed order, and the constructor only copies the references it
 * receives. Any missing child stops bind with a NullPointerException naming that id, so a binding
 * returned by bind has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.belrario.rahalapp.R;

/**
 * Binds the order status change confirmation card. The gl1 guideline and both separators are
 * checked and then dropped; gl2 is kept as endGuideline.
 */
public final class DialogOrderStatusChangeConfirmationBinding implements ViewBinding {
  /**
   * The card passed to bind and returned unchanged by getRoot. bind casts the root to this type,
   * so a root of any other class throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayoutCompat tabsLayout;

  @NonNull
  public final TextView arabicText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView dismissText;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView urduText;

  /**
   * Parameters follow bind's lookup order. Arguments are stored as given, with no checks of their
   * own.
   */
  public DialogOrderStatusChangeConfirmationBinding(@NonNull MaterialCardView rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull LinearLayoutCompat llTabs, @NonNull View sep1,
      @NonNull View sep2, @NonNull TextView tvArabic, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvDismiss, @NonNull TextView tvEnglish,
      @NonNull TextView tvInstructions, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvUrdu) {
    this.rootView = rootView;
    this.endGuideline = gl2;
    this.tabsLayout = llTabs;
    this.arabicText = tvArabic;
    this.confirmText = tvConfirm;
    this.dismissText = tvDismiss;
    this.englishText = tvEnglish;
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
  public static DialogOrderStatusChangeConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand afterward, because
    // LayoutInflater.inflate returns the parent instead of the new view when asked to attach, and
    // bind needs the inflated root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_order_status_change_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderStatusChangeConfirmationBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the first view in lookup order that was
    // absent. For example, with both sep1 and tv_urdu missing, the message names sep1.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return is
    // reached only when all twelve children were found.
    missingId: {
      id = R.id.gl1;
      // findChildViewById searches the children of rootView, not rootView itself, and takes its
      // result type from the variable. A view of another class under this id therefore throws
      // ClassCastException at the assignment.
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayoutCompat llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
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

      id = R.id.tv_arabic;
      TextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      AppCompatTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_urdu;
      TextView tvUrdu = ViewBindings.findChildViewById(rootView, id);
      if (tvUrdu == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing child is reported
      // before a wrong root type.
      return new DialogOrderStatusChangeConfirmationBinding((MaterialCardView) rootView, gl1, gl2, llTabs, sep1, sep2,
          tvArabic, tvConfirm, tvDismiss, tvEnglish, tvInstructions, tvTitle, tvUrdu);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_title is reported with
    // its full id/tv_title name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
