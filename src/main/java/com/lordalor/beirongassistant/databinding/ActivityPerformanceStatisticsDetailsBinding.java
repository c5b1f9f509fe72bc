/*
 * Binds the activity_performance_statistics_details layout. The inflate overloads inflate it and
 * pass the root to bind. bind looks up each required id in order and builds nested bindings for
 * the included title and empty-state views. It constructs the holder only when nothing is missing.
 * A missing id ends the lookups with a NullPointerException naming that resource, so a returned
 * binding never has a null field.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityPerformanceStatisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final TextView ksRefundDay7;

  @NonNull
  public final TextView ksRefundMonth;

  @NonNull
  public final LinearLayout ksRefundTrendGroup;

  @NonNull
  public final TextView ksRefundTvTime;

  /**
   * A nested binding for the view found under layout_empty, built by LayoutNullPsdBinding.bind;
   * this class never changes its visibility.
   */
  @NonNull
  public final LayoutNullPsdBinding layoutEmpty;

  /**
   * SwipeRefreshLayout found under refresh as a descendant of the root; getRoot still returns the
   * outer LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvDetail;

  /**
   * Private and unchecked; bind passes its arguments in this exact order after rejecting nulls.
   */
  private ActivityPerformanceStatisticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull TextView ksRefundDay7,
      @NonNull TextView ksRefundMonth, @NonNull LinearLayout ksRefundTrendGroup,
      @NonNull TextView ksRefundTvTime, @NonNull LayoutNullPsdBinding layoutEmpty,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvDetail) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ksRefundDay7 = ksRefundDay7;
    this.ksRefundMonth = ksRefundMonth;
    this.ksRefundTrendGroup = ksRefundTrendGroup;
    this.ksRefundTvTime = ksRefundTvTime;
    this.layoutEmpty = layoutEmpty;
    this.refresh = refresh;
    this.rvDetail = rvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceStatisticsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceStatisticsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; parent only supplies
    // layout params, and attaching happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_performance_statistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceStatisticsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the failing id for the message
    // after the block.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.ks_refund_day7;
      TextView ksRefundDay7 = ViewBindings.findChildViewById(rootView, id);
      if (ksRefundDay7 == null) {
        break missingId;
      }

      id = R.id.ks_refund_month;
      TextView ksRefundMonth = ViewBindings.findChildViewById(rootView, id);
      if (ksRefundMonth == null) {
        break missingId;
      }

      id = R.id.ks_refund_trend_group;
      LinearLayout ksRefundTrendGroup = ViewBindings.findChildViewById(rootView, id);
      if (ksRefundTrendGroup == null) {
        break missingId;
      }

      id = R.id.ks_refund_tv_time;
      TextView ksRefundTvTime = ViewBindings.findChildViewById(rootView, id);
      if (ksRefundTvTime == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Like the title binding, this nested bind runs mid-sequence, so anything it throws comes
      // before the refresh and rv_detail checks.
      LayoutNullPsdBinding binding_layoutEmpty = LayoutNullPsdBinding.bind(layoutEmpty);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityPerformanceStatisticsDetailsBinding((LinearLayout) rootView,
          binding_clTitle, ksRefundDay7, ksRefundMonth, ksRefundTrendGroup, ksRefundTvTime,
          binding_layoutEmpty, refresh, rvDetail);
    }
    // For example, without rv_detail all earlier lookups pass, id ends as R.id.rv_detail, and the
    // message names package:id/rv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
