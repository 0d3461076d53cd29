/*
 * Binds the order-summary layout rooted at a ConstraintLayout and gives callers the product
 * RecyclerView, the texts for product count, offer, VAT, total without VAT and total price, and
 * two Group helpers for offer and VAT. bind resolves sixteen child IDs in a fixed order and throws
 * a NullPointerException naming the first one not found. Otherwise it casts the root and builds
 * the instance. Label and separator views are looked up as well, so they must be present for
 * binding to succeed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.belrario.rahalapp.R;

public final class OrderSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * shows or hides those views together rather than one by one.
   */
  @NonNull
  public final Group groupOffer;

  @NonNull
  public final Group groupVat;

  /**
   * Bound from the ID rv_order_details_products, so the field name and the layout ID differ;
   * searching the layout for a products_list ID will not find this view.
   */
  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final AppCompatTextView tvOffer;

  @NonNull
  public final AppCompatTextView tvProductCount;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalWithoutVat;

  @NonNull
  public final AppCompatTextView tvVat;

  public OrderSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupOffer,
      @NonNull Group groupVat, @NonNull AppCompatTextView labelOffer,
      @NonNull AppCompatTextView labelOrderSummary, @NonNull AppCompatTextView labelTotalPrice,
      @NonNull AppCompatTextView labelTotalWithoutVat, @NonNull AppCompatTextView labelVat,
      @NonNull AppCompatTextView labelVatDescription, @NonNull RecyclerView productsList,
      @NonNull View separator2, @NonNull View separator3, @NonNull AppCompatTextView tvOffer,
      @NonNull AppCompatTextView tvProductCount, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull AppCompatTextView tvTotalWithoutVat, @NonNull AppCompatTextView tvVat) {
    this.rootView = rootView;
    this.groupOffer = groupOffer;
    this.groupVat = groupVat;
    this.productsList = productsList;
    this.tvOffer = tvOffer;
    this.tvProductCount = tvProductCount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalWithoutVat = tvTotalWithoutVat;
    this.tvVat = tvVat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // Keeps the ID under lookup so that, after a break, getResourceName can report which one was
    // missing. For example, with every ID present except tv_vat, all fifteen earlier lookups
    // succeed and the message names tv_vat.
    int id;
    missingId: {
      id = R.id.group_offer;
      Group groupOffer = ViewBindings.findChildViewById(rootView, id);
      if (groupOffer == null) {
        break missingId;
      }

      id = R.id.group_vat;
      // Looked up second, so if both groups were absent only group_offer would be reported.
      Group groupVat = ViewBindings.findChildViewById(rootView, id);
      if (groupVat == null) {
        break missingId;
      }

      id = R.id.label_offer;
      AppCompatTextView labelOffer = ViewBindings.findChildViewById(rootView, id);
      if (labelOffer == null) {
        break missingId;
      }

      id = R.id.label_order_summary;
      AppCompatTextView labelOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderSummary == null) {
        break missingId;
      }

      id = R.id.label_total_price;
      AppCompatTextView labelTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalPrice == null) {
        break missingId;
      }

      id = R.id.label_total_without_vat;
      AppCompatTextView labelTotalWithoutVat = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalWithoutVat == null) {
        break missingId;
      }

      id = R.id.label_vat;
      AppCompatTextView labelVat = ViewBindings.findChildViewById(rootView, id);
      if (labelVat == null) {
        break missingId;
      }

      id = R.id.label_vat_description;
      AppCompatTextView labelVatDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelVatDescription == null) {
        break missingId;
      }

      id = R.id.rv_order_details_products;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      // Separators are typed as plain View, so any widget class carrying this ID satisfies the
      // lookup.
      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      AppCompatTextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      AppCompatTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_without_vat;
      AppCompatTextView tvTotalWithoutVat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWithoutVat == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      AppCompatTextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's. Many neighbours are AppCompatTextView, so a
      // swapped pair would compile and bind the wrong text.
      return new OrderSummaryBinding((ConstraintLayout) rootView, groupOffer, groupVat, labelOffer,
          labelOrderSummary, labelTotalPrice, labelTotalWithoutVat, labelVat, labelVatDescription,
          productsList, separator2, separator3, tvOffer, tvProductCount, tvTotalPrice,
          tvTotalWithoutVat, tvVat);
    }
    // Only reachable through a break, so id here is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
