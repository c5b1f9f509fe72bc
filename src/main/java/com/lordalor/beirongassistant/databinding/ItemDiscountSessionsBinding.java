/*
 * Wraps item_discount_sessions, a LinearLayout row with TextViews tv_status and tv_time and a View
 * v_line. Unlike the other fields, layout_2 is not searched for by id. bind takes it from the root
 * itself, so layout_2 and getRoot() return the same LinearLayout. The three real lookups follow
 * the usual pattern and throw on the first missing id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemDiscountSessionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because this aliases the root, changing its visibility, padding or layout params changes the
   * whole row as returned by getRoot().
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any widget with the v_line id passes bind.
   */
  @NonNull
  public final View vLine;

  private ItemDiscountSessionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout_2, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_discount_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountSessionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup and outside the id bookkeeping. A root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-id exception.
      LinearLayout layout_2 = (LinearLayout) rootView;

      // This is id's first assignment, and it comes before any break, so the failure path below
      // always reads an assigned value.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as layout_2, so both fields hold
      // the same object.
      return new ItemDiscountSessionsBinding((LinearLayout) rootView, layout_2, tvStatus, tvTime,
          vLine);
    }
    // Since layout_2 is never looked up, this message can only name tv_status, tv_time or v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
