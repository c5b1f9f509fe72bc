/*
 * Inflates ztui_layout and wraps it in a binding with one required TextView, sctgm, and the root
 * LinearLayout, held both as getRoot() and as ztui. bind is the single place where views are
 * checked. Callers of inflate and callers holding an existing view therefore get the same result:
 * either every field is set or an exception is thrown.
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

public final class ZtuiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sctgm;

  @NonNull
  public final LinearLayout ztui;

  private ZtuiLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView sctgm,
      @NonNull LinearLayout ztui) {
    this.rootView = rootView;
    this.sctgm = sctgm;
    this.ztui = ztui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZtuiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZtuiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent lends only its layout params; attachToParent
    // adds it afterwards.
    View root = inflater.inflate(R.layout.ztui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZtuiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sctgm;
      TextView sctgm = ViewBindings.findChildViewById(rootView, id);
      if (sctgm == null) {
        break missingId;
      }

      LinearLayout ztui = (LinearLayout) rootView;

      return new ZtuiLayoutBinding((LinearLayout) rootView, sctgm, ztui);
    }
    // getResourceName turns the failed id into its package:type/entry form, which the message then
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
