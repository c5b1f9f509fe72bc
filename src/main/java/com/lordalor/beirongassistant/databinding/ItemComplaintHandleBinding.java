/*
 * Binds the complaint handling list item layout, which gathers a nested LinearLayout, a plain View
 * and eighteen text views under a LinearLayout root. inflate builds the tree from
 * R.layout.item_complaint_handle and passes the root to bind. bind looks up all twenty children by
 * id in a fixed order and only then builds the object through the private constructor. The fields
 * cannot be reassigned, so a binding stays tied to the views found at bind time, and a layout
 * lacking any one id fails with NullPointerException naming the first absent one.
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

public final class ItemComplaintHandleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * bare View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExemptionStatus;

  /**
   * Declared as plain View, so the layout may use any view class under the id read. Only View
   * methods are available without a cast.
   */
  @NonNull
  public final View read;

  @NonNull
  public final TextView tvApplyExemption;

  @NonNull
  public final TextView tvComplainAgain;

  @NonNull
  public final TextView tvComplainReason;

  @NonNull
  public final TextView tvComplainTime;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvExemptionDetail;

  @NonNull
  public final TextView tvExemptionStatus;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvPriceStatus;

  @NonNull
  public final TextView tvQueryPrice;

  @NonNull
  public final TextView tvQueryTime;

  @NonNull
  public final TextView tvQueryUser;

  @NonNull
  public final TextView tvReportDetail;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvReportNo;

  @NonNull
  public final TextView tvReportPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  /**
   * The constructor is private, so the only way to get an instance is bind, which passes only
   * non-null views found under the root. The parameter order must match the call in bind exactly:
   * most arguments share the TextView type, so a swap would compile but wire the wrong views.
   */
  private ItemComplaintHandleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExemptionStatus, @NonNull View read,
      @NonNull TextView tvApplyExemption, @NonNull TextView tvComplainAgain,
      @NonNull TextView tvComplainReason, @NonNull TextView tvComplainTime,
      @NonNull TextView tvCountdown, @NonNull TextView tvExemptionDetail,
      @NonNull TextView tvExemptionStatus, @NonNull TextView tvHandle,
      @NonNull TextView tvPriceStatus, @NonNull TextView tvQueryPrice,
      @NonNull TextView tvQueryTime, @NonNull TextView tvQueryUser,
      @NonNull TextView tvReportDetail, @NonNull TextView tvReportName,
      @NonNull TextView tvReportNo, @NonNull TextView tvReportPhone, @NonNull TextView tvStatus,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llExemptionStatus = llExemptionStatus;
    this.read = read;
    this.tvApplyExemption = tvApplyExemption;
    this.tvComplainAgain = tvComplainAgain;
    this.tvComplainReason = tvComplainReason;
    this.tvComplainTime = tvComplainTime;
    this.tvCountdown = tvCountdown;
    this.tvExemptionDetail = tvExemptionDetail;
    this.tvExemptionStatus = tvExemptionStatus;
    this.tvHandle = tvHandle;
    this.tvPriceStatus = tvPriceStatus;
    this.tvQueryPrice = tvQueryPrice;
    this.tvQueryTime = tvQueryTime;
    this.tvQueryUser = tvQueryUser;
    this.tvReportDetail = tvReportDetail;
    this.tvReportName = tvReportName;
    this.tvReportNo = tvReportNo;
    this.tvReportPhone = tvReportPhone;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the item root, which bind needs. The manual
    // addView below then attaches that root if asked, and throws if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.item_complaint_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintHandleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the same order as the fields. The first null stops the chain with id
      // pointing at that child, so later children are not searched. A layout missing several ids
      // reports only the earliest: if both tv_countdown and tv_status are missing, tv_countdown is
      // reported.
      id = R.id.ll_exemption_status;
      LinearLayout llExemptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (llExemptionStatus == null) {
        break missingId;
      }

      id = R.id.read;
      View read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.tv_apply_exemption;
      TextView tvApplyExemption = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyExemption == null) {
        break missingId;
      }

      id = R.id.tv_complain_again;
      TextView tvComplainAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainAgain == null) {
        break missingId;
      }

      id = R.id.tv_complain_reason;
      TextView tvComplainReason = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainReason == null) {
        break missingId;
      }

      id = R.id.tv_complain_time;
      TextView tvComplainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainTime == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_exemption_detail;
      TextView tvExemptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvExemptionDetail == null) {
        break missingId;
      }

      id = R.id.tv_exemption_status;
      TextView tvExemptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExemptionStatus == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_price_status;
      TextView tvPriceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStatus == null) {
        break missingId;
      }

      id = R.id.tv_query_price;
      TextView tvQueryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryPrice == null) {
        break missingId;
      }

      id = R.id.tv_query_time;
      TextView tvQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryTime == null) {
        break missingId;
      }

      id = R.id.tv_query_user;
      TextView tvQueryUser = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryUser == null) {
        break missingId;
      }

      id = R.id.tv_report_detail;
      TextView tvReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDetail == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_report_no;
      TextView tvReportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = R.id.tv_report_phone;
      TextView tvReportPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReportPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast happens only after all twenty lookups succeed, so a wrong root type shows up
      // as ClassCastException rather than as a missing-id error.
      return new ItemComplaintHandleBinding((LinearLayout) rootView, llExemptionStatus, read,
          tvApplyExemption, tvComplainAgain, tvComplainReason, tvComplainTime, tvCountdown,
          tvExemptionDetail, tvExemptionStatus, tvHandle, tvPriceStatus, tvQueryPrice, tvQueryTime,
          tvQueryUser, tvReportDetail, tvReportName, tvReportNo, tvReportPhone, tvStatus, tvText);
    }
    // Here id is the failed lookup. getResourceName gives its full resource name, which is
    // appended to the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
