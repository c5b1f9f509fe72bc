/*
 * Wraps the layout_complaint_handle_null layout, which exposes only its LinearLayout root and no
 * child views, so bind has nothing to look up and only checks and casts the root.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalor.beirongassistant.R;

public final class LayoutComplaintHandleNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutComplaintHandleNullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComplaintHandleNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComplaintHandleNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_complaint_handle_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComplaintHandleNullBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this test a null root would be stored; instead it
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutComplaintHandleNullBinding((LinearLayout) rootView);
  }
}
