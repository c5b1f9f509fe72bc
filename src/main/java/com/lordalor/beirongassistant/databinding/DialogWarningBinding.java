/*
 * Binds the dialog_warning layout, exposing eight required views under a LinearLayout root:
 * TextViews, ImageViews, a LinearLayout, and two EditTexts bound from moneyEdit and phoneEdit.
 * inflate builds the tree and passes its root to bind. bind finds each id in turn and builds the
 * instance only if all eight exist. The first absent id is thrown as a NullPointerException
 * carrying its resource name.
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

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * Both EditTexts are exposed directly, so callers read and write their text through these
   * fields.
   */
  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final TextView tipText;

  private DialogWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull ImageView closeImage, @NonNull TextView confirmBtn,
      @NonNull LinearLayout editLayout, @NonNull EditText moneyEdit, @NonNull EditText phoneEdit,
      @NonNull ImageView switchImage, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeImage = closeImage;
    this.confirmBtn = confirmBtn;
    this.editLayout = editLayout;
    this.moneyEdit = moneyEdit;
    this.phoneEdit = phoneEdit;
    this.switchImage = switchImage;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; no parent is used to create its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call itself never attaches, so it returns the layout root. Attaching only
    // happens through addView, and for that the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // The checks run closeBtn through tipText in this order, and only the first missing id is
    // reported. For example, if both moneyEdit and tipText are absent, the message names
    // moneyEdit.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      EditText moneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.switchImage;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; closeBtn, confirmBtn and tipText share a type,
      // so a swap among them would still compile.
      return new DialogWarningBinding((LinearLayout) rootView, closeBtn, closeImage, confirmBtn,
          editLayout, moneyEdit, phoneEdit, switchImage, tipText);
    }
    // Builds the message from the id of the failed lookup, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
