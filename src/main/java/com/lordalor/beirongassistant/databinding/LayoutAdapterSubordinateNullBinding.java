/*
 * Binds the layout_adapter_subordinate_null layout: a LinearLayout root, also exposed as layout_2,
 * with llEmpty, text and yaoqingBtn as required children. bind looks those three up in that order
 * and stops at the first missing one, throwing with its resource name. Otherwise it passes
 * everything to the private constructor.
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

public final class LayoutAdapterSubordinateNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView yaoqingBtn;

  private LayoutAdapterSubordinateNullBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout_2, @NonNull LinearLayout llEmpty, @NonNull TextView text,
      @NonNull TextView yaoqingBtn) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.llEmpty = llEmpty;
    this.text = text;
    this.yaoqingBtn = yaoqingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterSubordinateNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterSubordinateNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_subordinate_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterSubordinateNullBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken from the root itself, so it needs no id and cannot be reported missing.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Checked last; with ll_empty and text present but yaoqingBtn absent, id still holds
      // yaoqingBtn at the break, so the message names it.
      id = R.id.yaoqingBtn;
      TextView yaoqingBtn = ViewBindings.findChildViewById(rootView, id);
      if (yaoqingBtn == null) {
        break missingId;
      }

      return new LayoutAdapterSubordinateNullBinding((LinearLayout) rootView, layout2, llEmpty,
          text, yaoqingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
