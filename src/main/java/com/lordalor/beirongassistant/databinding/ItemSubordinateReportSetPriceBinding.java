/*
 * Binds the item_subordinate_report_set_price layout, exposing four TextViews: estimatedPrice,
 * lowerCostPrice, myCostPrice and name under a LinearLayout root. Both inflate overloads end in
 * bind, which looks the children up by ID in that order. bind returns a holder only when all four
 * are found; otherwise it throws with the first missing child's resource name.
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

public final class ItemSubordinateReportSetPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView estimatedPrice;

  @NonNull
  public final TextView lowerCostPrice;

  @NonNull
  public final TextView myCostPrice;

  @NonNull
  public final TextView name;

  private ItemSubordinateReportSetPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView estimatedPrice, @NonNull TextView lowerCostPrice,
      @NonNull TextView myCostPrice, @NonNull TextView name) {
    this.rootView = rootView;
    this.estimatedPrice = estimatedPrice;
    this.lowerCostPrice = lowerCostPrice;
    this.myCostPrice = myCostPrice;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubordinateReportSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubordinateReportSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives it directly. It joins parent only through the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subordinate_report_set_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubordinateReportSetPriceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports exactly that child. For example, a
    // missing myCostPrice leaves id as R.id.myCostPrice, and name is not searched.
    missingId: {
      id = R.id.estimatedPrice;
      TextView estimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPrice == null) {
        break missingId;
      }

      id = R.id.lowerCostPrice;
      TextView lowerCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowerCostPrice == null) {
        break missingId;
      }

      id = R.id.myCostPrice;
      TextView myCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (myCostPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after the four lookups succeed; the root is cast rather than searched for.
      return new ItemSubordinateReportSetPriceBinding((LinearLayout) rootView, estimatedPrice,
          lowerCostPrice, myCostPrice, name);
    }
    // Converts the failing id to its resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
