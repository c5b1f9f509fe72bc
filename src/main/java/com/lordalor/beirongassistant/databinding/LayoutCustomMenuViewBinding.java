/*
 * Gives typed access to the layout_custom_menu_view layout, a FrameLayout root holding an
 * IndicatorView, a RecyclerView and a ViewPager2. Inflating through either overload ends in bind,
 * which finds the three by id in that order and throws on the first one missing. Otherwise the
 * found views fill the public fields.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.IndicatorView;

public final class LayoutCustomMenuViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as IndicatorView from the utils package; the generic lookup in bind casts to it, so a
   * view of another class under that id would throw ClassCastException.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RecyclerView rvMenuNormal;

  @NonNull
  public final ViewPager2 vpMenuPager;

  private LayoutCustomMenuViewBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull RecyclerView rvMenuNormal,
      @NonNull ViewPager2 vpMenuPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.rvMenuNormal = rvMenuNormal;
    this.vpMenuPager = vpMenuPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params for it; attaching is left
    // to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMenuViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view, e.g. vp_menu_pager
    // when only the pager is absent.
    missingId: {
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.rv_menu_normal;
      RecyclerView rvMenuNormal = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuNormal == null) {
        break missingId;
      }

      id = R.id.vp_menu_pager;
      ViewPager2 vpMenuPager = ViewBindings.findChildViewById(rootView, id);
      if (vpMenuPager == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new LayoutCustomMenuViewBinding((FrameLayout) rootView, indicatorView, rvMenuNormal,
          vpMenuPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
