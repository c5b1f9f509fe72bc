/*
 * Binds the item_subordinate_earnings layout. It exposes one ImageView (logo) and five TextViews
 * (money, name, phone, time, type) under a LinearLayout root. inflate hands the tree to bind,
 * which looks up each child in a fixed order and builds the holder only when all six are present.
 * Otherwise it throws a NullPointerException whose message carries the first missing child's
 * resource name.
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

public final class ItemSubordinateEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private ItemSubordinateEarningsBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView money, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.logo = logo;
    this.money = money;
    this.name = name;
    this.phone = phone;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubordinateEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubordinateEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflation keeps the returned view as the layout root. Attachment happens
    // through addView only on request, so a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_subordinate_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubordinateEarningsBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups decides which ID is reported. With logo present and both money and time
    // absent, the block breaks at money, so id is R.id.money and time is never checked.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException here,
      // after the children were found.
      return new ItemSubordinateEarningsBinding((LinearLayout) rootView, logo, money, name, phone,
          time, type);
    }
    // Converts the stored id to its resource name so the exception shows which child the layout
    // lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
