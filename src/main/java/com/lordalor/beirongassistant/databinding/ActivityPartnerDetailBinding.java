/*
 * Gives typed access to the views of the R.layout.activity_partner_detail layout: twenty-nine
 * lookups by id fill final public fields. Two of those lookups, cl_title and layoutNull, are
 * wrapped in their own ViewTitleBinding and LayoutAdapterNullBinding so that their subtrees are
 * reached through nested objects. The path runs from inflate, which builds the tree, into bind,
 * which walks the ids in a fixed order. bind either returns an instance whose every field is
 * non-null or throws a NullPointerException naming the first absent id. Besides plain text and
 * layout views, the binding exposes two LineChart views and a RoundedImageView for the caller to
 * fill.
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

import com.github.mikephil.charting.charts.LineChart;
import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

/**
 * Holds only final references set once by bind, so an instance always reflects the one view tree
 * it was bound to.
 */
public final class ActivityPartnerDetailBinding implements ViewBinding {
  /**
   * The inflated top-level view, typed as RelativeLayout because bind casts the root to that type
   * before constructing this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final TextView day7;

  @NonNull
  public final RoundedImageView ivPartnerAvatar;

  @NonNull
  public final LinearLayout layout_2;

  /**
   * A nested binding over the layoutNull subtree; its own fields are checked by
   * LayoutAdapterNullBinding.bind before this object exists.
   */
  @NonNull
  public final LayoutAdapterNullBinding layoutNull;

  /**
   * Sits alongside layoutNull as a separate container, so a caller can show one and hide the other
   * without rebinding.
   */
  @NonNull
  public final LinearLayout layouthaveData;

  /**
   * The two LineChart fields come from the MPAndroidChart library; bind only locates them, so they
   * carry no data or styling until the caller configures them.
   */
  @NonNull
  public final LineChart lcChartComplaintRefund;

  @NonNull
  public final LineChart lcChartPromotionIncome;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView month;

  @NonNull
  public final LinearLayout rangeRow;

  @NonNull
  public final TextView tvChart1IncomeChain;

  @NonNull
  public final TextView tvChart1IncomeValue;

  @NonNull
  public final TextView tvChart1ReportChain;

  @NonNull
  public final TextView tvChart1ReportValue;

  @NonNull
  public final TextView tvChart2ComplaintChain;

  @NonNull
  public final TextView tvChart2ComplaintValue;

  @NonNull
  public final TextView tvChart2RefundChain;

  @NonNull
  public final TextView tvChart2RefundValue;

  @NonNull
  public final TextView tvContributionTotal;

  @NonNull
  public final TextView tvFrozenContribution;

  @NonNull
  public final TextView tvPartnerInvite;

  @NonNull
  public final TextView tvPartnerNameId;

  @NonNull
  public final TextView tvPartnerStatus;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatComplaint;

  @NonNull
  public final TextView tvStatFrozenReport;

  @NonNull
  public final TextView tvStatPromoteTotal;

  @NonNull
  public final TextView tvStatRefund;

