/*
 * Wraps the event layout: a RelativeLayout root holding an included splicing block, a back image,
 * linear and relative containers, three RecyclerViews, a SwipeRefreshLayout, text views, a
 * ProgressBar and two plain views. inflate builds the layout view and passes it to bind. bind
 * looks up all nineteen ids in a fixed order and stops at the first null with a
 * NullPointerException that names it. The fields only hold references; adapters, refresh listeners
 * and progress values are not set here.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included splicing layout, built from the view found by R.id.event_splicing
   * before any other id is checked.
   */
  @NonNull
  public final IncludeEventSplicingBinding eventSplicing;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutWidth;

  @NonNull
  public final LinearLayout llEventDiscount;

  @NonNull
  public final RelativeLayout rlDiscountReportTop;

  @NonNull
  public final RelativeLayout rlNumber;

  /**
   * None of the three RecyclerViews gets an adapter or layout manager here, and a RecyclerView
   * shows no items until the owner attaches both.
   */
  @NonNull
  public final RecyclerView rvEventDiscount;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final RecyclerView rvSplicingSuccess;

  /**
   * Typed as the androidx SwipeRefreshLayout, so refresh listeners and the spinner state go
   * through that class's API.
   */
  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEventNotice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * A ProgressBar under the v_number id; its progress and max are left as the layout declares
   * them.
   */
  @NonNull
  public final ProgressBar vNumber;

  /**
   * vRule and vShare are plain View fields, so only View methods such as click listeners are
   * available without a cast.
   */
  @NonNull
  public final View vRule;

  @NonNull
  public final View vShare;

  /**
   * Holds each reference as given; every null check was already done in bind.
   */
  private ActivityEventBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEventSplicingBinding eventSplicing, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutWidth, @NonNull LinearLayout llEventDiscount,
      @NonNull RelativeLayout rlDiscountReportTop, @NonNull RelativeLayout rlNumber,
      @NonNull RecyclerView rvEventDiscount, @NonNull RecyclerView rvSessions,
      @NonNull RecyclerView rvSplicingSuccess, @NonNull SwipeRefreshLayout smartRefresh,
      @NonNull TextView tv1, @NonNull TextView tvEventNotice, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvNumber, @NonNull TextView tvOriginalPrice,
      @NonNull ProgressBar vNumber, @NonNull View vRule, @NonNull View vShare) {
    this.rootView = rootView;
    this.eventSplicing = eventSplicing;
    this.ivBack = ivBack;
    this.layoutWidth = layoutWidth;
    this.llEventDiscount = llEventDiscount;
    this.rlDiscountReportTop = rlDiscountReportTop;
    this.rlNumber = rlNumber;
    this.rvEventDiscount = rvEventDiscount;
    this.rvSessions = rvSessions;
    this.rvSplicingSuccess = rvSplicingSuccess;
    this.smartRefresh = smartRefresh;
    this.tv1 = tv1;
    this.tvEventNotice = tvEventNotice;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.tvOriginalPrice = tvOriginalPrice;
    this.vNumber = vNumber;
    this.vRule = vRule;
    this.vShare = vShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller gets a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, the addView below needs
    // it to be non-null.
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this label skips the constructor and leaves id at the lookup that failed.
    missingId: {
      id = R.id.event_splicing;
      View eventSplicing = ViewBindings.findChildViewById(rootView, id);
      if (eventSplicing == null) {
        break missingId;
      }
      // Built as soon as the view is found, before iv_back and the rest are checked.
      IncludeEventSplicingBinding binding_eventSplicing = IncludeEventSplicingBinding.bind(eventSplicing);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutWidth;
      LinearLayout layoutWidth = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidth == null) {
        break missingId;
      }

      id = R.id.ll_event_discount;
      LinearLayout llEventDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llEventDiscount == null) {
        break missingId;
      }

      id = R.id.rl_discount_report_top;
      RelativeLayout rlDiscountReportTop = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountReportTop == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rv_event_discount;
      RecyclerView rvEventDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvEventDiscount == null) {
        break missingId;
      }

      id = R.id.rv_sessions;
      RecyclerView rvSessions = ViewBindings.findChildViewById(rootView, id);
      if (rvSessions == null) {
        break missingId;
      }

      id = R.id.rv_splicing_success;
      RecyclerView rvSplicingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rvSplicingSuccess == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_event_notice;
      TextView tvEventNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvEventNotice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is assigned to ProgressBar, so a view of
      // another type under this id fails with a ClassCastException here rather than with the
      // missing-view error.
      id = R.id.v_number;
      ProgressBar vNumber = ViewBindings.findChildViewById(rootView, id);
      if (vNumber == null) {
        break missingId;
      }

      // v_rule and v_share are assigned to View, so any view type under those ids passes.
      id = R.id.v_rule;
      View vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      id = R.id.v_share;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      // Reached after all nineteen checks pass; the root must be a RelativeLayout for the cast.
      return new ActivityEventBinding((RelativeLayout) rootView, binding_eventSplicing, ivBack,
          layoutWidth, llEventDiscount, rlDiscountReportTop, rlNumber, rvEventDiscount, rvSessions,
          rvSplicingSuccess, smartRefresh, tv1, tvEventNotice, tvName, tvNext, tvNumber,
          tvOriginalPrice, vNumber, vRule, vShare);
    }
    // id holds the failed lookup, so the message names exactly the view that stopped bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
