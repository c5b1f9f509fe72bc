/*
 * Binds the pop_income_detail layout, a LinearLayout root holding one RecyclerView found by
 * R.id.rv_income. Both inflate overloads end in bind, so inflating and binding an existing view
 * check the same requirement: the RecyclerView must be a descendant of the root, or bind throws.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class PopIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIncome;

  private PopIncomeDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvIncome) {
    this.rootView = rootView;
    this.rvIncome = rvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; if attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.pop_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIncomeDetailBinding bind(@NonNull View rootView) {
    int id = R.id.rv_income;
    RecyclerView rvIncome = ViewBindings.findChildViewById(rootView, id);
    if (rvIncome == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException when the root is not a LinearLayout, for instance if bind is
    // handed a view inflated from a layout with another root type.
    return new PopIncomeDetailBinding((LinearLayout) rootView, rvIncome);
  }
}
