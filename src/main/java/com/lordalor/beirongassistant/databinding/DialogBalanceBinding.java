/*
 * Binds the dialog_balance layout: a close ImageView and a recharge TextView, under a LinearLayout
 * root. inflate delegates to bind. bind checks both ids in order and throws a NullPointerException
 * naming the first one absent.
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

public final class DialogBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView promptlyRechargeBtn;

  private DialogBalanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView promptlyRechargeBtn) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.promptlyRechargeBtn = promptlyRechargeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_balance, parent, false);
    // Passing attachToParent as true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, the code after this block knows which view was
    // missing; for example, it reports promptlyRechargeBtn if only that view is absent.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.promptlyRechargeBtn;
      TextView promptlyRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (promptlyRechargeBtn == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new DialogBalanceBinding((LinearLayout) rootView, closeImage, promptlyRechargeBtn);
    }
    // getResourceName turns the failing id into package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
