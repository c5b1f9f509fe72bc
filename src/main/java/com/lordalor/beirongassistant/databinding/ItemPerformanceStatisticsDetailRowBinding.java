/*
 * Binds one detail row from item_performance_statistics_detail_row: a LinearLayout root and seven
 * TextViews, tvReportName plus the pairs tvDealNum/tvDealMom, tvIncome/tvIncomeMom and
 * tvKsNum/tvKsMom. Creation runs from inflate to bind to the private constructor. bind refuses to
 * build a partial binding, so every public field is non-null once an instance exists.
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

public final class ItemPerformanceStatisticsDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDealMom;

  @NonNull
  public final TextView tvDealNum;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeMom;

  @NonNull
  public final TextView tvKsMom;

  @NonNull
  public final TextView tvKsNum;

  @NonNull
  public final TextView tvReportName;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ItemPerformanceStatisticsDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDealMom, @NonNull TextView tvDealNum, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeMom, @NonNull TextView tvKsMom, @NonNull TextView tvKsNum,
      @NonNull TextView tvReportName) {
    this.rootView = rootView;
    this.tvDealMom = tvDealMom;
    this.tvDealNum = tvDealNum;
    this.tvIncome = tvIncome;
    this.tvIncomeMom = tvIncomeMom;
    this.tvKsMom = tvKsMom;
    this.tvKsNum = tvKsNum;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceStatisticsDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without a container, so the inflater does not apply any layout
    // params declared on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceStatisticsDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent without adding the row. The addView below adds the row only on request and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_performance_statistics_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceStatisticsDetailRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookup order is alphabetical by id, from tv_deal_mom first to tv_report_name last. A layout
    // missing both tv_income and tv_ks_num therefore throws naming tv_income.
    missingId: {
      id = R.id.tv_deal_mom;
      TextView tvDealMom = ViewBindings.findChildViewById(rootView, id);
      if (tvDealMom == null) {
        break missingId;
      }

      id = R.id.tv_deal_num;
      TextView tvDealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDealNum == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_mom;
      TextView tvIncomeMom = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMom == null) {
        break missingId;
      }

      id = R.id.tv_ks_mom;
      TextView tvKsMom = ViewBindings.findChildViewById(rootView, id);
      if (tvKsMom == null) {
        break missingId;
      }

      id = R.id.tv_ks_num;
      TextView tvKsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKsNum == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemPerformanceStatisticsDetailRowBinding((LinearLayout) rootView, tvDealMom,
          tvDealNum, tvIncome, tvIncomeMom, tvKsMom, tvKsNum, tvReportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
