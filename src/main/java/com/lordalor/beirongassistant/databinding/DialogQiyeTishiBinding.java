/*
 * Inflates or wraps the dialog_qiye_tishi layout and exposes one close image and two close-style
 * text views. Both inflate overloads end in bind, which checks the three ids in order and either
 * builds the binding or throws, naming the first absent view.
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

public final class DialogQiyeTishiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * closeBtn is an ImageView here, while the closeBtn in DialogCommonBinding is a TextView. The
   * same id name is typed per layout, so each binding must match its own layout's view class.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView closeNoBtn;

  @NonNull
  public final TextView closeOffBtn;

  private DialogQiyeTishiBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView closeNoBtn, @NonNull TextView closeOffBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeNoBtn = closeNoBtn;
    this.closeOffBtn = closeOffBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQiyeTishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQiyeTishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters; attaching needs
    // attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qiye_tishi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQiyeTishiBinding bind(@NonNull View rootView) {
    int id;
    // If closeBtn and closeNoBtn are found but closeOffBtn is not, id is R.id.closeOffBtn at the
    // break, and that name appears in the exception.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeNoBtn;
      TextView closeNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeNoBtn == null) {
        break missingId;
      }

      id = R.id.closeOffBtn;
      TextView closeOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeOffBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the argument order must match the constructor,
      // since the two TextView arguments could be swapped without a compile error.
      return new DialogQiyeTishiBinding((LinearLayout) rootView, closeBtn, closeNoBtn, closeOffBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
