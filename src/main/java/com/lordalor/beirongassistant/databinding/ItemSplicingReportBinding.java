/*
 * Binds the item_splicing_report layout, exposing six TextViews for description, discount, name,
 * original price, price and the splicing-now label under a LinearLayout root. inflate produces the
 * tree and bind resolves each child by ID in a fixed order. Every public field is set once in the
 * constructor and never reassigned, so a held instance always points at the same views.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemSplicingReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSplicingNow;

  /**
   * Private and reached only from bind, so a half-built holder with missing children cannot exist.
   */
  private ItemSplicingReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvDiscount, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSplicingNow) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSplicingNow = tvSplicingNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplicingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplicingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here shapes the root's layout parameters but is not attached during
    // inflation. addView does that only when attachToParent is true, which means parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_splicing_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplicingReportBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order, each setting id first. If tv_name and tv_price are
    // both missing, the block exits at tv_name. id then holds R.id.tv_name, and tv_original_price
    // and later children are never searched.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_splicing_now;
      TextView tvSplicingNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSplicingNow == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to LinearLayout, not looked
      // up.
      return new ItemSplicingReportBinding((LinearLayout) rootView, tvDescription, tvDiscount,
          tvName, tvOriginalPrice, tvPrice, tvSplicingNow);
    }
    // Runs only after a break. The resource name of the first missing child becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
