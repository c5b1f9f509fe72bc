/*
 * Binds the activity_splicing layout, whose root is a RelativeLayout, into one holder of fifteen
 * typed child views. inflate builds the view tree from the resource and passes its root to bind.
 * bind looks up each child by ID in a fixed order. Unlike most of the bindings above, it wraps no
 * nested binding: every child is fetched directly as its view type. A holder is built only when
 * all fifteen lookups succeed. Otherwise bind throws a NullPointerException naming the first
 * missing ID, so no public field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivitySplicingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStep;

  /**
   * Typed LinearLayout and rl1 typed RelativeLayout; the views under ll_1 and rl_1 must match
   * these types, or the generic cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotSplicing;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView wbqlBtn;

  private ActivitySplicingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivStep, @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1,
      @NonNull TextView tvDiscount, @NonNull TextView tvExplain, @NonNull TextView tvHour,
      @NonNull TextView tvId, @NonNull TextView tvInvite, @NonNull TextView tvMinute,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvNotSplicing,
      @NonNull TextView tvSecond, @NonNull TextView wbqlBtn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivStep = ivStep;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.tvDiscount = tvDiscount;
    this.tvExplain = tvExplain;
    this.tvHour = tvHour;
    this.tvId = tvId;
    this.tvInvite = tvInvite;
    this.tvMinute = tvMinute;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNotSplicing = tvNotSplicing;
    this.tvSecond = tvSecond;
    this.wbqlBtn = wbqlBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplicingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left detached and gets no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplicingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break leaves it naming the view that was not found.
    int id;
    // Each null result breaks to the error path after this block, skipping every later lookup;
    // falling through to the return means all fifteen were found.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view of
      // another type under iv_back throws ClassCastException here rather than
      // NullPointerException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_splicing;
      TextView tvNotSplicing = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSplicing == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.wbql_btn;
      TextView wbqlBtn = ViewBindings.findChildViewById(rootView, id);
      if (wbqlBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivitySplicingBinding((RelativeLayout) rootView, ivBack, ivStep, ll1, rl1,
          tvDiscount, tvExplain, tvHour, tvId, tvInvite, tvMinute, tvModel, tvName, tvNotSplicing,
          tvSecond, wbqlBtn);
    }
    // Example: if tv_minute is absent but the nine views before it exist, id holds R.id.tv_minute.
    // The message ends with its resource name in package:id/name form, and the five later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
