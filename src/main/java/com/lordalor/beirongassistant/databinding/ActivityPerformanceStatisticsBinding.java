/*
 * Binds the activity_performance_statistics layout to typed fields so callers reach its views
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or hands an already inflated root to bind directly. bind
 * looks up each required id under the root in a fixed order and wraps the cl_title view in its own
 * ViewTitleBinding. Only after that does it call the private constructor, so every public field of
 * a returned instance is non-null. The first id that is not found stops the lookups and is
 * reported through a NullPointerException naming that resource.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lordalor.beirongassistant.R;

/**
 * Instances are fixed holders: every field is final and set once by the private constructor, so a
 * binding stays tied to the one view tree it was built from, and a re-inflated layout needs a new
 * binding.
 */
public final class ActivityPerformanceStatisticsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clHeroDeal;

  /**
   * A nested binding for the included title view rather than a raw View; bind builds it by calling
   * ViewTitleBinding.bind on the view found under cl_title.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final TextView dealTrendDay7;

  @NonNull
  public final TextView dealTrendMonth;

  @NonNull
  public final LinearLayout dealTrendRangeRow;

  @NonNull
  public final TextView dealTrendTvTime;

  /**
   * MPAndroidChart line chart found under lc_deal_trend; the binding only holds the reference, and
   * data, axes and styling are left to whoever uses it.
   */
  @NonNull
  public final LineChart lcDealTrend;

  /**
   * Second line chart, found under lc_ks_refund_trend; like lcDealTrend it comes straight from the
   * layout with nothing configured here.
   */
  @NonNull
  public final LineChart lcKsRefundTrend;

  /**
   * Scroll container found under nsl_statistics as a descendant of the root; the root returned by
   * getRoot is still the outer LinearLayout, not this view.
   */
  @NonNull
  public final NestedScrollView nslStatistics;

  @NonNull
  public final TextView tvDealChartLegendIncome;

  @NonNull
  public final TextView tvDealChartLegendNum;

  @NonNull
  public final TextView tvDealTrendCount;

  @NonNull
  public final TextView tvDealTrendCountRing;

  @NonNull
  public final TextView tvDealTrendIncome;

  @NonNull
  public final TextView tvDealTrendIncomeRing;

  @NonNull
  public final TextView tvGridFrozenIncome;

  @NonNull
  public final TextView tvGridFrozenNum;

  @NonNull
  public final TextView tvGridKsNum;

  @NonNull
  public final TextView tvGridRefundReportNum;

  @NonNull
  public final TextView tvGridRefundTotal;

  @NonNull
  public final TextView tvGridReportIncome;

  @NonNull
  public final TextView tvHeroDealTotal;

  @NonNull
  public final TextView tvHeroDetail;

  @NonNull
  public final TextView tvKsChartLegend;

  @NonNull
  public final TextView tvKsRefundAmount;

  @NonNull
  public final TextView tvKsRefundRing;

  @NonNull
  public final TextView tvKsTrendCount;

  @NonNull
  public final TextView tvKsTrendRing;

  @NonNull
  public final TextView tvRefundChartLegend;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor copies references without checking them, and its parameter order must match the
   * call in bind, so adding a view means changing the field, this list and that call together.
   */
  private ActivityPerformanceStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clHeroDeal, @NonNull ViewTitleBinding clTitle,
      @NonNull TextView dealTrendDay7, @NonNull TextView dealTrendMonth,
      @NonNull LinearLayout dealTrendRangeRow, @NonNull TextView dealTrendTvTime,
      @NonNull LineChart lcDealTrend, @NonNull LineChart lcKsRefundTrend,
      @NonNull NestedScrollView nslStatistics, @NonNull TextView tvDealChartLegendIncome,
      @NonNull TextView tvDealChartLegendNum, @NonNull TextView tvDealTrendCount,
      @NonNull TextView tvDealTrendCountRing, @NonNull TextView tvDealTrendIncome,
      @NonNull TextView tvDealTrendIncomeRing, @NonNull TextView tvGridFrozenIncome,
      @NonNull TextView tvGridFrozenNum, @NonNull TextView tvGridKsNum,
      @NonNull TextView tvGridRefundReportNum, @NonNull TextView tvGridRefundTotal,
      @NonNull TextView tvGridReportIncome, @NonNull TextView tvHeroDealTotal,
      @NonNull TextView tvHeroDetail, @NonNull TextView tvKsChartLegend,
      @NonNull TextView tvKsRefundAmount, @NonNull TextView tvKsRefundRing,
      @NonNull TextView tvKsTrendCount, @NonNull TextView tvKsTrendRing,
      @NonNull TextView tvRefundChartLegend) {
    this.rootView = rootView;
    this.clHeroDeal = clHeroDeal;
    this.clTitle = clTitle;
    this.dealTrendDay7 = dealTrendDay7;
    this.dealTrendMonth = dealTrendMonth;
    this.dealTrendRangeRow = dealTrendRangeRow;
    this.dealTrendTvTime = dealTrendTvTime;
    this.lcDealTrend = lcDealTrend;
    this.lcKsRefundTrend = lcKsRefundTrend;
    this.nslStatistics = nslStatistics;
    this.tvDealChartLegendIncome = tvDealChartLegendIncome;
    this.tvDealChartLegendNum = tvDealChartLegendNum;
    this.tvDealTrendCount = tvDealTrendCount;
    this.tvDealTrendCountRing = tvDealTrendCountRing;
    this.tvDealTrendIncome = tvDealTrendIncome;
    this.tvDealTrendIncomeRing = tvDealTrendIncomeRing;
    this.tvGridFrozenIncome = tvGridFrozenIncome;
    this.tvGridFrozenNum = tvGridFrozenNum;
    this.tvGridKsNum = tvGridKsNum;
    this.tvGridRefundReportNum = tvGridRefundReportNum;
    this.tvGridRefundTotal = tvGridRefundTotal;
    this.tvGridReportIncome = tvGridReportIncome;
    this.tvHeroDealTotal = tvHeroDealTotal;
    this.tvHeroDetail = tvHeroDetail;
    this.tvKsChartLegend = tvKsChartLegend;
    this.tvKsRefundAmount = tvKsRefundAmount;
    this.tvKsRefundRing = tvKsRefundRing;
    this.tvKsTrendCount = tvKsTrendCount;
    this.tvKsTrendRing = tvKsTrendRing;
    this.tvRefundChartLegend = tvRefundChartLegend;
  }

  /**
   * Satisfies ViewBinding by returning the same root that bind received, narrowed to LinearLayout;
   * the value never changes over the binding's life.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is returned detached.
   */
  @NonNull
  public static ActivityPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls parent.addView
   * on it directly.
   */
  @NonNull
  public static ActivityPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; parent is still given so the root's layout params are
    // generated for that container.
    View root = inflater.inflate(R.layout.activity_performance_statistics, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated LinearLayout, which
    // bind needs; addView appends it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; the view must be a LinearLayout holding every id
   * looked up below, or the call throws.
   */
  @NonNull
  public static ActivityPerformanceStatisticsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    // The labeled block serves as an early exit: any missing view breaks out to the throw after
    // the block, and only a full set of successful lookups reaches the return inside it.
    missingId: {
      id = R.id.cl_hero_deal;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when none of them has the id.
      LinearLayout clHeroDeal = ViewBindings.findChildViewById(rootView, id);
      if (clHeroDeal == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // Kept as a plain View because the included layout is handed to its own binding class next
      // rather than used directly.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups, so anything it throws
      // surfaces ahead of the checks on later ids.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.deal_trend_day7;
      TextView dealTrendDay7 = ViewBindings.findChildViewById(rootView, id);
      if (dealTrendDay7 == null) {
        break missingId;
      }

      id = R.id.deal_trend_month;
      TextView dealTrendMonth = ViewBindings.findChildViewById(rootView, id);
      if (dealTrendMonth == null) {
        break missingId;
      }

      id = R.id.deal_trend_range_row;
      LinearLayout dealTrendRangeRow = ViewBindings.findChildViewById(rootView, id);
      if (dealTrendRangeRow == null) {
        break missingId;
      }

      id = R.id.deal_trend_tv_time;
      TextView dealTrendTvTime = ViewBindings.findChildViewById(rootView, id);
      if (dealTrendTvTime == null) {
        break missingId;
      }

      id = R.id.lc_deal_trend;
      LineChart lcDealTrend = ViewBindings.findChildViewById(rootView, id);
      if (lcDealTrend == null) {
        break missingId;
      }

      id = R.id.lc_ks_refund_trend;
      LineChart lcKsRefundTrend = ViewBindings.findChildViewById(rootView, id);
      if (lcKsRefundTrend == null) {
        break missingId;
      }

      id = R.id.nsl_statistics;
      NestedScrollView nslStatistics = ViewBindings.findChildViewById(rootView, id);
      if (nslStatistics == null) {
        break missingId;
      }

      id = R.id.tv_deal_chart_legend_income;
      TextView tvDealChartLegendIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDealChartLegendIncome == null) {
        break missingId;
      }

      id = R.id.tv_deal_chart_legend_num;
      TextView tvDealChartLegendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDealChartLegendNum == null) {
        break missingId;
      }

      id = R.id.tv_deal_trend_count;
      TextView tvDealTrendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTrendCount == null) {
        break missingId;
      }

      id = R.id.tv_deal_trend_count_ring;
      TextView tvDealTrendCountRing = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTrendCountRing == null) {
        break missingId;
      }

      id = R.id.tv_deal_trend_income;
      TextView tvDealTrendIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTrendIncome == null) {
        break missingId;
      }

      id = R.id.tv_deal_trend_income_ring;
      TextView tvDealTrendIncomeRing = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTrendIncomeRing == null) {
        break missingId;
      }

      id = R.id.tv_grid_frozen_income;
      TextView tvGridFrozenIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGridFrozenIncome == null) {
        break missingId;
      }

      id = R.id.tv_grid_frozen_num;
      TextView tvGridFrozenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGridFrozenNum == null) {
        break missingId;
      }

      id = R.id.tv_grid_ks_num;
      TextView tvGridKsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGridKsNum == null) {
        break missingId;
      }

      id = R.id.tv_grid_refund_report_num;
      TextView tvGridRefundReportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGridRefundReportNum == null) {
        break missingId;
      }

      id = R.id.tv_grid_refund_total;
      TextView tvGridRefundTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGridRefundTotal == null) {
        break missingId;
      }

      id = R.id.tv_grid_report_income;
      TextView tvGridReportIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGridReportIncome == null) {
        break missingId;
      }

      id = R.id.tv_hero_deal_total;
      TextView tvHeroDealTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroDealTotal == null) {
        break missingId;
      }

      id = R.id.tv_hero_detail;
      TextView tvHeroDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroDetail == null) {
        break missingId;
      }

      id = R.id.tv_ks_chart_legend;
      TextView tvKsChartLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvKsChartLegend == null) {
        break missingId;
      }

      id = R.id.tv_ks_refund_amount;
      TextView tvKsRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvKsRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_ks_refund_ring;
      TextView tvKsRefundRing = ViewBindings.findChildViewById(rootView, id);
      if (tvKsRefundRing == null) {
        break missingId;
      }

      id = R.id.tv_ks_trend_count;
      TextView tvKsTrendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTrendCount == null) {
        break missingId;
      }

      id = R.id.tv_ks_trend_ring;
      TextView tvKsTrendRing = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTrendRing == null) {
        break missingId;
      }

      id = R.id.tv_refund_chart_legend;
      TextView tvRefundChartLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundChartLegend == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityPerformanceStatisticsBinding((LinearLayout) rootView, clHeroDeal,
          binding_clTitle, dealTrendDay7, dealTrendMonth, dealTrendRangeRow, dealTrendTvTime,
          lcDealTrend, lcKsRefundTrend, nslStatistics, tvDealChartLegendIncome, tvDealChartLegendNum,
          tvDealTrendCount, tvDealTrendCountRing, tvDealTrendIncome, tvDealTrendIncomeRing,
          tvGridFrozenIncome, tvGridFrozenNum, tvGridKsNum, tvGridRefundReportNum, tvGridRefundTotal,
          tvGridReportIncome, tvHeroDealTotal, tvHeroDetail, tvKsChartLegend, tvKsRefundAmount,
          tvKsRefundRing, tvKsTrendCount, tvKsTrendRing, tvRefundChartLegend);
    }
    // Turns the failed id into its full resource name; for example, a missing
    // tv_refund_chart_legend passes every earlier check, leaves id on R.id.tv_refund_chart_legend,
    // and yields a name of the form package:id/tv_refund_chart_legend.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding; only the
    // first missing id in lookup order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
