/*
 * Gives the profile screen typed access to its scrolling root and the views it works with. inflate
 * creates the fragment_profile tree and passes it to bind. bind finds twenty required children in
 * a fixed order, wraps the two separator views in DividerBinding, and hands everything to the
 * constructor. The constructor keeps eleven of the children as fields, and the get methods return
 * some of those same fields under their layout-id names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.suke.widget.SwitchButton;

import sa.belrario.rahalapp.R;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final CardView activeStatusCard;

  @NonNull
  public final CardView languageCard;

  @NonNull
  public final CardView policyCard;

  /**
   * Found under id cvSupport but typed as a ConstraintLayout, unlike the other cv ids, which are
   * CardViews.
   */
  @NonNull
  public final ConstraintLayout supportLayout;

  /**
   * Comes from ivLanguageFlag. The separate ivLanguage image is looked up but not kept.
   */
  @NonNull
  public final AppCompatImageView languageFlag;

  @NonNull
  public final AppCompatImageView scanIcon;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final SwitchButton activeStatusSwitch;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  /**
   * Takes twenty-one arguments in bind's lookup order, root first, with the two separators already
   * wrapped as DividerBinding. Only eleven of the children are stored.
   */
  public ProfileBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnLogout,
      @NonNull CardView cvActiveStatus, @NonNull CardView cvLanguage, @NonNull CardView cvPolicy,
      @NonNull ConstraintLayout cvSupport, @NonNull AppCompatImageView ivLanguage,
      @NonNull AppCompatImageView ivLanguageFlag, @NonNull AppCompatImageView ivScan,
      @NonNull AppCompatImageView ivSupport, @NonNull ShapeableImageView ivUserImage,
      @NonNull DividerBinding separator, @NonNull DividerBinding separator2,
      @NonNull SwitchButton switchActiveStatus, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvMyAccount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvPolicy,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvSupport) {
    this.rootView = rootView;
    this.logoutButton = btnLogout;
    this.activeStatusCard = cvActiveStatus;
    this.languageCard = cvLanguage;
    this.policyCard = cvPolicy;
    this.supportLayout = cvSupport;
    this.languageFlag = ivLanguageFlag;
    this.scanIcon = ivScan;
    this.userImage = ivUserImage;
    this.activeStatusSwitch = switchActiveStatus;
    this.nameText = tvName;
    this.phoneText = tvPhoneNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The views under their layout ids, as the account screen reads them. */
  public MaterialButton getBtnLogout() { return logoutButton; }

  public CardView getCvActiveStatus() { return activeStatusCard; }

  public CardView getCvLanguage() { return languageCard; }

  public CardView getCvPolicy() { return policyCard; }

  public ConstraintLayout getCvSupport() { return supportLayout; }

  public AppCompatImageView getIvScan() { return scanIcon; }

  public ShapeableImageView getIvUserImage() { return userImage; }

  public SwitchButton getSwitchActiveStatus() { return activeStatusSwitch; }

  /**
   * parent may be null when attachToParent is false, since inflate then only skips generating
   * layout parameters. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the new root rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // After a break, id is the first id in lookup order that was not found, and the throw below
    // reports it.
    int id;
    missingId: {
      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cvActiveStatus;
      CardView cvActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvActiveStatus == null) {
        break missingId;
      }

      id = R.id.cvLanguage;
      CardView cvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cvLanguage == null) {
        break missingId;
      }

      id = R.id.cvPolicy;
      CardView cvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvPolicy == null) {
        break missingId;
      }

      id = R.id.cvSupport;
      ConstraintLayout cvSupport = ViewBindings.findChildViewById(rootView, id);
      if (cvSupport == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivLanguageFlag;
      AppCompatImageView ivLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageFlag == null) {
        break missingId;
      }

      id = R.id.ivScan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      AppCompatImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ShapeableImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // The separator is looked up as a plain View and then wrapped. DividerBinding.bind does no
      // child lookups and only checks for null, so wrapping cannot fail once separator is
      // non-null.
      DividerBinding binding_separator = DividerBinding.bind(separator);

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }
      DividerBinding binding_separator2 = DividerBinding.bind(separator2);

      id = R.id.switchActiveStatus;
      SwitchButton switchActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchActiveStatus == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvMyAccount;
      AppCompatTextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // This id uses an underscore, unlike its camelCase neighbours, so a rename in the layout
      // must match tv_status here.
      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      AppCompatTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // Casting to NestedScrollView comes last, so any missing child is reported before a wrong
      // root type would be.
      return new ProfileBinding((NestedScrollView) rootView, btnLogout, cvActiveStatus, cvLanguage,
          cvPolicy, cvSupport, ivLanguage, ivLanguageFlag, ivScan, ivSupport, ivUserImage,
          binding_separator, binding_separator2, switchActiveStatus, tvLanguage, tvMyAccount,
          tvName, tvPhoneNumber, tvPolicy, tvStatus, tvSupport);
    }
    // Reports, for example, a missing switchActiveStatus by its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
