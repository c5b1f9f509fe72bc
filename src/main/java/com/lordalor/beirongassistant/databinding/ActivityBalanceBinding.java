/*
 * Holds typed references to the views of the balance screen layout, so callers can reach them
 * without repeated lookups. An instance comes from inflate, which inflates
 * R.layout.activity_balance and hands the root to bind, or from bind called directly on a root
 * that is already inflated. bind resolves each required child by ID in a fixed order. The first
 * child it cannot find aborts with an exception naming that ID, so every field of a returned
 * instance refers to a found view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lordalor.beirongassistant.R;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to RelativeLayout, so getRoot returns
   * it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarBalance;

  @NonNull
  public final ConstraintLayout clBalance;

  /**
   * This is not a raw view: bind wraps the view found under cl_title in its own ViewTitleBinding,
   * and the title's children are reached through that nested binding.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final CommonTabLayout ctlDetail1;

  @NonNull
  public final ImageView ivAmountVisible;

  /**
   * Bound to the view whose ID is layout, not to an ID that matches this field's name.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout llGiveBalance;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvBalanceDetail;

  @NonNull
  public final SwipeRefreshLayout smartRefreshBalance;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAllSpend;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLast7;

  @NonNull
  public final TextView tvBalanceSectionTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGiveBalance;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Typed as a plain View, so a view of any class under ID v_1 satisfies the lookup.
   */
  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind, which checks every argument for null first; the
   * constructor itself stores them without checks.
   */
  private ActivityBalanceBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarBalance,
      @NonNull ConstraintLayout clBalance, @NonNull ViewTitleBinding clTitle,
      @NonNull CommonTabLayout ctlDetail1, @NonNull ImageView ivAmountVisible,
      @NonNull RelativeLayout layout_2, @NonNull LinearLayout llGiveBalance,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvBalanceDetail,
      @NonNull SwipeRefreshLayout smartRefreshBalance, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAllSpend, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceLast7, @NonNull TextView tvBalanceSectionTitle,
      @NonNull TextView tvCompany, @NonNull TextView tvGiveBalance, @NonNull TextView tvRecharge,
      @NonNull View v1) {
    this.rootView = rootView;
    this.appBarBalance = appBarBalance;
    this.clBalance = clBalance;
    this.clTitle = clTitle;
    this.ctlDetail1 = ctlDetail1;
    this.ivAmountVisible = ivAmountVisible;
    this.layout_2 = layout_2;
    this.llGiveBalance = llGiveBalance;
    this.rlTitle = rlTitle;
    this.rvBalanceDetail = rvBalanceDetail;
    this.smartRefreshBalance = smartRefreshBalance;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAllSpend = tvAllSpend;
    this.tvBalance = tvBalance;
    this.tvBalanceLast7 = tvBalanceLast7;
    this.tvBalanceSectionTitle = tvBalanceSectionTitle;
    this.tvCompany = tvCompany;
    this.tvGiveBalance = tvGiveBalance;
    this.tvRecharge = tvRecharge;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters and always with attach false, then
   * adds the root itself when attachToParent is set. parent must be non-null in that case or
   * addView fails.
   */
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always goes through bind, whether or not the root was attached, so a layout lacking
    // any required ID throws here.
    return bind(root);
  }

  /**
   * Checks run in the order written, so if both tv_1 and tv_company were absent, the error would
   * name tv_1 because the lookups stop there.
   */
  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each break jumps past the return to the error code below, with id still holding the view
    // that was just not found. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.app_bar_balance;
      // findChildViewById returns the found view cast to the local's type, so a view of another
      // class under this ID throws ClassCastException here rather than the missing-ID error.
      AppBarLayout appBarBalance = ViewBindings.findChildViewById(rootView, id);
      if (appBarBalance == null) {
        break missingId;
      }

      id = R.id.cl_balance;
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // Found as a plain View because the whole included subtree is passed to
      // ViewTitleBinding.bind right after the null check.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.ctl_detail_1;
      CommonTabLayout ctlDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (ctlDetail1 == null) {
        break missingId;
      }

      id = R.id.iv_amount_visible;
      ImageView ivAmountVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountVisible == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_give_balance;
      LinearLayout llGiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (llGiveBalance == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_balance_detail;
      RecyclerView rvBalanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvBalanceDetail == null) {
        break missingId;
      }

      id = R.id.smart_refresh_balance;
      SwipeRefreshLayout smartRefreshBalance = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshBalance == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_all_spend;
      TextView tvAllSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSpend == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_last_7;
      TextView tvBalanceLast7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLast7 == null) {
        break missingId;
      }

      id = R.id.tv_balance_section_title;
      TextView tvBalanceSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_give_balance;
      TextView tvGiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // children were found.
      return new ActivityBalanceBinding((RelativeLayout) rootView, appBarBalance, clBalance,
          binding_clTitle, ctlDetail1, ivAmountVisible, layout2, llGiveBalance, rlTitle,
          rvBalanceDetail, smartRefreshBalance, tv1, tv2, tv3, tvAllSpend, tvBalance, tvBalanceLast7,
          tvBalanceSectionTitle, tvCompany, tvGiveBalance, tvRecharge, v1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
