/*
 * Holds direct references to the views of the dialog_general layout: a LinearLayout root, four
 * TextViews and one ImageView. inflate produces the root, and bind resolves the five children by
 * ID in the order closeConfirm, dialogClose, dialogConfirm, dialogContext, dialogTitle, failing on
 * the first one absent. Instances exist only through bind, so every public field is non-null.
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

public final class DialogGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Of the five child fields only dialogClose is an ImageView; the other four are TextViews.
   */
  @NonNull
  public final TextView closeConfirm;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogContext;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private: bind is the only caller, after it has checked every argument against null.
   */
  private DialogGeneralBinding(@NonNull LinearLayout rootView, @NonNull TextView closeConfirm,
      @NonNull ImageView dialogClose, @NonNull TextView dialogConfirm,
      @NonNull TextView dialogContext, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.closeConfirm = closeConfirm;
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.dialogContext = dialogContext;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.closeConfirm;
      TextView closeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (closeConfirm == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogConfirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialogContext;
      TextView dialogContext = ViewBindings.findChildViewById(rootView, id);
      if (dialogContext == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new DialogGeneralBinding((LinearLayout) rootView, closeConfirm, dialogClose,
          dialogConfirm, dialogContext, dialogTitle);
    }
    // If dialogContext is the first view missing, id equals R.id.dialogContext here and the
    // message reports its resource name; dialogTitle is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
