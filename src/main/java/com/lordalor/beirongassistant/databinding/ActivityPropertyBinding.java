/*
 * Gives typed access to a scrolling layout under a relative-layout root. It holds a title binding,
 * two sliding tab strips, a height-wrapping pager, and a set of text views and containers. inflate
 * inflates the layout detached, attaches it on request and passes the tree to bind. bind walks
 * thirteen required ids in a fixed order and builds the title's nested binding as soon as its
 * container is found. The first id that is not found ends the walk with an exception naming it.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.view.WrapContentHeightViewPager;

/**
 * 我的资产
 */
public final class ActivityPropertyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final NestedScrollView nsvProperty;

  @NonNull
  public final RelativeLayout rlFreeze;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Each of the two tab strips is its own field. Nothing in this class links either strip to
   * vpDetail, so pairing a strip with the pager is left to the caller.
   */
  @NonNull
  public final SlidingTabLayout stlDetail1;

  @NonNull
  public final SlidingTabLayout stlDetail2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSpend;

  /**
   * The lookup's generic return is cast implicitly to this app-specific pager class; if the layout
   * declared a different view class under vp_detail, bind would throw ClassCastException.
   */
  @NonNull
  public final WrapContentHeightViewPager vpDetail;

  private ActivityPropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull NestedScrollView nsvProperty,
      @NonNull RelativeLayout rlFreeze, @NonNull RelativeLayout rlTitle,
      @NonNull SlidingTabLayout stlDetail1, @NonNull SlidingTabLayout stlDetail2,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvFreeze, @NonNull TextView tvRefund, @NonNull TextView tvSpend,
      @NonNull WrapContentHeightViewPager vpDetail) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.nsvProperty = nsvProperty;
    this.rlFreeze = rlFreeze;
    this.rlTitle = rlTitle;
    this.stlDetail1 = stlDetail1;
    this.stlDetail2 = stlDetail2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvFreeze = tvFreeze;
    this.tvRefund = tvRefund;
    this.tvSpend = tvSpend;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tv_2 were absent, id would hold R.id.tv_2 at the break and the message would end
    // with its resource name. The lookups before it, such as tv_1, would already have succeeded,
    // but their results are discarded.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining twelve views are checked.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.nsv_property;
      NestedScrollView nsvProperty = ViewBindings.findChildViewById(rootView, id);
      if (nsvProperty == null) {
        break missingId;
      }

      id = R.id.rl_freeze;
      RelativeLayout rlFreeze = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeze == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.stl_detail_1;
      SlidingTabLayout stlDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (stlDetail1 == null) {
        break missingId;
      }

      id = R.id.stl_detail_2;
      SlidingTabLayout stlDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (stlDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_spend;
      TextView tvSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvSpend == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      WrapContentHeightViewPager vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's outermost element is one; a different root
      // type fails here even though all lookups passed.
      return new ActivityPropertyBinding((RelativeLayout) rootView, binding_clTitle, nsvProperty,
          rlFreeze, rlTitle, stlDetail1, stlDetail2, tv1, tv2, tv3, tvFreeze, tvRefund, tvSpend,
          vpDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
