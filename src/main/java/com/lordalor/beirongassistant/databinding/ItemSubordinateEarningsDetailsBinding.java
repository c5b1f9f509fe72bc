/*
 * Binds the item_subordinate_earnings_details layout, whose LinearLayout root holds six TextViews:
 * bottomType, meongy, name, time, type and userName. bind resolves them in that order through the
 * labelled block. It either returns a holder with all six set or throws naming the first one
 * missing. Both inflate overloads finish by calling bind on the new root.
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

public final class ItemSubordinateEarningsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomType;

  /**
   * Looked up by R.id.meongy; the field name follows that ID exactly.
   */
  @NonNull
  public final TextView meongy;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView userName;

  private ItemSubordinateEarningsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomType, @NonNull TextView meongy, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView type, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bottomType = bottomType;
    this.meongy = meongy;
    this.name = name;
    this.time = time;
    this.type = type;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubordinateEarningsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubordinateEarningsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; with attachToParent true
    // the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_subordinate_earnings_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubordinateEarningsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching and breaks on null. If only userName is missing, the
    // first five lookups succeed, id ends as R.id.userName, and that name appears in the
    // exception.
    missingId: {
      id = R.id.bottomType;
      TextView bottomType = ViewBindings.findChildViewById(rootView, id);
      if (bottomType == null) {
        break missingId;
      }

      id = R.id.meongy;
      TextView meongy = ViewBindings.findChildViewById(rootView, id);
      if (meongy == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Runs only after all six lookups found their views. The root itself comes from the cast,
      // not from a lookup.
      return new ItemSubordinateEarningsDetailsBinding((LinearLayout) rootView, bottomType, meongy,
          name, time, type, userName);
    }
    // Shared by every failed lookup. The message differs only through the resource name of
    // whichever ID broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
