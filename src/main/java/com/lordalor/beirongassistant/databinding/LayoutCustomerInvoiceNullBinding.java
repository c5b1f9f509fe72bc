/*
 * Wraps the layout_customer_invoice_null layout, which binds no children: inflation ends in bind,
 * which only null-checks the root and casts it to LinearLayout.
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

public final class LayoutCustomerInvoiceNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCustomerInvoiceNullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerInvoiceNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerInvoiceNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_customer_invoice_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerInvoiceNullBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw in Java; without it a null root would be stored
    // unnoticed instead of failing here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new LayoutCustomerInvoiceNullBinding((LinearLayout) rootView);
  }
}
