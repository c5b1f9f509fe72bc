/*
 * Binds the dialog_sign_ok layout, whose ConstraintLayout root is the only view exposed; there are
 * no child fields. inflate inflates and optionally attaches the layout before handing it to bind,
 * which only checks for null and casts.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordalor.beirongassistant.R;

public final class DialogSignOkBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  private DialogSignOkBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogSignOkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSignOkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSignOkBinding bind(View rootView) {
    // With no child lookups there is no id to report, so a null root is reported by name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new DialogSignOkBinding((ConstraintLayout) rootView);
  }
}
