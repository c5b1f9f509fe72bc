/*
 * Holds typed references to the views of the layout_zxcl layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and delegate to bind, which resolves twelve children
 * by ID and reuses the root as zxclLayout. As a result, a binding built by inflate and one built
 * by bind on an existing tree have the same shape. Field names are the camel-case forms of the
 * snake_case IDs; for example, R.id.btn_timeline_toggle becomes btnTimelineToggle. Every field is
 * assigned once in the private constructor, so a binding never changes which views it points to.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class LayoutZxclBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a button widget; it is found under R.id.btn_timeline_toggle.
   */
  @NonNull
  public final LinearLayout btnTimelineToggle;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ImageView ivTimelineToggle;

  @NonNull
  public final LinearLayout llTimelineCollapsible;

  @NonNull
  public final LinearLayout llToggleWrapper;

  @NonNull
  public final RecyclerView rvTimelineNodes;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPromoterStepTag;

  @NonNull
  public final TextView tvRefundValue;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTimelineToggle;

  @NonNull
  public final TextView tvWithdrawValue;

  /**
   * Alias of rootView set in bind, not a looked-up child.
   */
  @NonNull
  public final LinearLayout zxclLayout;

  private LayoutZxclBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnTimelineToggle, @NonNull RecyclerView imageList,
      @NonNull ImageView ivTimelineToggle, @NonNull LinearLayout llTimelineCollapsible,
      @NonNull LinearLayout llToggleWrapper, @NonNull RecyclerView rvTimelineNodes,
      @NonNull TextView tvDescription, @NonNull TextView tvPromoterStepTag,
      @NonNull TextView tvRefundValue, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvTimelineToggle, @NonNull TextView tvWithdrawValue,
      @NonNull LinearLayout zxclLayout) {
    this.rootView = rootView;
    this.btnTimelineToggle = btnTimelineToggle;
    this.imageList = imageList;
    this.ivTimelineToggle = ivTimelineToggle;
    this.llTimelineCollapsible = llTimelineCollapsible;
    this.llToggleWrapper = llToggleWrapper;
    this.rvTimelineNodes = rvTimelineNodes;
    this.tvDescription = tvDescription;
    this.tvPromoterStepTag = tvPromoterStepTag;
    this.tvRefundValue = tvRefundValue;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTimelineToggle = tvTimelineToggle;
    this.tvWithdrawValue = tvWithdrawValue;
    this.zxclLayout = zxclLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZxclBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZxclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout root itself, which bind needs to
    // cast to LinearLayout; with true it would return parent instead. Attaching follows only if
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_zxcl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZxclBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in the same order as the constructor's parameters, and each is written to id
    // before its lookup, so a break leaves id pointing at the missing view. If, say, the first
    // eight are found but tv_refund_value is not, tv_submit_time and the rest are never searched
    // and the message names tv_refund_value.
    missingId: {
      id = R.id.btn_timeline_toggle;
      LinearLayout btnTimelineToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnTimelineToggle == null) {
        break missingId;
      }

      id = R.id.imageList;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.iv_timeline_toggle;
      ImageView ivTimelineToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineToggle == null) {
        break missingId;
      }

      id = R.id.ll_timeline_collapsible;
      LinearLayout llTimelineCollapsible = ViewBindings.findChildViewById(rootView, id);
      if (llTimelineCollapsible == null) {
        break missingId;
      }

      id = R.id.ll_toggle_wrapper;
      LinearLayout llToggleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llToggleWrapper == null) {
        break missingId;
      }

      id = R.id.rv_timeline_nodes;
      RecyclerView rvTimelineNodes = ViewBindings.findChildViewById(rootView, id);
      if (rvTimelineNodes == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_promoter_step_tag;
      TextView tvPromoterStepTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoterStepTag == null) {
        break missingId;
      }

      id = R.id.tv_refund_value;
      TextView tvRefundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundValue == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_timeline_toggle;
      TextView tvTimelineToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineToggle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_value;
      TextView tvWithdrawValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawValue == null) {
        break missingId;
      }

      // The root is reused as zxclLayout because findChildViewById searches only beneath the root;
      // the cast fails with ClassCastException for any other root type.
      LinearLayout zxclLayout = (LinearLayout) rootView;

      return new LayoutZxclBinding((LinearLayout) rootView, btnTimelineToggle, imageList,
          ivTimelineToggle, llTimelineCollapsible, llToggleWrapper, rvTimelineNodes, tvDescription,
          tvPromoterStepTag, tvRefundValue, tvSubmitTime, tvTimelineToggle, tvWithdrawValue,
          zxclLayout);
    }
    // Reached only via a break; getResourceName turns the numeric ID into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
