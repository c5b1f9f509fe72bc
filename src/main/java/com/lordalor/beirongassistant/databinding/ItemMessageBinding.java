/*
 * Binds the item_message layout, a LinearLayout root holding three text views and two image views,
 * to final fields. inflate creates the views and hands the root to bind. bind looks each child up
 * by id and either builds the binding or throws naming the first id it could not find.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this field is a TextView taken from the layout's context id, not an Android
   * Context.
   */
  @NonNull
  public final TextView context;

  @NonNull
  public final ImageView delChecked;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView context,
      @NonNull ImageView delChecked, @NonNull ImageView newImage, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.context = context;
    this.delChecked = delChecked;
    this.newImage = newImage;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; the parent, when given, only
    // shapes its LayoutParams until addView below attaches it.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all five lookups. A null from any of them jumps
    // past the constructor to the throw, and id is left naming the view that was missing.
    missingId: {
      id = R.id.context;
      TextView context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.delChecked;
      ImageView delChecked = ViewBindings.findChildViewById(rootView, id);
      if (delChecked == null) {
        break missingId;
      }

      id = R.id.newImage;
      ImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child has been found by this point. The cast fails with ClassCastException if the
      // root of the layout is not a LinearLayout.
      return new ItemMessageBinding((LinearLayout) rootView, context, delChecked, newImage, time,
          title);
    }
    // Converting id to its resource name gives a readable message, such as a missing delChecked
    // reported by name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
