/*
 * Binds R.layout.expand_layout, a LinearLayout root with one required ImageView, expandButton,
 * that callers reach through the public field. inflate chooses the parent and attachment, and bind
 * performs the only lookup.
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

public final class ExpandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandButton;

  private ExpandLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandButton) {
    this.rootView = rootView;
    this.expandButton = expandButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so getRoot returns a view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expand_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandLayoutBinding bind(@NonNull View rootView) {
    // Single lookup checked inline; a layout without expandButton throws here, so an instance
    // never holds a null button.
    int id = R.id.expandButton;
    ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
    if (expandButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Root cast to LinearLayout, matching getRoot's return type.
    return new ExpandLayoutBinding((LinearLayout) rootView, expandButton);
  }
}
