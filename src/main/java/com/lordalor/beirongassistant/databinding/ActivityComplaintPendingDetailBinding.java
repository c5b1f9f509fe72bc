/*
 * Binds the views of the activity_complaint_pending_detail layout to typed fields, so callers
 * reach them without their own lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind finds every required view in a fixed order and wraps the included title view in its own
 * ViewTitleBinding. Only then does it call the private constructor, so an instance exists only
 * when every view was found. The first absent view stops binding with a NullPointerException that
 * names its resource.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityComplaintPendingDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held privately and exposed through getRoot; bind casts the passed
   * view to RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPlatformHandle;

  @NonNull
  public final TextView btnSelfHandle;

  @NonNull
  public final ImageView ivPendingStatus;

  /**
   * Holds the included title layout as its own ViewTitleBinding rather than a bare View; bind
   * fills it from the view with id R.id.layout.
   */
  @NonNull
  public final ViewTitleBinding layout_2;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llBottomActions;

  /**
   * Only located here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvComplaintReasons;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPendingStatus;

  @NonNull
  public final TextView tvPriceStatus;

  @NonNull
  public final TextView tvQueryPhone;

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

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; the
   * constructor just stores references and does no checks of its own.
   */
  private ActivityComplaintPendingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPlatformHandle, @NonNull TextView btnSelfHandle,
      @NonNull ImageView ivPendingStatus, @NonNull ViewTitleBinding layout2,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llBottomActions,
      @NonNull RecyclerView rvComplaintReasons, @NonNull TextView tvCountdown,
      @NonNull TextView tvPendingStatus, @NonNull TextView tvPriceStatus,
      @NonNull TextView tvQueryPhone, @NonNull TextView tvQueryPrice, @NonNull TextView tvQueryTime,
      @NonNull TextView tvQueryUser, @NonNull TextView tvReportDetail,
      @NonNull TextView tvReportName, @NonNull TextView tvReportNo) {
    this.rootView = rootView;
    this.btnPlatformHandle = btnPlatformHandle;
    this.btnSelfHandle = btnSelfHandle;
    this.ivPendingStatus = ivPendingStatus;
    this.layout_2 = layout2;
    this.layoutTop = layoutTop;
    this.llBottomActions = llBottomActions;
    this.rvComplaintReasons = rvComplaintReasons;
    this.tvCountdown = tvCountdown;
    this.tvPendingStatus = tvPendingStatus;
    this.tvPriceStatus = tvPriceStatus;
    this.tvQueryPhone = tvQueryPhone;
    this.tvQueryPrice = tvQueryPrice;
    this.tvQueryTime = tvQueryTime;
    this.tvQueryUser = tvQueryUser;
    this.tvReportDetail = tvReportDetail;
    this.tvReportName = tvReportName;
    this.tvReportNo = tvReportNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until someone adds it to one.
   */
  @NonNull
  public static ActivityComplaintPendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintPendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still uses parent to build layout params
    // but does not add the view; attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complaint_pending_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so an inflated layout that lacks any required view throws
    // before a binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintPendingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the view that was not found.
    missingId: {
      id = R.id.btn_platform_handle;
      TextView btnPlatformHandle = ViewBindings.findChildViewById(rootView, id);
      if (btnPlatformHandle == null) {
        break missingId;
      }

      id = R.id.btn_self_handle;
      TextView btnSelfHandle = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfHandle == null) {
        break missingId;
      }

      id = R.id.iv_pending_status;
      ImageView ivPendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingStatus == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run.
      ViewTitleBinding binding_layout2 = ViewTitleBinding.bind(layout2);

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_actions;
      LinearLayout llBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = R.id.rv_complaint_reasons;
      RecyclerView rvComplaintReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintReasons == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_pending_status;
      TextView tvPendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingStatus == null) {
        break missingId;
      }

      id = R.id.tv_price_status;
      TextView tvPriceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStatus == null) {
        break missingId;
      }

      id = R.id.tv_query_phone;
      TextView tvQueryPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryPhone == null) {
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

      return new ActivityComplaintPendingDetailBinding((RelativeLayout) rootView, btnPlatformHandle,
          btnSelfHandle, ivPendingStatus, binding_layout2, layoutTop, llBottomActions,
          rvComplaintReasons, tvCountdown, tvPendingStatus, tvPriceStatus, tvQueryPhone,
          tvQueryPrice, tvQueryTime, tvQueryUser, tvReportDetail, tvReportName, tvReportNo);
    }
    // Example: if the first seven views are present but tv_countdown is not, the eighth lookup
    // breaks out with id equal to R.id.tv_countdown, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
