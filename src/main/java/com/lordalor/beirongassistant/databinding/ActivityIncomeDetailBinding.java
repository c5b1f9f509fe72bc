/*
 * Wraps the layout activity_income_detail, whose root is a RelativeLayout, in one object that
 * holds typed references to ten views found inside it. The included title gets its own
 * ViewTitleBinding. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each required id in a fixed order and either returns a new instance or throws, naming the
 * first id it could not find. Callers then read the public final fields and use getRoot as the
 * content view; none of the references change after construction.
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

import com.lordalor.beirongassistant.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * has passed a null check before it is stored.
 */
public final class ActivityIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final ImageView ivIncomeVisible;

  /**
   * Holds the view found under R.id.layout, not R.id.layout2; the layout2 field below is the one
   * bound to R.id.layout2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView tvFilterTime;

  @NonNull
  public final TextView tvFilterType;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * Only stores the references. All lookup and validation happen in bind, which passes its
   * arguments in the same order as the fields are declared.
   */
  private ActivityIncomeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull ImageView ivIncomeVisible,
      @NonNull LinearLayout layout_2, @NonNull LinearLayout layout2,
      @NonNull LinearLayout llFilters, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvReport, @NonNull TextView tvFilterTime,
      @NonNull TextView tvFilterType, @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivIncomeVisible = ivIncomeVisible;
    this.layout_2 = layout_2;
    this.layout2 = layout2;
    this.llFilters = llFilters;
    this.refresh = refresh;
    this.rvReport = rvReport;
    this.tvFilterTime = tvFilterTime;
    this.tvFilterType = tvFilterType;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout parameters from a container;
    // the caller sets it as content or adds it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is what gets returned rather than
    // the parent, while a non-null parent still supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
    // With attachToParent true the parent must be non-null, otherwise calling addView on null
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still holds
    // the first view that was absent, which the code after the block reports.
    missingId: {
      id = R.id.cl_title;
      // ViewBindings.findChildViewById searches under rootView and returns null when no view has
      // that id, which triggers the break.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title is an included layout, so its root is fetched as a plain View and handed to
      // ViewTitleBinding.bind to get a binding of its own.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.iv_income_visible;
      ImageView ivIncomeVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeVisible == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_filters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.tv_filter_time;
      TextView tvFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTime == null) {
        break missingId;
      }

      id = R.id.tv_filter_type;
      TextView tvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterType == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type ends in
      // ClassCastException instead of the missing-view error.
      return new ActivityIncomeDetailBinding((RelativeLayout) rootView, binding_clTitle,
          ivIncomeVisible, layout, layout2, llFilters, refresh, rvReport, tvFilterTime,
          tvFilterType, tvTotalIncome);
    }
    // Reached only after a break. getResourceName turns the numeric id into a package:id/name
    // string. For example, if the first six lookups succeed but rv_report is absent, id is
    // R.id.rv_report and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at binding time, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
