/*
 * Binds the activity_b_official_consult layout, whose root is a LinearLayout, to a
 * WrapContentHeightViewPager, a SlidingTabLayout, a title RelativeLayout and an included title
 * block. bind resolves the four ids in order and returns the holder only when all exist. Otherwise
 * it throws, naming the first missing one.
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

public final class ActivityBOfficialConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the capitalised name of its id R.id.ViewPage.
   */
  @NonNull
  public final WrapContentHeightViewPager ViewPage;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewTitleBinding titleLayout;

  private ActivityBOfficialConsultBinding(@NonNull LinearLayout rootView,
      @NonNull WrapContentHeightViewPager ViewPage, @NonNull RelativeLayout rlTitle,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewTitleBinding titleLayout) {
    this.rootView = rootView;
    this.ViewPage = ViewPage;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBOfficialConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true, and in that case it must
   * not be null.
   */
  @NonNull
  public static ActivityBOfficialConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_official_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBOfficialConsultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ViewPage;
      WrapContentHeightViewPager ViewPage = ViewBindings.findChildViewById(rootView, id);
      if (ViewPage == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapped in ViewTitleBinding, so callers reach the title's inner views through titleLayout.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      // The root is cast to LinearLayout; if the layout's root changes type, this fails with
      // ClassCastException.
      return new ActivityBOfficialConsultBinding((LinearLayout) rootView, ViewPage, rlTitle,
          tabLayout, binding_titleLayout);
    }
    // For a missing tabLayout, the message is "Missing required view with ID: " followed by the
    // package and ":id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
