/*
 * Binds the dialog_add_user layout: two TextView buttons, a close ImageView and an EditText, under
 * a LinearLayout root. inflate inflates and delegates to bind. bind checks each id in order and
 * either returns a complete binding or throws for the first absent view.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogAddUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText moneyEdit;

  /**
   * Reached only from bind, after all four views have been found.
   */
  private DialogAddUserBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull TextView closeBtn, @NonNull ImageView closeImage, @NonNull EditText moneyEdit) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.closeBtn = closeBtn;
    this.closeImage = closeImage;
    this.moneyEdit = moneyEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the dialog root and not parent.
    View root = inflater.inflate(R.layout.dialog_add_user, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break the exception can name the exact view that
    // was missing.
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      // Here closeBtn is cast to TextView; the same id is an ImageView in the assign-user dialog,
      // and each binding casts according to its own layout.
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      EditText moneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (moneyEdit == null) {
        break missingId;
      }

      // The cast succeeds only if the dialog's top-level view is a LinearLayout.
      return new DialogAddUserBinding((LinearLayout) rootView, addBtn, closeBtn, closeImage,
          moneyEdit);
    }
    // getResourceName gives the readable package:type/entry name for the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
