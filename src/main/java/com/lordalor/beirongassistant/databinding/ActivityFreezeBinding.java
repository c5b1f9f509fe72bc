/*
 * Gives typed references to the views of the activity_freeze layout. Either inflate overload
 * builds the view tree from that layout and hands its root to bind. bind looks up each required
 * child by ID, wraps the included title view in a ViewTitleBinding, and passes everything to the
 * private constructor. The constructor is reached only after every lookup succeeded, so each
 * public field is set once and is non-null. A missing view ends in a NullPointerException, never
 * in a partly filled object.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityFreezeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. bind casts it to RelativeLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding for the included title layout instead of a raw view, so the title's own views
   * are reached through this object.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final ImageView eayImage;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView rvFreeze;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTotal;

  private ActivityFreezeBinding(@NonNull RelativeLayout rootView, @NonNull ViewTitleBinding clTitle,
      @NonNull ImageView eayImage, @NonNull RelativeLayout layout,
      @NonNull RecyclerView rvFreeze, @NonNull SwipeRefreshLayout smartRefresh,
      @NonNull TextView text, @NonNull TextView textLayout, @NonNull RelativeLayout top,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.eayImage = eayImage;
    this.layout = layout;
    this.rvFreeze = rvFreeze;
    this.smartRefresh = smartRefresh;
    this.text = text;
    this.textLayout = textLayout;
    this.top = top;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout parameters from, so the
    // root is returned without any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters that suit it.
    // Attachment is always false here and is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_freeze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreezeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // A break skips the return and falls to the throw, with id still holding the ID that failed.
    // For example, if both eayImage and tv_total are absent, the search stops at eayImage and only
    // that name is reported.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.eayImage;
      ImageView eayImage = ViewBindings.findChildViewById(rootView, id);
      if (eayImage == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rv_freeze;
      RecyclerView rvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeze == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textLayout;
      TextView textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityFreezeBinding((RelativeLayout) rootView, binding_clTitle, eayImage,
          layout, rvFreeze, smartRefresh, text, textLayout, top, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
