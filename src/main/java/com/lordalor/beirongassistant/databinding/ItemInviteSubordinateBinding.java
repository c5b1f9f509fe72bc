/*
 * Wraps the item_invite_subordinate layout, a LinearLayout root with four text views (btn is one
 * of them) and two image views, and exposes each as a final field. inflate builds the view tree
 * and delegates to bind, which resolves all six children in one pass. bind either returns a
 * complete binding or throws, so no instance ever has a null field.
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

public final class ItemInviteSubordinateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  private ItemInviteSubordinateBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView image, @NonNull ImageView logo, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView time) {
    this.rootView = rootView;
    this.btn = btn;
    this.image = image;
    this.logo = logo;
    this.name = name;
    this.phone = phone;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteSubordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteSubordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so the returned root is always the
    // item's own LinearLayout whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.item_invite_subordinate, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // callers that attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteSubordinateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. Control then falls through to the error path, and the constructor below is skipped.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // Reached only after all six lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemInviteSubordinateBinding((LinearLayout) rootView, btn, image, logo, name,
          phone, time);
    }
    // The error names the missing id by its resource name, for example a layout lacking logo is
    // reported under logo rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
