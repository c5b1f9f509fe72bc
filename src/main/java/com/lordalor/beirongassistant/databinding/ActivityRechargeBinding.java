/*
 * Binds a layout to typed fields: a title bar, two linear containers, a relative title container,
 * a list and a text view. inflate produces the view tree detached, optionally adds it to a parent
 * and passes it to bind. bind looks up six ids in order and wraps the title container in a
 * ViewTitleBinding. It throws naming the first id it cannot find.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

/**
 * 充值明细
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  /**
   * llEmpty and llRecharge are separate containers; this class sets no visibility on either, so
   * switching between them is up to the code that uses the binding.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvRecharge;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has passed.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding clTitle,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRecharge,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvRecharge,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llEmpty = llEmpty;
    this.llRecharge = llRecharge;
    this.rlTitle = rlTitle;
    this.rvRecharge = rvRecharge;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // The inflater itself never attaches, because it was called with false; a true flag with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      // findChildViewById searches the descendants of the root's children, so the root view itself
      // can never satisfy one of these lookups.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      // Returned as a bare RecyclerView, which displays nothing until the caller sets a layout
      // manager and an adapter.
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException after all six lookups succeeded.
      return new ActivityRechargeBinding((LinearLayout) rootView, binding_clTitle, llEmpty,
          llRecharge, rlTitle, rvRecharge, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
