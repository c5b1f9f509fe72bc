/*
 * Wraps the item_new_fingerpost layout, whose root is a LinearLayout with no child views bound by
 * id. The binding only gives typed access to that root through getRoot.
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

public final class ItemNewFingerpostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNewFingerpostBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFingerpostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFingerpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_fingerpost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFingerpostBinding bind(@NonNull View rootView) {
    // No child lookups happen for this layout, so the only check bind makes is this explicit null
    // test, which names the argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes a LinearLayout root; any other view type throws ClassCastException.
    return new ItemNewFingerpostBinding((LinearLayout) rootView);
  }
}
