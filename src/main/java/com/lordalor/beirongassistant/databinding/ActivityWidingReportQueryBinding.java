/*
 * Gives typed access to the views of the activity_widing_report_query layout, whose top element is
 * a RelativeLayout. Those views are the title bar, a NestedScrollView, a title container, two
 * RecyclerViews, a LinearLayout and a WrapContentHeightViewPager. inflate builds the tree and
 * passes its root to bind. bind finds every view by id in a fixed order and either constructs the
 * binding or throws for the first id it could not find.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.view.WrapContentHeightViewPager;

public final class ActivityWidingReportQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final NestedScrollView nsvReport;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvInstruction;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final LinearLayout shadowLayout;

  @NonNull
  public final WrapContentHeightViewPager viewpage;

  private ActivityWidingReportQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull NestedScrollView nsvReport,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvInstruction,
      @NonNull RecyclerView rvTab, @NonNull LinearLayout shadowLayout,
      @NonNull WrapContentHeightViewPager viewpage) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.nsvReport = nsvReport;
    this.rlTitle = rlTitle;
    this.rvInstruction = rvInstruction;
    this.rvTab = rvTab;
    this.shadowLayout = shadowLayout;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, which is narrower than the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ActivityWidingReportQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidingReportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params. Attaching is done by the
    // check below, which dereferences parent.
    View root = inflater.inflate(R.layout.activity_widing_report_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidingReportQueryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Wrapping the title view in ViewTitleBinding happens before the rest of the ids are
      // checked.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.nsv_report;
      NestedScrollView nsvReport = ViewBindings.findChildViewById(rootView, id);
      if (nsvReport == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_instruction;
      RecyclerView rvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rvInstruction == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      LinearLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.viewpage;
      // The result is cast to WrapContentHeightViewPager on assignment. The view under viewpage
      // must be an instance of that class, or ClassCastException is thrown here.
      WrapContentHeightViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups have succeeded. The RelativeLayout cast
      // fails if the layout's top element is of another type.
      return new ActivityWidingReportQueryBinding((RelativeLayout) rootView, binding_clTitle,
          nsvReport, rlTitle, rvInstruction, rvTab, shadowLayout, viewpage);
    }
    // Because the lookups stop at the first null, only one missing view is named even when several
    // are absent. For example, with rv_tab and viewpage both missing, the message names rv_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
