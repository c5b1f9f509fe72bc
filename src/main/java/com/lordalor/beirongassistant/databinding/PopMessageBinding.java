/*
 * Wraps the pop_message layout: a LinearLayout root and two TextViews under R.id.delBtn and
 * R.id.setBtn. inflate delegates to bind, which looks up delBtn first and setBtn second and
 * constructs the binding only when both are present.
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

public final class PopMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView here, while the search layout's delBtn is an ImageView; both use
   * R.id.delBtn, but each binding looks it up only within its own inflated tree.
   */
  @NonNull
  public final TextView delBtn;

  @NonNull
  public final TextView setBtn;

  private PopMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView delBtn,
      @NonNull TextView setBtn) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.setBtn = setBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root; the
    // manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out with id still set to that lookup's ID; if delBtn is
    // missing, setBtn is never searched.
    missingId: {
      id = R.id.delBtn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.setBtn;
      TextView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      return new PopMessageBinding((LinearLayout) rootView, delBtn, setBtn);
    }
    // Only the first missing view is reported, since the block stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
