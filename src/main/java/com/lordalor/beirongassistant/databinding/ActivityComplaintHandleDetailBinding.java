/*
 * Binds the activity_complaint_handle_detail layout, rooted at a RelativeLayout, to typed fields
 * for report, query and price text views, a reasons list and two included layouts. inflate
 * produces the tree and passes its root to bind. bind checks twelve ids in order and wraps the
 * views with ids layout and zxcl in ViewTitleBinding and LayoutZxclBinding. It either returns a
 * complete binding or throws an exception naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

/**
 * Only bind can create it, so no field is null on a live instance.
 */
public final class ActivityComplaintHandleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for id R.id.layout, kept under the field name layout_2. It is distinct from
   * layouts, which is a plain LinearLayout with its own id.
   */
  @NonNull
  public final ViewTitleBinding layout_2;

  @NonNull
  public final LinearLayout layouts;

  @NonNull
  public final RecyclerView rvComplaintReasons;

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
   * Nested binding for the included zxcl view, whose children are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutZxclBinding zxcl;

  private ActivityComplaintHandleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding layout_2, @NonNull LinearLayout layouts,
      @NonNull RecyclerView rvComplaintReasons, @NonNull TextView tvPriceStatus,
      @NonNull TextView tvQueryPhone, @NonNull TextView tvQueryPrice, @NonNull TextView tvQueryTime,
      @NonNull TextView tvQueryUser, @NonNull TextView tvReportDetail,
      @NonNull TextView tvReportName, @NonNull TextView tvReportNo, @NonNull LayoutZxclBinding zxcl) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.layouts = layouts;
    this.rvComplaintReasons = rvComplaintReasons;
    this.tvPriceStatus = tvPriceStatus;
    this.tvQueryPhone = tvQueryPhone;
    this.tvQueryPrice = tvQueryPrice;
    this.tvQueryTime = tvQueryTime;
    this.tvQueryUser = tvQueryUser;
    this.tvReportDetail = tvReportDetail;
    this.tvReportName = tvReportName;
    this.tvReportNo = tvReportNo;
    this.zxcl = zxcl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintHandleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintHandleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because true would make it return the
    // parent; the root is added by hand below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_complaint_handle_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintHandleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The two nested bindings sit at the first and last steps of the lookup order. So a missing
    // zxcl is only reported once the title view and all ten plain views have been found.
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The included title view is wrapped right after its lookup; the lookup of layouts that
      // follows is unrelated to it despite the similar id.
      ViewTitleBinding binding_layout = ViewTitleBinding.bind(layout);

      id = R.id.layouts;
      LinearLayout layouts = ViewBindings.findChildViewById(rootView, id);
      if (layouts == null) {
        break missingId;
      }

      id = R.id.rv_complaint_reasons;
      RecyclerView rvComplaintReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintReasons == null) {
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

      // Checked last. A layout lacking both zxcl and tv_report_no reports tv_report_no, since the
      // block breaks before reaching this step.
      id = R.id.zxcl;
      View zxcl = ViewBindings.findChildViewById(rootView, id);
      if (zxcl == null) {
        break missingId;
      }
      // Any checks on the included layout's own children happen inside LayoutZxclBinding.bind, not
      // in this method.
      LayoutZxclBinding binding_zxcl = LayoutZxclBinding.bind(zxcl);

      // Reached only after all twelve lookups succeed. Casting rootView to RelativeLayout fails
      // with a ClassCastException if the layout root is another type.
      return new ActivityComplaintHandleDetailBinding((RelativeLayout) rootView, binding_layout,
          layouts, rvComplaintReasons, tvPriceStatus, tvQueryPhone, tvQueryPrice, tvQueryTime,
          tvQueryUser, tvReportDetail, tvReportName, tvReportNo, binding_zxcl);
    }
    // Resolves the id saved at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
