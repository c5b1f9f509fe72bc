/*
 * Binds the item_signagreement layout: a LinearLayout root holding a TextView text and a plain
 * View v_red_dot. Both inflate overloads end in bind, which resolves the two children in that
 * order. It either returns a holder with both fields set or throws for the first one not found.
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

public final class ItemSignagreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Typed only as View, so any view class placed under R.id.v_red_dot binds, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View vRedDot;

  private ItemSignagreementBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull View vRedDot) {
    this.rootView = rootView;
    this.text = text;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignagreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. Attaching is done separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_signagreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignagreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      return new ItemSignagreementBinding((LinearLayout) rootView, text, vRedDot);
    }
    // If text is missing, v_red_dot is never looked up and id still holds R.id.text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