  /**
   * Private so that bind is the only way to obtain an instance, which guarantees that no argument
   * passed here is null.
   */
  private ActivityPartnerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull TextView day7,
      @NonNull RoundedImageView ivPartnerAvatar, @NonNull LinearLayout layout2,
      @NonNull LayoutAdapterNullBinding layoutNull, @NonNull LinearLayout layouthaveData,
      @NonNull LineChart lcChartComplaintRefund, @NonNull LineChart lcChartPromotionIncome,
      @NonNull LinearLayout llTime, @NonNull TextView month, @NonNull LinearLayout rangeRow,
      @NonNull TextView tvChart1IncomeChain, @NonNull TextView tvChart1IncomeValue,
      @NonNull TextView tvChart1ReportChain, @NonNull TextView tvChart1ReportValue,
      @NonNull TextView tvChart2ComplaintChain, @NonNull TextView tvChart2ComplaintValue,
      @NonNull TextView tvChart2RefundChain, @NonNull TextView tvChart2RefundValue,
      @NonNull TextView tvContributionTotal, @NonNull TextView tvFrozenContribution,
      @NonNull TextView tvPartnerInvite, @NonNull TextView tvPartnerNameId,
      @NonNull TextView tvPartnerStatus, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatComplaint, @NonNull TextView tvStatFrozenReport,
      @NonNull TextView tvStatPromoteTotal, @NonNull TextView tvStatRefund) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.day7 = day7;
    this.ivPartnerAvatar = ivPartnerAvatar;
    this.layout_2 = layout2;
    this.layoutNull = layoutNull;
    this.layouthaveData = layouthaveData;
    this.lcChartComplaintRefund = lcChartComplaintRefund;
    this.lcChartPromotionIncome = lcChartPromotionIncome;
    this.llTime = llTime;
    this.month = month;
    this.rangeRow = rangeRow;
    this.tvChart1IncomeChain = tvChart1IncomeChain;
    this.tvChart1IncomeValue = tvChart1IncomeValue;
    this.tvChart1ReportChain = tvChart1ReportChain;
    this.tvChart1ReportValue = tvChart1ReportValue;
    this.tvChart2ComplaintChain = tvChart2ComplaintChain;
    this.tvChart2ComplaintValue = tvChart2ComplaintValue;
    this.tvChart2RefundChain = tvChart2RefundChain;
    this.tvChart2RefundValue = tvChart2RefundValue;
    this.tvContributionTotal = tvContributionTotal;
    this.tvFrozenContribution = tvFrozenContribution;
    this.tvPartnerInvite = tvPartnerInvite;
    this.tvPartnerNameId = tvPartnerNameId;
    this.tvPartnerStatus = tvPartnerStatus;
    this.tvStartTime = tvStartTime;
    this.tvStatComplaint = tvStatComplaint;
    this.tvStatFrozenReport = tvStatFrozenReport;
    this.tvStatPromoteTotal = tvStatPromoteTotal;
    this.tvStatRefund = tvStatRefund;
  }

  /**
   * Returns the stored RelativeLayout, the same object every time, to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is detached and has no parent from
   * which to build layout params.
   */
  @NonNull
  public static ActivityPartnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the parent is then used directly
   * in addView.
   */
  @NonNull
  public static ActivityPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false so that the call returns the new root rather than the
    // parent. A non-null parent still supplies layout params, and attaching then happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_partner_detail, parent, false);
    // The view is added before bind runs, so a failed lookup throws while the tree is already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry these ids, but the final cast needs the root itself
   * to be a RelativeLayout.
   */
  @NonNull
  public static ActivityPartnerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned just before each search, so after a break it holds the id of the first view
    // not found. For example, if month is missing, the nine lookups before it succeed, id equals
    // R.id.month at the break, and range_row and everything after it are never searched.
    missingId: {
      // The title lookup comes first, so a layout without cl_title fails here before any other
      // view is touched.
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // ViewTitleBinding.bind can throw for a missing child inside the title bar, and that
      // exception passes straight through this method.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.day7;
      TextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.iv_partner_avatar;
      RoundedImageView ivPartnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerAvatar == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layoutNull;
      View layoutNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutNull == null) {
        break missingId;
      }
      // Same pattern as the title: the plain View found by id is turned into a nested binding,
      // which does its own checks on its children.
      LayoutAdapterNullBinding binding_layoutNull = LayoutAdapterNullBinding.bind(layoutNull);

      id = R.id.layouthaveData;
      LinearLayout layouthaveData = ViewBindings.findChildViewById(rootView, id);
      if (layouthaveData == null) {
        break missingId;
      }

      id = R.id.lc_chart_complaint_refund;
      LineChart lcChartComplaintRefund = ViewBindings.findChildViewById(rootView, id);
      if (lcChartComplaintRefund == null) {
        break missingId;
      }

      id = R.id.lc_chart_promotion_income;
      LineChart lcChartPromotionIncome = ViewBindings.findChildViewById(rootView, id);
      if (lcChartPromotionIncome == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.range_row;
      LinearLayout rangeRow = ViewBindings.findChildViewById(rootView, id);
      if (rangeRow == null) {
        break missingId;
      }

      id = R.id.tv_chart1_income_chain;
      TextView tvChart1IncomeChain = ViewBindings.findChildViewById(rootView, id);
      if (tvChart1IncomeChain == null) {
        break missingId;
      }

      id = R.id.tv_chart1_income_value;
      TextView tvChart1IncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChart1IncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_chart1_report_chain;
      TextView tvChart1ReportChain = ViewBindings.findChildViewById(rootView, id);
      if (tvChart1ReportChain == null) {
        break missingId;
      }

      id = R.id.tv_chart1_report_value;
      TextView tvChart1ReportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChart1ReportValue == null) {
        break missingId;
      }

      id = R.id.tv_chart2_complaint_chain;
      TextView tvChart2ComplaintChain = ViewBindings.findChildViewById(rootView, id);
      if (tvChart2ComplaintChain == null) {
        break missingId;
      }

      id = R.id.tv_chart2_complaint_value;
      TextView tvChart2ComplaintValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChart2ComplaintValue == null) {
        break missingId;
      }

      id = R.id.tv_chart2_refund_chain;
      TextView tvChart2RefundChain = ViewBindings.findChildViewById(rootView, id);
      if (tvChart2RefundChain == null) {
        break missingId;
      }

      id = R.id.tv_chart2_refund_value;
      TextView tvChart2RefundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChart2RefundValue == null) {
        break missingId;
      }

      id = R.id.tv_contribution_total;
      TextView tvContributionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionTotal == null) {
        break missingId;
      }

      id = R.id.tv_frozen_contribution;
      TextView tvFrozenContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenContribution == null) {
        break missingId;
      }

      id = R.id.tv_partner_invite;
      TextView tvPartnerInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerInvite == null) {
        break missingId;
      }

      id = R.id.tv_partner_name_id;
      TextView tvPartnerNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerNameId == null) {
        break missingId;
      }

      id = R.id.tv_partner_status;
      TextView tvPartnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_stat_complaint;
      TextView tvStatComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatComplaint == null) {
        break missingId;
      }

      id = R.id.tv_stat_frozen_report;
      TextView tvStatFrozenReport = ViewBindings.findChildViewById(rootView, id);
      if (tvStatFrozenReport == null) {
        break missingId;
      }

      id = R.id.tv_stat_promote_total;
      TextView tvStatPromoteTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatPromoteTotal == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every field the constructor needs has been found.
      id = R.id.tv_stat_refund;
      TextView tvStatRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvStatRefund == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded, and the cast here assumes the root is
      // a RelativeLayout.
      return new ActivityPartnerDetailBinding((RelativeLayout) rootView, binding_clTitle, day7,
          ivPartnerAvatar, layout2, binding_layoutNull, layouthaveData, lcChartComplaintRefund,
          lcChartPromotionIncome, llTime, month, rangeRow, tvChart1IncomeChain, tvChart1IncomeValue,
          tvChart1ReportChain, tvChart1ReportValue, tvChart2ComplaintChain, tvChart2ComplaintValue,
          tvChart2RefundChain, tvChart2RefundValue, tvContributionTotal, tvFrozenContribution,
          tvPartnerInvite, tvPartnerNameId, tvPartnerStatus, tvStartTime, tvStatComplaint,
          tvStatFrozenReport, tvStatPromoteTotal, tvStatRefund);
    }
    // Resolves the failing int id to its resource name, such as
    // com.lordalor.beirongassistant:id/tv_stat_refund, so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers can treat every field of a returned binding as
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
