/*
 * Inflates the dialog_become_agent_restrict layout, or wraps a copy that is already inflated, and
 * returns typed references to its confirm text, dismiss image and message text. Both inflate
 * overloads end in bind, and bind is the only place an instance is built, so every instance holds
 * views that were found under a single LinearLayout root.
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

public final class DialogBecomeAgentRestrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvMessage;

  private DialogBecomeAgentRestrictBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivDismiss, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivDismiss = ivDismiss;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBecomeAgentRestrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBecomeAgentRestrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the root, while attachToRoot stays false.
    // The root is attached below only when asked, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_become_agent_restrict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBecomeAgentRestrictBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource that was looked up last, so a null lookup breaks out with id
    // naming that view. For example, if btnConfirm is found but ivDismiss is absent, the message
    // names ivDismiss and tvMessage is never searched.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root being bound is a LinearLayout.
      return new DialogBecomeAgentRestrictBinding((LinearLayout) rootView, btnConfirm, ivDismiss,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
