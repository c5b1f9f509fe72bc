/*
 * Binds the dialog_b_amend_price layout: an EditText, a clear ImageView, a LinearLayout and seven
 * TextViews, under a LinearLayout root. inflate builds the tree and delegates to bind. bind
 * resolves the ten children in a fixed order and passes them to the private constructor. A missing
 * child stops bind at that point with a NullPointerException carrying its resource name.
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

public final class DialogBAmendPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costPrice;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final ImageView ivClear;

  /**
   * The field name differs from its resource id: bind fills it from R.id.layout2, so searching for
   * the id by field name will not find it.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvPushPrice;

  @NonNull
  public final TextView xiugai;

  /**
   * Private; only bind calls it, once every view has been resolved.
   */
  private DialogBAmendPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView costPrice,
      @NonNull EditText editPrice, @NonNull ImageView ivClear, @NonNull LinearLayout layout_2,
      @NonNull TextView name, @NonNull TextView tvCostPrice, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeTitle, @NonNull TextView tvPushPrice, @NonNull TextView xiugai) {
    this.rootView = rootView;
    this.costPrice = costPrice;
    this.editPrice = editPrice;
    this.ivClear = ivClear;
    this.layout_2 = layout_2;
    this.name = name;
    this.tvCostPrice = tvCostPrice;
    this.tvIncome = tvIncome;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvPushPrice = tvPushPrice;
    this.xiugai = xiugai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBAmendPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBAmendPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the dialog root that bind expects.
    View root = inflater.inflate(R.layout.dialog_b_amend_price, parent, false);
    // With attachToParent set to true, parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBAmendPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id always names the one being tried; if both name and
    // xiugai were missing, only name would be reported.
    missingId: {
      id = R.id.costPrice;
      TextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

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

      // The id is layout2 while the local variable and field are layout_2.
      id = R.id.layout2;
      LinearLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.xiugai;
      TextView xiugai = ViewBindings.findChildViewById(rootView, id);
      if (xiugai == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogBAmendPriceBinding((LinearLayout) rootView, costPrice, editPrice, ivClear,
          layout_2, name, tvCostPrice, tvIncome, tvIncomeTitle, tvPushPrice, xiugai);
    }
    // Resolves the failed id into package:type/entry form so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
