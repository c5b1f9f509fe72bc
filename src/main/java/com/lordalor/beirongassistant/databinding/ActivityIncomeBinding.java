/*
 * Holds typed references to the activity_income views: four ConstraintLayout sections, an included
 * title, four ImageViews, a title container and twelve TextViews. inflate builds the tree from
 * that layout and passes the root to bind. bind checks the 22 children one by one, in the same
 * order as the constructor parameters, and builds the object only if all are present. So every
 * public field is non-null and set once. The first absent view stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityIncomeBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts it to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFreeze;

  @NonNull
  public final ConstraintLayout clPartner;

  @NonNull
  public final ConstraintLayout clPerformanceStatistics;

  @NonNull
  public final ConstraintLayout clProperty;

  /**
   * Holds a binding for the included title, not the raw view. The lookup in bind fetches a plain
   * View and wraps it.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAllIncome;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvLastMouth;

  @NonNull
  public final TextView tvMouth;

  @NonNull
  public final TextView tvPartnerNum;

  @NonNull
  public final TextView tvPartnerPrice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * Private, so the only route to an instance is bind, which first confirms all 22 child views
   * exist. The argument order at the call in bind must match these parameters. Twelve of them are
   * TextView, so a swap there would compile yet wire the wrong views.
   */
  private ActivityIncomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFreeze, @NonNull ConstraintLayout clPartner,
      @NonNull ConstraintLayout clPerformanceStatistics, @NonNull ConstraintLayout clProperty,
      @NonNull ViewTitleBinding clTitle, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAllIncome, @NonNull TextView tvDay, @NonNull TextView tvDetail,
      @NonNull TextView tvExpend, @NonNull TextView tvFreeze, @NonNull TextView tvLastMouth,
      @NonNull TextView tvMouth, @NonNull TextView tvPartnerNum, @NonNull TextView tvPartnerPrice,
      @NonNull TextView tvRefund, @NonNull TextView tvSellNum, @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.clFreeze = clFreeze;
    this.clPartner = clPartner;
    this.clPerformanceStatistics = clPerformanceStatistics;
    this.clProperty = clProperty;
    this.clTitle = clTitle;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.rlTitle = rlTitle;
    this.tvAllIncome = tvAllIncome;
    this.tvDay = tvDay;
    this.tvDetail = tvDetail;
    this.tvExpend = tvExpend;
    this.tvFreeze = tvFreeze;
    this.tvLastMouth = tvLastMouth;
    this.tvMouth = tvMouth;
    this.tvPartnerNum = tvPartnerNum;
    this.tvPartnerPrice = tvPartnerPrice;
    this.tvRefund = tvRefund;
    this.tvSellNum = tvSellNum;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attachment is false here. attachToParent
    // true with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // A break jumps past the return to the throw, leaving id at the ID that failed. The search
    // stops at the first absent view. If tv_day and tv_refund are both missing, only tv_day is
    // reported.
    missingId: {
      id = R.id.clFreeze;
      ConstraintLayout clFreeze = ViewBindings.findChildViewById(rootView, id);
      if (clFreeze == null) {
        break missingId;
      }

      id = R.id.cl_partner;
      ConstraintLayout clPartner = ViewBindings.findChildViewById(rootView, id);
      if (clPartner == null) {
        break missingId;
      }

      id = R.id.cl_performance_statistics;
      ConstraintLayout clPerformanceStatistics = ViewBindings.findChildViewById(rootView, id);
      if (clPerformanceStatistics == null) {
        break missingId;
      }

      id = R.id.clProperty;
      ConstraintLayout clProperty = ViewBindings.findChildViewById(rootView, id);
      if (clProperty == null) {
        break missingId;
      }

      // Fifth in the order, so if the title is missing, any later missing view, such as iv_1 or
      // tv_sell_price, goes unreported until this one is present.
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Wrapping happens right away, before the remaining lookups run.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_income;
      TextView tvAllIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIncome == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_last_mouth;
      TextView tvLastMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMouth == null) {
        break missingId;
      }

      id = R.id.tv_mouth;
      TextView tvMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvMouth == null) {
        break missingId;
      }

      id = R.id.tv_partner_num;
      TextView tvPartnerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerNum == null) {
        break missingId;
      }

      id = R.id.tv_partner_price;
      TextView tvPartnerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast throws a ClassCastException
      // if the top element is not a RelativeLayout.
      return new ActivityIncomeBinding((RelativeLayout) rootView, clFreeze, clPartner,
          clPerformanceStatistics, clProperty, binding_clTitle, iv1, iv2, iv4, iv5, rlTitle,
          tvAllIncome, tvDay, tvDetail, tvExpend, tvFreeze, tvLastMouth, tvMouth, tvPartnerNum,
          tvPartnerPrice, tvRefund, tvSellNum, tvSellPrice);
    }
    // getResourceName turns the numeric id back into a "package:id/entry" name. For a missing
    // tv_refund, the message therefore ends in ":id/tv_refund" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
