/*
 * Wraps an item_performance_statistics row, whose LinearLayout root holds four TextViews: tvName,
 * tvSellMoney, tvSellNum and tvTime. inflate creates the views and delegates to bind. bind either
 * returns a binding holding all four plus the root, or throws naming the first view it could not
 * find.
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

public final class ItemPerformanceStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellMoney;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvTime;

  private ItemPerformanceStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvSellMoney, @NonNull TextView tvSellNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSellMoney = tvSellMoney;
    this.tvSellNum = tvSellNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and no attachment leaves the inflated root detached, with no container
    // to give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent adds the root through addView
    // after inflation, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.item_performance_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run tv_name, tv_sell_money, tv_sell_num, tv_time, and whichever absent view comes
    // first in that order is the id reported.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sell_money;
      TextView tvSellMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSellMoney == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPerformanceStatisticsBinding((LinearLayout) rootView, tvName, tvSellMoney,
          tvSellNum, tvTime);
    }
    // The message carries the resource name of the id in package:type/entry form, such as one
    // ending in id/tv_time, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
