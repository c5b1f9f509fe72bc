/*
 * Wraps item_discount_report: a LinearLayout root containing a RelativeLayout rl_number, TextViews
 * tv_name, tv_next, tv_number and tv_original_price, and a ProgressBar v_number. Either inflate
 * overload ends in bind. bind finds the six views in that order and builds the binding only when
 * none is missing. On the first absent id it throws a NullPointerException naming it.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemDiscountReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * bind assigns the lookup result to a ProgressBar. A view of any other type with id v_number
   * therefore fails with ClassCastException at that assignment, not with the missing-id message.
   */
  @NonNull
  public final ProgressBar vNumber;

  /**
   * Six child parameters, four of them TextViews. The call in bind must keep this order, since a
   * swap among the TextViews compiles but misbinds fields.
   */
  private ItemDiscountReportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlNumber, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvNumber, @NonNull TextView tvOriginalPrice, @NonNull ProgressBar vNumber) {
    this.rootView = rootView;
    this.rlNumber = rlNumber;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.tvOriginalPrice = tvOriginalPrice;
    this.vNumber = vNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent right away, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_discount_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountReportBinding bind(@NonNull View rootView) {
    int id;
    // Each failing lookup leaves id at its own value. For example, a layout missing only tv_next
    // passes rl_number and tv_name, breaks at the third lookup, and reports tv_next without
    // searching the rest.
    missingId: {
      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The search covers the root's whole subtree, so tv_number is found whether it sits directly
      // under the root or inside rl_number.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.v_number;
      ProgressBar vNumber = ViewBindings.findChildViewById(rootView, id);
      if (vNumber == null) {
        break missingId;
      }

      // Every argument here is non-null by this point; the LinearLayout cast is the only remaining
      // way to fail.
      return new ItemDiscountReportBinding((LinearLayout) rootView, rlNumber, tvName, tvNext,
          tvNumber, tvOriginalPrice, vNumber);
    }
    // The resource name comes from the id of the first failed lookup and is resolved only on this
    // error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
