/*
 * Binds the activity_zt_transation_report layout: a nested title binding, a SlidingTabLayout tab
 * strip, a notice TextView and a ViewPager, all under a LinearLayout root. inflate builds the tree
 * and bind resolves the four children in order, stopping at the first missing one.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordalor.beirongassistant.R;

public final class ActivityZtTransationReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the cl_title child rather than a raw view, created through
   * ViewTitleBinding.bind.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final SlidingTabLayout stlReport;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final ViewPager vpReport;

  private ActivityZtTransationReportBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull SlidingTabLayout stlReport,
      @NonNull TextView tvNotice, @NonNull ViewPager vpReport) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.stlReport = stlReport;
    this.tvNotice = tvNotice;
    this.vpReport = vpReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZtTransationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZtTransationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the new root; when attaching is requested, it is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_zt_transation_report, parent, false);
    // A null parent with attachToParent set to true makes this addView call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZtTransationReportBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the missing view; for example, if
    // vp_report is absent, the message reports vp_report.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title binding is built as soon as cl_title is found, before the tab strip and pager
      // are checked.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.stl_report;
      SlidingTabLayout stlReport = ViewBindings.findChildViewById(rootView, id);
      if (stlReport == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.vp_report;
      ViewPager vpReport = ViewBindings.findChildViewById(rootView, id);
      if (vpReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityZtTransationReportBinding((LinearLayout) rootView, binding_clTitle,
          stlReport, tvNotice, vpReport);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
