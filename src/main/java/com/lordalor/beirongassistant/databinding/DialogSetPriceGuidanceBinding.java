/*
 * Binds the dialog_set_price_guidance layout, exposing its RelativeLayout root and eight required
 * children as public final fields. The inflate overloads inflate the layout, optionally attach it,
 * and pass it to bind. bind resolves the children in a fixed order, and the first absent one
 * aborts construction with a NullPointerException that names it. The fields are the only way
 * callers reach the views, and they are set once in the constructor.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogSetPriceGuidanceBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final TextView confirmBtn;

  public final ImageView ivClear;

  /**
   * Holds the view with id R.id.layout; it is distinct from layout2, which holds R.id.layout2,
   * despite the similar field names.
   */
  public final LinearLayout layout_2;

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final TextView next;

  public final TextView next2;

  public final TextView price;

  private DialogSetPriceGuidanceBinding(RelativeLayout rootView, TextView confirmBtn,
      ImageView ivClear, LinearLayout layout_2, LinearLayout layout1, LinearLayout layout2,
      TextView next, TextView next2, TextView price) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.ivClear = ivClear;
    this.layout_2 = layout_2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.next = next;
    this.next2 = next2;
    this.price = price;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogSetPriceGuidanceBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static DialogSetPriceGuidanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done separately below, so
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_set_price_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSetPriceGuidanceBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookup order confirmBtn, iv_clear, layout, layout1, layout2, next, next2, price decides
    // which id is reported when several are missing; if both next and price are absent, next is
    // named.
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next2;
      TextView next2 = ViewBindings.findChildViewById(rootView, id);
      if (next2 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This is reached only after all eight lookups returned non-null; the cast fails if the root
      // element is not a RelativeLayout.
      return new DialogSetPriceGuidanceBinding((RelativeLayout) rootView, confirmBtn, ivClear,
          layout_2, layout1, layout2, next, next2, price);
    }
    // getResourceName turns the stored int id back into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
