/*
 * Binds the layout_adapter_null layout, whose LinearLayout root is exposed twice, through getRoot
 * and as layout_2, alongside two required children. bind checks ll_empty and then text by id,
 * throwing with the name of the first one absent, and otherwise builds the binding.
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

public final class LayoutAdapterNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView text;

  private LayoutAdapterNullBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout_2, @NonNull LinearLayout llEmpty, @NonNull TextView text) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.llEmpty = llEmpty;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but attached only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adapter_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterNullBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is used directly, so no lookup or missing-view check applies to it.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutAdapterNullBinding((LinearLayout) rootView, layout2, llEmpty, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
