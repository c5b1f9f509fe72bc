/*
 * Binds the item_subordinate_report_set layout. It exposes the TextViews btn, name, number, phone
 * and time and the ImageView logo under a LinearLayout root. inflate creates the tree and passes
 * it to bind, which resolves the six children in order. The result is a holder with every field
 * set, or a NullPointerException naming the first absent child.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemSubordinateReportSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, so any TextView subclass, including Button, placed under
   * R.id.btn binds here.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  private ItemSubordinateReportSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView logo, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView phone, @NonNull TextView time) {
    this.rootView = rootView;
    this.btn = btn;
    this.logo = logo;
    this.name = name;
    this.number = number;
    this.phone = phone;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubordinateReportSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubordinateReportSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only lends its layout parameters. The later
    // addView runs when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_subordinate_report_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubordinateReportSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow btn, logo, name, number, phone, time. A break at logo leaves id as R.id.logo
    // and skips the last four searches.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All six children are present at this point. The only remaining failure is a root that is
      // not a LinearLayout, which throws ClassCastException.
      return new ItemSubordinateReportSetBinding((LinearLayout) rootView, btn, logo, name, number,
          phone, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
