/*
 * Binds the activity_set_report_price layout. inflate builds the view tree from the resource and
 * hands its root to bind. bind finds ten required children in a fixed order, wraps cl_title in a
 * ViewTitleBinding and returns an immutable holder. The first ID that cannot be found ends the
 * lookups with a NullPointerException naming that ID, so a holder is never built with a null
 * field.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivitySetReportPriceBinding implements ViewBinding {
  /**
   * The top view given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title view, not the raw view.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final ImageView ivClear;

  /**
   * Typed as LinearLayout, so the view with ID sl_count must be a LinearLayout or subclass; any
   * other type fails the generic cast in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout slCount;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvPushPrice;

  @NonNull
  public final TextView tvSetPrice;

  private ActivitySetReportPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull EditText editPrice, @NonNull ImageView ivClear,
      @NonNull LinearLayout slCount, @NonNull TextView tvCost, @NonNull TextView tvCostPrice,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeTitle, @NonNull TextView tvPushPrice,
      @NonNull TextView tvSetPrice) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editPrice = editPrice;
    this.ivClear = ivClear;
    this.slCount = slCount;
    this.tvCost = tvCost;
    this.tvCostPrice = tvCostPrice;
    this.tvIncome = tvIncome;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvPushPrice = tvPushPrice;
    this.tvSetPrice = tvSetPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetReportPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetReportPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add below runs when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_report_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetReportPriceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks to the error path after this block; falling through to the return
    // means all ten were found.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Built immediately after the title view is found, before edit_price and the rest are looked
      // up.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.sl_count;
      LinearLayout slCount = ViewBindings.findChildViewById(rootView, id);
      if (slCount == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_price;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_price;
      TextView tvPushPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPushPrice == null) {
        break missingId;
      }

      id = R.id.tv_set_price;
      TextView tvSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPrice == null) {
        break missingId;
      }

      // rootView is cast rather than searched; a root of any other type than LinearLayout throws
      // ClassCastException here.
      return new ActivitySetReportPriceBinding((LinearLayout) rootView, binding_clTitle, editPrice,
          ivClear, slCount, tvCost, tvCostPrice, tvIncome, tvIncomeTitle, tvPushPrice, tvSetPrice);
    }
    // Example: with tv_income absent, id holds R.id.tv_income, the message carries its resource
    // name, and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
