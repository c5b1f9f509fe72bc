/*
 * Typed holder for dialog_report_set_price: a LinearLayout root with TextViews btn and next. Every
 * instance comes from bind, either called directly on an existing root or reached through inflate.
 * Because bind rejects a root missing either child, callers can use btn and next without null
 * checks.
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

public final class DialogReportSetPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView next;

  private DialogReportSetPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView next) {
    this.rootView = rootView;
    this.btn = btn;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only then added if attachToParent is set. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_report_set_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportSetPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn is checked before next, so with neither present the thrown message names btn.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Both children are known non-null here. The remaining requirement is that the root really
      // is a LinearLayout, or the cast throws ClassCastException.
      return new DialogReportSetPriceBinding((LinearLayout) rootView, btn, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
