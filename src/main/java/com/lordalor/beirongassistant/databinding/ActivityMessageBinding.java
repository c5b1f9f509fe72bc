/*
 * Gives typed access to the views of the activity_message layout: a title bar, a swipe-to-refresh
 * message list and delete controls. inflate builds the view tree and passes its root to bind. bind
 * looks up all ten child views by id, and the private constructor stores them in public final
 * fields that stay fixed for the life of the object. getRoot returns the same LinearLayout root
 * that was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allBtn;

  @NonNull
  public final LinearLayout delLayout;

  @NonNull
  public final ImageView delMessage;

  @NonNull
  public final TextView delText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwipeRefreshLayout messageRefresh;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as an ImageView, so TextView calls are not available on it.
   */
  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView allBtn,
      @NonNull LinearLayout delLayout, @NonNull ImageView delMessage, @NonNull TextView delText,
      @NonNull ImageView ivBack, @NonNull RecyclerView messageList,
      @NonNull SwipeRefreshLayout messageRefresh, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.delLayout = delLayout;
    this.delMessage = delMessage;
    this.delText = delText;
    this.ivBack = ivBack;
    this.messageList = messageList;
    this.messageRefresh = messageRefresh;
    this.rlTitle = rlTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; its layout params come from whichever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater build the root's layout params against
    // the parent without adding it; the explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the view that was
    // not found, and views found earlier are simply dropped.
    missingId: {
      id = R.id.allBtn;
      // findChildViewById searches below rootView for the id. The assignment target fixes the
      // expected type, so a view of another class with this id throws ClassCastException here
      // instead of counting as missing.
      TextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.delLayout;
      LinearLayout delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.delMessage;
      ImageView delMessage = ViewBindings.findChildViewById(rootView, id);
      if (delMessage == null) {
        break missingId;
      }

      id = R.id.delText;
      TextView delText = ViewBindings.findChildViewById(rootView, id);
      if (delText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.messageRefresh;
      SwipeRefreshLayout messageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (messageRefresh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ImageView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so no field of the new object is null; the root
      // cast needs a LinearLayout root.
      return new ActivityMessageBinding((LinearLayout) rootView, allBtn, delLayout, delMessage,
          delText, ivBack, messageList, messageRefresh, rlTitle, tvRight, tvTitle);
    }
    // getResourceName turns the int id into a "package:id/name" string, for example
    // "com.lordalor.beirongassistant:id/rl_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
