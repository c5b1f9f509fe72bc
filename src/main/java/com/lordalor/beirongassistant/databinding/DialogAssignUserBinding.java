/*
 * Binds the dialog_assign_user layout: a close ImageView and the project's FlowLayout, under a
 * LinearLayout root. bind checks both ids in order and returns the binding, or throws naming the
 * first one not found.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.FlowLayout;

public final class DialogAssignUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as the project's own FlowLayout, so the view with id flowLayout must be that class or a
   * subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final FlowLayout flowLayout;

  private DialogAssignUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull FlowLayout flowLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssignUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the dialog root itself.
    View root = inflater.inflate(R.layout.dialog_assign_user, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssignUserBinding bind(@NonNull View rootView) {
    int id;
    // If closeBtn is missing, the break skips the flowLayout lookup entirely, and only closeBtn is
    // reported.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the dialog's top-level element is a LinearLayout.
      return new DialogAssignUserBinding((LinearLayout) rootView, closeBtn, flowLayout);
    }
    // The missing id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
