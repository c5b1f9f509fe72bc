/*
 * Binds the activity_report layout to typed fields: a title bar, a SlidingTabLayout and a
 * WrapContentHeightViewPager under a LinearLayout root. inflate turns the layout into views and
 * delegates to bind. bind looks up each child by id in a fixed order and throws on the first one
 * that is absent, so a returned binding always has all three set.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.view.WrapContentHeightViewPager;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final SlidingTabLayout stlReport;

  @NonNull
  public final WrapContentHeightViewPager vpReport;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding clTitle,
      @NonNull SlidingTabLayout stlReport, @NonNull WrapContentHeightViewPager vpReport) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.stlReport = stlReport;
    this.vpReport = vpReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does that only when asked, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The view under cl_title is wrapped by ViewTitleBinding.bind, and the field stores that
      // binding rather than the raw view.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.stl_report;
      SlidingTabLayout stlReport = ViewBindings.findChildViewById(rootView, id);
      if (stlReport == null) {
        break missingId;
      }

      id = R.id.vp_report;
      WrapContentHeightViewPager vpReport = ViewBindings.findChildViewById(rootView, id);
      if (vpReport == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReportBinding((LinearLayout) rootView, binding_clTitle, stlReport,
          vpReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
