/*
 * Wraps the effective link layout, whose root is a LinearLayout, and exposes its title binding, a
 * title RelativeLayout, a SlidingTabLayout and a WrapContentHeightViewPager. inflate creates the
 * layout and passes it to bind. bind finds the four children in order and throws a
 * NullPointerException naming the first absent id. The tab layout and the view pager are stored as
 * separate fields, and nothing here connects them.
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

public final class ActivityEffectiveLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found by R.id.cl_title rather than a plain view.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout stlReport;

  @NonNull
  public final WrapContentHeightViewPager vpReport;

  private ActivityEffectiveLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull RelativeLayout rlTitle,
      @NonNull SlidingTabLayout stlReport, @NonNull WrapContentHeightViewPager vpReport) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rlTitle = rlTitle;
    this.stlReport = stlReport;
    this.vpReport = vpReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectiveLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectiveLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the view when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_effective_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectiveLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the break leaves id at rl_title, cl_title was found and its binding was built, but
    // rl_title was not.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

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

      id = R.id.vp_report;
      WrapContentHeightViewPager vpReport = ViewBindings.findChildViewById(rootView, id);
      if (vpReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityEffectiveLinkBinding((LinearLayout) rootView, binding_clTitle, rlTitle,
          stlReport, vpReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
