/*
 * Binds one product row rooted at a ConstraintLayout and exposes the product image plus the name,
 * quantity, unit price, pre-discount price and total price texts. bind resolves twelve child IDs
 * in order, among them ConstraintLayout helpers (a Barrier and a Guideline), a card, a remove icon
 * and a separator, and throws a NullPointerException naming the first absent ID. The separator is
 * wrapped in its own DividerBinding before the remaining lookups continue. All results then go to
 * the constructor, with the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.belrario.rahalapp.R;

public final class ProductRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceBeforeDiscount;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * The separator parameter is a DividerBinding rather than a View, so direct callers must bind
   * the divider first, as bind does.
   */
  public ProductRowBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier0,
      @NonNull MaterialCardView cvProductImage, @NonNull Guideline glTop,
      @NonNull AppCompatImageView ivProductImage, @NonNull AppCompatImageView ivRemoveProduct,
      @NonNull AppCompatTextView labelPerUnit, @NonNull DividerBinding separator,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceBeforeDiscount,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.tvPrice = tvPrice;
    this.tvPriceBeforeDiscount = tvPriceBeforeDiscount;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Barrier and Guideline are ConstraintLayout helper views; they still carry IDs and must be
      // present for the lookup chain to reach the later views.
      id = R.id.barrier0;
      Barrier barrier0 = ViewBindings.findChildViewById(rootView, id);
      if (barrier0 == null) {
        break missingId;
      }

      id = R.id.cv_product_image;
      MaterialCardView cvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (cvProductImage == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.iv_remove_product;
      AppCompatImageView ivRemoveProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveProduct == null) {
        break missingId;
      }

      id = R.id.label_per_unit;
      AppCompatTextView labelPerUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelPerUnit == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View because it only serves as the root passed to DividerBinding.bind on
      // the next step.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // This call happens before tv_price and the later IDs are searched, so whatever it does
      // takes place even when one of those later views turns out to be missing.
      DividerBinding binding_separator = DividerBinding.bind(separator);

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_before_discount;
      AppCompatTextView tvPriceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // tv_total_price is the last ID checked. For example, a row missing only tv_quantity throws
      // an error naming tv_quantity and never searches for this one.
      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ProductRowBinding((ConstraintLayout) rootView, barrier0, cvProductImage, glTop,
          ivProductImage, ivRemoveProduct, labelPerUnit, binding_separator, tvPrice,
          tvPriceBeforeDiscount, tvProductName, tvQuantity, tvTotalPrice);
    }
    // id here still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
