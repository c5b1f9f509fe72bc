/*
 * Wraps the expand report layout with a LinearLayout root: a title RelativeLayout, a
 * SlidingTabLayout, a nested title binding and a WrapContentHeightViewPager. inflate produces the
 * layout and hands it to bind. bind checks the four ids in order and throws a NullPointerException
 * naming the first one that is missing. Unlike the effective link binding, the nested title
 * binding here is found under R.id.titleLayout and is checked third.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.view.WrapContentHeightViewPager;

public final class ActivityExpandReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout stlReport;

  /**
   * A nested binding rather than a view, built from the view found by R.id.titleLayout.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final WrapContentHeightViewPager vpReport;

  private ActivityExpandReportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull SlidingTabLayout stlReport,
      @NonNull ViewTitleBinding titleLayout, @NonNull WrapContentHeightViewPager vpReport) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.stlReport = stlReport;
    this.titleLayout = titleLayout;
    this.vpReport = vpReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpandReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpandReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expand_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpandReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.stl_report;
      SlidingTabLayout stlReport = ViewBindings.findChildViewById(rootView, id);
      if (stlReport == null) {
        break missingId;
      }

      // Checked after stl_report, so a layout missing both titleLayout and vp_report reports
      // titleLayout.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      id = R.id.vp_report;
      WrapContentHeightViewPager vpReport = ViewBindings.findChildViewById(rootView, id);
      if (vpReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityExpandReportBinding((LinearLayout) rootView, rlTitle, stlReport,
          binding_titleLayout, vpReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
