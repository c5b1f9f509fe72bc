/*
 * Binds the activity_withdrawal layout, whose root is a RelativeLayout, to twenty-seven typed view
 * fields. These include an app bar, a CommonTabLayout, a RecyclerView inside a SwipeRefreshLayout
 * and several money TextViews. Control always goes from an inflate overload, or from a caller
 * holding an existing tree, into bind. bind resolves each id in a fixed order and either throws
 * for the first missing one or calls the private constructor once. The resulting object only holds
 * references, and all later work on the views happens through its public fields and getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lordalor.beirongassistant.R;

/**
 * Instances are immutable holders of view references. All twenty-eight references, including the
 * root, are fixed when bind builds the object.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarWithdrawal;

  /**
   * Unlike the other fields, this one holds a nested binding. Its title views are reached as
   * clTitle's fields, not through findViewById on this root.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final CommonTabLayout ctlWithdraw;

  @NonNull
  public final TextView customTime;

  @NonNull
  public final LinearLayout distributionOne;

  @NonNull
  public final LinearLayout distributionTwo;

  @NonNull
  public final TextView drzMoney;

  @NonNull
  public final TextView hhrdtxMoney;

  @NonNull
  public final LinearLayout hhrlayout;

  @NonNull
  public final TextView hhrmoney;

  @NonNull
  public final TextView hhrtxzMoney;

  @NonNull
  public final ImageView ivAmountVisible;

  /**
   * This field is filled from the view whose id is R.id.layout. The field name layout_2 and the id
   * name differ, so search for the id layout when changing it in the XML.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout llWithdrawList;

  @NonNull
  public final LinearLayout noDistribution;

  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvWithdrawDetail;

  @NonNull
  public final SwipeRefreshLayout smartRefreshWithdraw;

  @NonNull
  public final TextView srdrzMoney;

  @NonNull
  public final TextView tishilaba;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEntryIncome;

  @NonNull
  public final TextView tvEntryWithdraw;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Takes the root plus twenty-seven views. Most share a type with neighbours, such as the many
   * TextView and LinearLayout parameters, so argument order in bind's return call must match this
   * list exactly.
   */
  private ActivityWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarWithdrawal, @NonNull ViewTitleBinding clTitle,
      @NonNull CommonTabLayout ctlWithdraw, @NonNull TextView customTime,
      @NonNull LinearLayout distributionOne, @NonNull LinearLayout distributionTwo,
      @NonNull TextView drzMoney, @NonNull TextView hhrdtxMoney, @NonNull LinearLayout hhrlayout,
      @NonNull TextView hhrmoney, @NonNull TextView hhrtxzMoney, @NonNull ImageView ivAmountVisible,
      @NonNull LinearLayout layout_2, @NonNull LinearLayout llWithdrawList,
      @NonNull LinearLayout noDistribution, @NonNull LinearLayout rl1,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvWithdrawDetail,
      @NonNull SwipeRefreshLayout smartRefreshWithdraw, @NonNull TextView srdrzMoney,
      @NonNull TextView tishilaba, @NonNull TextView tv1, @NonNull TextView tvBalance,
      @NonNull TextView tvEntryIncome, @NonNull TextView tvEntryWithdraw,
      @NonNull TextView tvSectionTitle, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.appBarWithdrawal = appBarWithdrawal;
    this.clTitle = clTitle;
    this.ctlWithdraw = ctlWithdraw;
    this.customTime = customTime;
    this.distributionOne = distributionOne;
    this.distributionTwo = distributionTwo;
    this.drzMoney = drzMoney;
    this.hhrdtxMoney = hhrdtxMoney;
    this.hhrlayout = hhrlayout;
    this.hhrmoney = hhrmoney;
    this.hhrtxzMoney = hhrtxzMoney;
    this.ivAmountVisible = ivAmountVisible;
    this.layout_2 = layout_2;
    this.llWithdrawList = llWithdrawList;
    this.noDistribution = noDistribution;
    this.rl1 = rl1;
    this.rlTitle = rlTitle;
    this.rvWithdrawDetail = rvWithdrawDetail;
    this.smartRefreshWithdraw = smartRefreshWithdraw;
    this.srdrzMoney = srdrzMoney;
    this.tishilaba = tishilaba;
    this.tv1 = tv1;
    this.tvBalance = tvBalance;
    this.tvEntryIncome = tvEntryIncome;
    this.tvEntryWithdraw = tvEntryWithdraw;
    this.tvSectionTitle = tvSectionTitle;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type the root is cast to in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the layout's root layout_ attributes get no parent
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root even when parent is given.
    // bind depends on that, because its cast expects a RelativeLayout.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws. Adding by
    // hand after inflating keeps the returned root unchanged.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the lookup in progress, so breaking out of this block leaves it pointing at
    // the first view that was not found. Example: if app_bar_withdrawal and cl_title exist but
    // ctl_withdraw does not, id ends as R.id.ctl_withdraw, and the remaining twenty-four lookups
    // are skipped.
    missingId: {
      id = R.id.app_bar_withdrawal;
      // findChildViewById searches the children of rootView and returns null on no match. A view
      // of another class under the id fails with a ClassCastException on this assignment instead
      // of breaking out.
      AppBarLayout appBarWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (appBarWithdrawal == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The nested bind runs straight after the included view is found, before any later id is
      // checked.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.ctl_withdraw;
      // CommonTabLayout comes from the com.flyco.tablayout library. The view with this id must be
      // of that class for the assignment to succeed.
      CommonTabLayout ctlWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ctlWithdraw == null) {
        break missingId;
      }

      id = R.id.customTime;
      TextView customTime = ViewBindings.findChildViewById(rootView, id);
      if (customTime == null) {
        break missingId;
      }

      id = R.id.distributionOne;
      LinearLayout distributionOne = ViewBindings.findChildViewById(rootView, id);
      if (distributionOne == null) {
        break missingId;
      }

      id = R.id.distributionTwo;
      LinearLayout distributionTwo = ViewBindings.findChildViewById(rootView, id);
      if (distributionTwo == null) {
        break missingId;
      }

      id = R.id.drzMoney;
      TextView drzMoney = ViewBindings.findChildViewById(rootView, id);
      if (drzMoney == null) {
        break missingId;
      }

      id = R.id.hhrdtxMoney;
      TextView hhrdtxMoney = ViewBindings.findChildViewById(rootView, id);
      if (hhrdtxMoney == null) {
        break missingId;
      }

      id = R.id.hhrlayout;
      LinearLayout hhrlayout = ViewBindings.findChildViewById(rootView, id);
      if (hhrlayout == null) {
        break missingId;
      }

      id = R.id.hhrmoney;
      TextView hhrmoney = ViewBindings.findChildViewById(rootView, id);
      if (hhrmoney == null) {
        break missingId;
      }

      id = R.id.hhrtxzMoney;
      TextView hhrtxzMoney = ViewBindings.findChildViewById(rootView, id);
      if (hhrtxzMoney == null) {
        break missingId;
      }

      id = R.id.iv_amount_visible;
      ImageView ivAmountVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountVisible == null) {
        break missingId;
      }

      // The local is named layout2 and ends up in the field layout_2, while the id it looks up is
      // R.id.layout.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_list;
      LinearLayout llWithdrawList = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawList == null) {
        break missingId;
      }

      id = R.id.noDistribution;
      LinearLayout noDistribution = ViewBindings.findChildViewById(rootView, id);
      if (noDistribution == null) {
        break missingId;
      }

      id = R.id.rl_1;
      LinearLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_detail;
      RecyclerView rvWithdrawDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawDetail == null) {
        break missingId;
      }

      id = R.id.smart_refresh_withdraw;
      // The view under smart_refresh_withdraw must be an androidx SwipeRefreshLayout, whatever its
      // name suggests.
      SwipeRefreshLayout smartRefreshWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshWithdraw == null) {
        break missingId;
      }

      id = R.id.srdrzMoney;
      TextView srdrzMoney = ViewBindings.findChildViewById(rootView, id);
      if (srdrzMoney == null) {
        break missingId;
      }

      id = R.id.tishilaba;
      TextView tishilaba = ViewBindings.findChildViewById(rootView, id);
      if (tishilaba == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_entry_income;
      TextView tvEntryIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryIncome == null) {
        break missingId;
      }

      id = R.id.tv_entry_withdraw;
      TextView tvEntryWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twenty-seven views were found.
      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout is the only type check on rootView itself, and it
      // happens after every child lookup. A root of another type fails here.
      return new ActivityWithdrawalBinding((RelativeLayout) rootView, appBarWithdrawal,
          binding_clTitle, ctlWithdraw, customTime, distributionOne, distributionTwo, drzMoney,
          hhrdtxMoney, hhrlayout, hhrmoney, hhrtxzMoney, ivAmountVisible, layout2, llWithdrawList,
          noDistribution, rl1, rlTitle, rvWithdrawDetail, smartRefreshWithdraw, srdrzMoney,
          tishilaba, tv1, tvBalance, tvEntryIncome, tvEntryWithdraw, tvSectionTitle, tvWithdraw);
    }
    // getResourceName yields the package:id/name form, so a missing tv_withdraw gives a message
    // ending in :id/tv_withdraw, and a NullPointerException is thrown for every missing id alike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
