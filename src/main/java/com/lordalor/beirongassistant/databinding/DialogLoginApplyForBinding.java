/*
 * Gives typed access to three text views of the dialog_login_apply_for layout: applyForBtn,
 * applytop and cancelBut. inflate creates the layout and passes its root to bind, which checks
 * each child in turn and throws on the first one missing. Only a root with all three children
 * produces an instance.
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

public final class DialogLoginApplyForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyForBtn;

  @NonNull
  public final TextView applytop;

  @NonNull
  public final TextView cancelBut;

  private DialogLoginApplyForBinding(@NonNull LinearLayout rootView, @NonNull TextView applyForBtn,
      @NonNull TextView applytop, @NonNull TextView cancelBut) {
    this.rootView = rootView;
    this.applyForBtn = applyForBtn;
    this.applytop = applytop;
    this.cancelBut = cancelBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginApplyForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root itself comes back, and then adds it to
    // parent only when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_login_apply_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginApplyForBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order applyForBtn, applytop, cancelBut decides which id is reported; if applytop and
      // cancelBut are both missing, the message names applytop.
      id = R.id.applyForBtn;
      TextView applyForBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyForBtn == null) {
        break missingId;
      }

      id = R.id.applytop;
      TextView applytop = ViewBindings.findChildViewById(rootView, id);
      if (applytop == null) {
        break missingId;
      }

      id = R.id.cancelBut;
      TextView cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogLoginApplyForBinding((LinearLayout) rootView, applyForBtn, applytop,
          cancelBut);
    }
    // getResourceName turns the id left by the break into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
