/*
 * Holds typed references to the activity_homepage views: a FrameLayout for content, plus three
 * sets named home, agent and my, each with a LinearLayout, an ImageView and a TextView, and one
 * more LinearLayout. inflate builds the tree and optionally attaches it to a parent. bind then
 * finds all eleven children in a fixed order and builds the object only when none is missing, so
 * each public field is non-null and never reassigned. getRoot returns the ConstraintLayout at the
 * top of the tree.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityHomepageBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots beside it, this root is a ConstraintLayout. The cast in bind
   * fails with a ClassCastException if the layout's top element changes type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAgent;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llAgent;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  /**
   * Private, so instances come only from bind. Argument order at the call in bind must match this
   * parameter order. Several parameters share a type, so a swap there would still compile but wire
   * the wrong views.
   */
  private ActivityHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivAgent, @NonNull ImageView ivHome,
      @NonNull ImageView ivMy, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout llAgent, @NonNull LinearLayout llHome, @NonNull LinearLayout llMy,
      @NonNull TextView tvAgent, @NonNull TextView tvHome, @NonNull TextView tvMy) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivAgent = ivAgent;
    this.ivHome = ivHome;
    this.ivMy = ivMy;
    this.linearLayout5 = linearLayout5;
    this.llAgent = llAgent;
    this.llHome = llHome;
    this.llMy = llMy;
    this.tvAgent = tvAgent;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, and the attach is done by hand so the
    // root can be bound either way. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Each break leaves this block with id set to the last ID tried, skipping the return. With
    // both tv_agent and tv_my absent, the search stops at tv_agent, so only that one is named in
    // the exception.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_agent;
      ImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_agent;
      LinearLayout llAgent = ViewBindings.findChildViewById(rootView, id);
      if (llAgent == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ActivityHomepageBinding((ConstraintLayout) rootView, flContent, ivAgent, ivHome,
          ivMy, linearLayout5, llAgent, llHome, llMy, tvAgent, tvHome, tvMy);
    }
    // The resource name has the form "package:id/entry", e.g.
    // "com.lordalor.beirongassistant:id/tv_my", so the message points at the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
