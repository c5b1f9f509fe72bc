/*
 * Gives typed access to the views of the item_pay_cashier layout: chickBtn, logo1, tixian,
 * tixianError and tixianMoney. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every child and throws on the first absent one; otherwise it wraps them with the
 * RelativeLayout root that getRoot returns.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemPayCashierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chickBtn;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final TextView tixian;

  @NonNull
  public final TextView tixianError;

  @NonNull
  public final TextView tixianMoney;

  private ItemPayCashierBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chickBtn,
      @NonNull ImageView logo1, @NonNull TextView tixian, @NonNull TextView tixianError,
      @NonNull TextView tixianMoney) {
    this.rootView = rootView;
    this.chickBtn = chickBtn;
    this.logo1 = logo1;
    this.tixian = tixian;
    this.tixianError = tixianError;
    this.tixianMoney = tixianMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is always false, so the inflater
    // returns the inflated view itself, and any attaching is done by the explicit addView below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCashierBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. The views are
    // sought in field order, so a layout lacking both tixian and tixianMoney reports tixian.
    missingId: {
      id = R.id.chickBtn;
      ImageView chickBtn = ViewBindings.findChildViewById(rootView, id);
      if (chickBtn == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.tixian;
      TextView tixian = ViewBindings.findChildViewById(rootView, id);
      if (tixian == null) {
        break missingId;
      }

      id = R.id.tixianError;
      TextView tixianError = ViewBindings.findChildViewById(rootView, id);
      if (tixianError == null) {
        break missingId;
      }

      id = R.id.tixianMoney;
      TextView tixianMoney = ViewBindings.findChildViewById(rootView, id);
      if (tixianMoney == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ItemPayCashierBinding((RelativeLayout) rootView, chickBtn, logo1, tixian,
          tixianError, tixianMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
