/*
 * Inflates the fragment_home layout and binds twenty-four of its descendant views, plus one nested
 * binding for the view_home_service view, to final fields. Control runs from either inflate
 * overload into bind. bind looks up each id in a fixed order, stops at the first one missing and
 * reports it by resource name. The last lookup differs from the rest: that view is found as a
 * plain View and wrapped by ViewHomeServiceBinding.bind, so its contents are reached through the
 * viewHomeService field. The root view must be a RelativeLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.view.ScrollTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both banner and hotNewsList are typed as the library's Banner, so each id must resolve to that
   * class in the layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bgjdBtn;

  @NonNull
  public final LinearLayout hotNewsLayout;

  @NonNull
  public final Banner hotNewsList;

  @NonNull
  public final TextView hotNewsMore;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final ImageView ivReportHome;

  /**
   * Despite its name, this field holds a RelativeLayout, because bind looks up R.id.linearLayout
   * as a RelativeLayout; treating it as a LinearLayout would fail.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout lisi;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final RelativeLayout messageBtnTwo;

  @NonNull
  public final ImageView messageHihtTwo;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  /**
   * ScrollTextView comes from this app's view package, and bind requires the stv_notice view to be
   * of that type.
   */
  @NonNull
  public final ScrollTextView stvNotice;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView topLayoutImage;

  @NonNull
  public final TextView tvQuery;

  /**
   * Holds a binding object rather than a view; bind builds it from the view with id
   * view_home_service.
   */
  @NonNull
  public final ViewHomeServiceBinding viewHomeService;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView bgjdBtn, @NonNull LinearLayout hotNewsLayout, @NonNull Banner hotNewsList,
      @NonNull TextView hotNewsMore, @NonNull ImageView ivCustomer, @NonNull ImageView ivEvent,
      @NonNull ImageView ivPush, @NonNull ImageView ivReportHome,
      @NonNull RelativeLayout linearLayout, @NonNull RelativeLayout lisi,
      @NonNull LinearLayout llPush, @NonNull LinearLayout llQuery,
      @NonNull RelativeLayout messageBtnTwo, @NonNull ImageView messageHihtTwo,
      @NonNull RelativeLayout rlReport, @NonNull SwipeRefreshLayout smartRefresh,
      @NonNull ScrollTextView stvNotice, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull RelativeLayout topLayout,
      @NonNull ImageView topLayoutImage, @NonNull TextView tvQuery,
      @NonNull ViewHomeServiceBinding viewHomeService) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgjdBtn = bgjdBtn;
    this.hotNewsLayout = hotNewsLayout;
    this.hotNewsList = hotNewsList;
    this.hotNewsMore = hotNewsMore;
    this.ivCustomer = ivCustomer;
    this.ivEvent = ivEvent;
    this.ivPush = ivPush;
    this.ivReportHome = ivReportHome;
    this.linearLayout = linearLayout;
    this.lisi = lisi;
    this.llPush = llPush;
    this.llQuery = llQuery;
    this.messageBtnTwo = messageBtnTwo;
    this.messageHihtTwo = messageHihtTwo;
    this.rlReport = rlReport;
    this.smartRefresh = smartRefresh;
    this.stvNotice = stvNotice;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.topLayout = topLayout;
    this.topLayoutImage = topLayoutImage;
    this.tvQuery = tvQuery;
    this.viewHomeService = viewHomeService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root gets layout params suited to that parent,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly. The single-argument inflate passes null with false, so it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error code below,
    // with id still holding the id that was being searched for.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView, not the root itself, and casts its
      // generic result to the declared type. A view with this id but another class therefore fails
      // with ClassCastException instead of reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bgjdBtn;
      TextView bgjdBtn = ViewBindings.findChildViewById(rootView, id);
      if (bgjdBtn == null) {
        break missingId;
      }

      id = R.id.hotNewsLayout;
      LinearLayout hotNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsLayout == null) {
        break missingId;
      }

      id = R.id.hotNewsList;
      Banner hotNewsList = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsList == null) {
        break missingId;
      }

      id = R.id.hotNewsMore;
      TextView hotNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsMore == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_event;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.iv_push;
      ImageView ivPush = ViewBindings.findChildViewById(rootView, id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.iv_report_home;
      ImageView ivReportHome = ViewBindings.findChildViewById(rootView, id);
      if (ivReportHome == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lisi;
      RelativeLayout lisi = ViewBindings.findChildViewById(rootView, id);
      if (lisi == null) {
        break missingId;
      }

      id = R.id.ll_push;
      LinearLayout llPush = ViewBindings.findChildViewById(rootView, id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.ll_query;
      LinearLayout llQuery = ViewBindings.findChildViewById(rootView, id);
      if (llQuery == null) {
        break missingId;
      }

      id = R.id.messageBtnTwo;
      RelativeLayout messageBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (messageBtnTwo == null) {
        break missingId;
      }

      id = R.id.messageHihtTwo;
      ImageView messageHihtTwo = ViewBindings.findChildViewById(rootView, id);
      if (messageHihtTwo == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.stv_notice;
      ScrollTextView stvNotice = ViewBindings.findChildViewById(rootView, id);
      if (stvNotice == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topLayoutImage;
      ImageView topLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutImage == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.view_home_service;
      // This id is looked up as a plain View because the view itself is not stored; only the
      // binding built from it is kept.
      View viewHomeService = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeService == null) {
        break missingId;
      }
      // Runs after the null check above, so the nested binding is built only from a view that was
      // found.
      ViewHomeServiceBinding binding_viewHomeService = ViewHomeServiceBinding.bind(viewHomeService);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, bgjdBtn, hotNewsLayout,
          hotNewsList, hotNewsMore, ivCustomer, ivEvent, ivPush, ivReportHome, linearLayout, lisi,
          llPush, llQuery, messageBtnTwo, messageHihtTwo, rlReport, smartRefresh, stvNotice,
          textView3, textView4, textView5, topLayout, topLayoutImage, tvQuery,
          binding_viewHomeService);
    }
    // Reached only through a break. For example, if every view up to tv_query is found but
    // view_home_service is not, id is R.id.view_home_service and the message ends in
    // id/view_home_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
