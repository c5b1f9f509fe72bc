/*
 * Binds item_recharge_option, whose RelativeLayout root contains the LinearLayout llOption, the
 * RelativeLayout rlSelect and three TextViews: tvAmount, tvPreferential and tvPrice. inflate
 * creates the views, and bind resolves all five children in turn. It returns a binding only when
 * each child is present, and otherwise throws with the first absent id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemRechargeOptionBinding implements ViewBinding {
  /**
   * The root and rlSelect share the RelativeLayout type but are separate views: rlSelect is found
   * among the root's descendants, never as the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPrice;

  private ItemRechargeOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOption, @NonNull RelativeLayout rlSelect, @NonNull TextView tvAmount,
      @NonNull TextView tvPreferential, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llOption = llOption;
    this.rlSelect = rlSelect;
    this.tvAmount = tvAmount;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root even when parent is given. addView
    // then attaches it on request, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recharge_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Container views are sought before the TextViews: ll_option, rl_select, then tv_amount,
    // tv_preferential and tv_price. Lookup stops at the first absent one.
    missingId: {
      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemRechargeOptionBinding((RelativeLayout) rootView, llOption, rlSelect, tvAmount,
          tvPreferential, tvPrice);
    }
    // Only the id of the first absent view is named, so a layout lacking several views reports
    // them one run at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
