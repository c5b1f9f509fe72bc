/*
 * Maps the views of the performance statistics layout onto typed fields, so a screen can reach its
 * charts, text fields and containers without looking each one up again. Callers get an instance
 * through inflate, which builds the view tree and hands its root to bind, or through bind alone
 * for a tree that already exists. bind resolves every required id under the root in a fixed order.
 * It either returns a fully populated instance or throws for the first id it cannot find. Once
 * built, each instance only holds its own references, and those fields never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lordalor.beirongassistant.R;

/**
 * Every field is public final and non-null after construction, so callers read views directly,
 * such as binding.lcPerformance, and need no null checks.
 */
@SuppressWarnings("all")
public final class ActivityBPerformanceStatsBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated layout is private and exposed only through getRoot,
   * which is the view to attach to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clPartner;

  @NonNull
  public final RelativeLayout clSell;

  /**
   * Not a View but the binding built from the child view with id cl_title, so that view's own
   * children are reached through this object.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final TextView day7;

  @NonNull
  public final LinearLayout dealRangeRow;

  /**
   * Nothing in this class configures chart data, axes or styling; it only holds the chart views.
   */
  @NonNull
  public final LineChart lcPartner;

  @NonNull
  public final LineChart lcPerformance;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll22;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll33;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView month;

  @NonNull
  public final NestedScrollView nslStatistics;

  @NonNull
  public final TextView partnerDay7;

  @NonNull
  public final TextView partnerMonth;

  @NonNull
  public final LinearLayout partnerRangeRow;

  @NonNull
  public final RelativeLayout partnerStatsCard;

  @NonNull
  public final TextView partnerTvStartTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout tjTime;

  @NonNull
  public final TextView tvDealCmpCount;

  @NonNull
  public final TextView tvDealCmpIncome;

  @NonNull
  public final TextView tvDealCmpIncomeRing;

  @NonNull
  public final TextView tvDealCmpRing;

  @NonNull
  public final TextView tvMoneyAll;

  @NonNull
  public final TextView tvMoneyDay;

  @NonNull
  public final TextView tvPartnerCmpCount;

  @NonNull
  public final TextView tvPartnerCmpCountRing;

  @NonNull
  public final TextView tvPartnerCmpIncome;

  @NonNull
  public final TextView tvPartnerCmpIncomeRing;

  @NonNull
  public final TextView tvPartnerNum;

  @NonNull
  public final TextView tvPartnerPerformanceMoney;

  @NonNull
  public final TextView tvPartnerPerformanceSell;

  @NonNull
  public final TextView tvPartnerPrice;

  @NonNull
  public final TextView tvPartnerTodayIncome;

  @NonNull
  public final TextView tvPartnerTodayNum;

  @NonNull
  public final TextView tvPerformanceMoney;

  @NonNull
  public final TextView tvPerformanceSell;

  @NonNull
  public final TextView tvSellAll;

  @NonNull
  public final TextView tvSellDay;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Typed as plain View because the lookup below asks for no narrower type, so any view class in
   * the layout with this id satisfies it.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view22;

  @NonNull
  public final TextView wstgf;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null before it arrives here.
   */
  private ActivityBPerformanceStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clPartner, @NonNull RelativeLayout clSell, @NonNull ViewTitleBinding clTitle,
      @NonNull TextView day7, @NonNull LinearLayout dealRangeRow, @NonNull LineChart lcPartner,
      @NonNull LineChart lcPerformance, @NonNull LinearLayout ll1, @NonNull LinearLayout ll11,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll22, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll33, @NonNull LinearLayout llTime, @NonNull TextView month,
      @NonNull NestedScrollView nslStatistics, @NonNull TextView partnerDay7,
      @NonNull TextView partnerMonth, @NonNull LinearLayout partnerRangeRow,
      @NonNull RelativeLayout partnerStatsCard, @NonNull TextView partnerTvStartTime,
      @NonNull RelativeLayout rlTitle, @NonNull TextView textView, @NonNull LinearLayout tjTime,
      @NonNull TextView tvDealCmpCount, @NonNull TextView tvDealCmpIncome,
      @NonNull TextView tvDealCmpIncomeRing, @NonNull TextView tvDealCmpRing,
      @NonNull TextView tvMoneyAll, @NonNull TextView tvMoneyDay,
      @NonNull TextView tvPartnerCmpCount, @NonNull TextView tvPartnerCmpCountRing,
      @NonNull TextView tvPartnerCmpIncome, @NonNull TextView tvPartnerCmpIncomeRing,
      @NonNull TextView tvPartnerNum, @NonNull TextView tvPartnerPerformanceMoney,
      @NonNull TextView tvPartnerPerformanceSell, @NonNull TextView tvPartnerPrice,
      @NonNull TextView tvPartnerTodayIncome, @NonNull TextView tvPartnerTodayNum,
      @NonNull TextView tvPerformanceMoney, @NonNull TextView tvPerformanceSell,
      @NonNull TextView tvSellAll, @NonNull TextView tvSellDay, @NonNull TextView tvStartTime,
      @NonNull View view2, @NonNull View view22, @NonNull TextView wstgf) {
    // Arguments are stored unchanged. The parameter order matches the call at the end of bind, so
    // adding or removing a view means editing the fields, this signature and that call together.
    this.rootView = rootView;
    this.clPartner = clPartner;
    this.clSell = clSell;
    this.clTitle = clTitle;
    this.day7 = day7;
    this.dealRangeRow = dealRangeRow;
    this.lcPartner = lcPartner;
    this.lcPerformance = lcPerformance;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll2 = ll2;
    this.ll22 = ll22;
    this.ll3 = ll3;
    this.ll33 = ll33;
    this.llTime = llTime;
    this.month = month;
    this.nslStatistics = nslStatistics;
    this.partnerDay7 = partnerDay7;
    this.partnerMonth = partnerMonth;
    this.partnerRangeRow = partnerRangeRow;
    this.partnerStatsCard = partnerStatsCard;
    this.partnerTvStartTime = partnerTvStartTime;
    this.rlTitle = rlTitle;
    this.textView = textView;
    this.tjTime = tjTime;
    this.tvDealCmpCount = tvDealCmpCount;
    this.tvDealCmpIncome = tvDealCmpIncome;
    this.tvDealCmpIncomeRing = tvDealCmpIncomeRing;
    this.tvDealCmpRing = tvDealCmpRing;
    this.tvMoneyAll = tvMoneyAll;
    this.tvMoneyDay = tvMoneyDay;
    this.tvPartnerCmpCount = tvPartnerCmpCount;
    this.tvPartnerCmpCountRing = tvPartnerCmpCountRing;
    this.tvPartnerCmpIncome = tvPartnerCmpIncome;
    this.tvPartnerCmpIncomeRing = tvPartnerCmpIncomeRing;
    this.tvPartnerNum = tvPartnerNum;
    this.tvPartnerPerformanceMoney = tvPartnerPerformanceMoney;
    this.tvPartnerPerformanceSell = tvPartnerPerformanceSell;
    this.tvPartnerPrice = tvPartnerPrice;
    this.tvPartnerTodayIncome = tvPartnerTodayIncome;
    this.tvPartnerTodayNum = tvPartnerTodayNum;
    this.tvPerformanceMoney = tvPerformanceMoney;
    this.tvPerformanceSell = tvPerformanceSell;
    this.tvSellAll = tvSellAll;
    this.tvSellDay = tvSellDay;
    this.tvStartTime = tvStartTime;
    this.view2 = view2;
    this.view22 = view22;
    this.wstgf = wstgf;
  }

  /**
   * Returns the same root object that was passed to bind and cast to LinearLayout there, so
   * repeated calls give the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached and is not added anywhere, so the caller must
   * attach getRoot() itself. With a null parent, LayoutInflater ignores the layout_ attributes of
   * the root element.
   */
  @NonNull
  public static ActivityBPerformanceStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. When
   * attachToParent is false, parent may be null and only affects the root's layout parameters.
   */
  @NonNull
  public static ActivityBPerformanceStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, so the returned value is the layout root
    // rather than the parent. The parent is still supplied so the root's layout_ attributes become
    // parameters suited to that parent's type.
    View root = inflater.inflate(R.layout.activity_b_performance_stats, parent, false);
    // Attaching happens here, before bind, so if bind throws for a missing view, the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, whether it came from inflate or was
   * inflated elsewhere. The root itself must be a LinearLayout, or the cast before construction
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityBPerformanceStatsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. It is written before each lookup so that, after a
    // break, it still names the view that was not found.
    int id;
    // A labeled block used as a forward jump: any failed lookup breaks out past the return to the
    // error code. Full success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.cl_partner;
      // findChildViewById returns null when no view under rootView has the id. The result type
      // comes from the variable, so a view with the id but a different class fails with
      // ClassCastException rather than returning null.
      TextView clPartner = ViewBindings.findChildViewById(rootView, id);
      if (clPartner == null) {
        break missingId;
      }

      id = R.id.cl_sell;
      RelativeLayout clSell = ViewBindings.findChildViewById(rootView, id);
      if (clSell == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // Looked up as a plain View because ViewTitleBinding.bind does the typed work on it.
      // Anything that call throws propagates unchanged rather than going through the missing-id
      // path.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.day7;
      TextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.deal_range_row;
      LinearLayout dealRangeRow = ViewBindings.findChildViewById(rootView, id);
      if (dealRangeRow == null) {
        break missingId;
      }

      id = R.id.lc_partner;
      LineChart lcPartner = ViewBindings.findChildViewById(rootView, id);
      if (lcPartner == null) {
        break missingId;
      }

      id = R.id.lc_performance;
      LineChart lcPerformance = ViewBindings.findChildViewById(rootView, id);
      if (lcPerformance == null) {
        break missingId;
      }

      // Field names follow the ids with underscores dropped and the next character capitalized:
      // ll_11 becomes ll11 and partner_tv_start_time becomes partnerTvStartTime. Ids already in
      // camel case, such as textView and tjTime, keep their spelling.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_11;
      LinearLayout ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_22;
      LinearLayout ll22 = ViewBindings.findChildViewById(rootView, id);
      if (ll22 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_33;
      LinearLayout ll33 = ViewBindings.findChildViewById(rootView, id);
      if (ll33 == null) {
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

      id = R.id.nsl_statistics;
      NestedScrollView nslStatistics = ViewBindings.findChildViewById(rootView, id);
      if (nslStatistics == null) {
        break missingId;
      }

      id = R.id.partner_day7;
      TextView partnerDay7 = ViewBindings.findChildViewById(rootView, id);
      if (partnerDay7 == null) {
        break missingId;
      }

      id = R.id.partner_month;
      TextView partnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (partnerMonth == null) {
        break missingId;
      }

      id = R.id.partner_range_row;
      LinearLayout partnerRangeRow = ViewBindings.findChildViewById(rootView, id);
      if (partnerRangeRow == null) {
        break missingId;
      }

      id = R.id.partner_stats_card;
      RelativeLayout partnerStatsCard = ViewBindings.findChildViewById(rootView, id);
      if (partnerStatsCard == null) {
        break missingId;
      }

      id = R.id.partner_tv_start_time;
      TextView partnerTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (partnerTvStartTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tjTime;
      LinearLayout tjTime = ViewBindings.findChildViewById(rootView, id);
      if (tjTime == null) {
        break missingId;
      }

      id = R.id.tv_deal_cmp_count;
      TextView tvDealCmpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCmpCount == null) {
        break missingId;
      }

      id = R.id.tv_deal_cmp_income;
      TextView tvDealCmpIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCmpIncome == null) {
        break missingId;
      }

      id = R.id.tv_deal_cmp_income_ring;
      TextView tvDealCmpIncomeRing = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCmpIncomeRing == null) {
        break missingId;
      }

      id = R.id.tv_deal_cmp_ring;
      TextView tvDealCmpRing = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCmpRing == null) {
        break missingId;
      }

      id = R.id.tv_money_all;
      TextView tvMoneyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAll == null) {
        break missingId;
      }

      id = R.id.tv_money_day;
      TextView tvMoneyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDay == null) {
        break missingId;
      }

      id = R.id.tv_partner_cmp_count;
      TextView tvPartnerCmpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerCmpCount == null) {
        break missingId;
      }

      id = R.id.tv_partner_cmp_count_ring;
      TextView tvPartnerCmpCountRing = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerCmpCountRing == null) {
        break missingId;
      }

      id = R.id.tv_partner_cmp_income;
      TextView tvPartnerCmpIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerCmpIncome == null) {
        break missingId;
      }

      id = R.id.tv_partner_cmp_income_ring;
      TextView tvPartnerCmpIncomeRing = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerCmpIncomeRing == null) {
        break missingId;
      }

      id = R.id.tv_partner_num;
      TextView tvPartnerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerNum == null) {
        break missingId;
      }

      id = R.id.tv_partner_performance_money;
      TextView tvPartnerPerformanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerPerformanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_partner_performance_sell;
      TextView tvPartnerPerformanceSell = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerPerformanceSell == null) {
        break missingId;
      }

      id = R.id.tv_partner_price;
      TextView tvPartnerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerPrice == null) {
        break missingId;
      }

      id = R.id.tv_partner_today_income;
      TextView tvPartnerTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_partner_today_num;
      TextView tvPartnerTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerTodayNum == null) {
        break missingId;
      }

      id = R.id.tv_performance_money;
      TextView tvPerformanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_performance_sell;
      TextView tvPerformanceSell = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_all;
      TextView tvSellAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAll == null) {
        break missingId;
      }

      id = R.id.tv_sell_day;
      TextView tvSellDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSellDay == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.wstgf;
      TextView wstgf = ViewBindings.findChildViewById(rootView, id);
      if (wstgf == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor exactly, since many neighbouring arguments share the TextView type and a swap
      // would compile but bind the wrong views.
      return new ActivityBPerformanceStatsBinding((LinearLayout) rootView, clPartner, clSell,
          binding_clTitle, day7, dealRangeRow, lcPartner, lcPerformance, ll1, ll11, ll2, ll22, ll3,
          ll33, llTime, month, nslStatistics, partnerDay7, partnerMonth, partnerRangeRow,
          partnerStatsCard, partnerTvStartTime, rlTitle, textView, tjTime, tvDealCmpCount,
          tvDealCmpIncome, tvDealCmpIncomeRing, tvDealCmpRing, tvMoneyAll, tvMoneyDay,
          tvPartnerCmpCount, tvPartnerCmpCountRing, tvPartnerCmpIncome, tvPartnerCmpIncomeRing,
          tvPartnerNum, tvPartnerPerformanceMoney, tvPartnerPerformanceSell, tvPartnerPrice,
          tvPartnerTodayIncome, tvPartnerTodayNum, tvPerformanceMoney, tvPerformanceSell, tvSellAll,
          tvSellDay, tvStartTime, view2, view22, wstgf);
    }
    // Turns the id left by the failed lookup into its full resource name. For example, if the
    // layout has cl_partner through deal_range_row but no lc_partner, the break happens with id
    // set to R.id.lc_partner, and getResourceName returns a name of the form
    // package:id/lc_partner.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order; ids after it are neither
    // checked nor reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
