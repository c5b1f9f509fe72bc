/*
 * Gives typed access to the allowBtn and refuseBtn text views of the dialog_message_permission
 * layout. inflate builds the layout and sends the root to bind, and bind also wraps a root that
 * was inflated elsewhere, throwing if either child is absent.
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

public final class DialogMessagePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allowBtn;

  @NonNull
  public final TextView refuseBtn;

  private DialogMessagePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allowBtn, @NonNull TextView refuseBtn) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.refuseBtn = refuseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent; parent is used only for
    // layout parameters, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_message_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessagePermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // allowBtn is checked first, so when both buttons are missing the message names allowBtn.
      id = R.id.allowBtn;
      TextView allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.refuseBtn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast fails with ClassCastException if rootView is not a
      // LinearLayout.
      return new DialogMessagePermissionBinding((LinearLayout) rootView, allowBtn, refuseBtn);
    }
    // The id left by the break is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
