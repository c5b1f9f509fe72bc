/*
 * Binds the views of the activity_confirm_password layout to typed fields: an included title, two
 * password fields each paired with an image view, a confirm text and a warning text. inflate
 * creates the layout and delegates to bind. bind finds each view in order, wraps the title in a
 * ViewTitleBinding, and calls the private constructor only once all of them have been found. A
 * missing view ends binding with a NullPointerException carrying its resource name.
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

public final class ActivityConfirmPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Title layout kept as a ViewTitleBinding, built by bind from the view with id R.id.cl_title.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  /**
   * editPassword1 and editPassword2 are separate lookups; no listener or input type is set on
   * either here.
   */
  @NonNull
  public final EditText editPassword1;

  @NonNull
  public final EditText editPassword2;

  @NonNull
  public final ImageView ivPasswordShow1;

  @NonNull
  public final ImageView ivPasswordShow2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWarning;

  private ActivityConfirmPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull EditText editPassword1,
      @NonNull EditText editPassword2, @NonNull ImageView ivPasswordShow1,
      @NonNull ImageView ivPasswordShow2, @NonNull TextView tvConfirm, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editPassword1 = editPassword1;
    this.editPassword2 = editPassword2;
    this.ivPasswordShow1 = ivPasswordShow1;
    this.ivPasswordShow2 = ivPasswordShow2;
    this.tvConfirm = tvConfirm;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps parent's layout
    // params while leaving attaching to attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // cl_title is looked up first, so a layout missing it reports that id regardless of which
    // other views are present.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.edit_password_1;
      EditText editPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (editPassword1 == null) {
        break missingId;
      }

      id = R.id.edit_password_2;
      EditText editPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (editPassword2 == null) {
        break missingId;
      }

      id = R.id.iv_password_show_1;
      ImageView ivPasswordShow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow1 == null) {
        break missingId;
      }

      id = R.id.iv_password_show_2;
      ImageView ivPasswordShow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout root to be that type.
      return new ActivityConfirmPasswordBinding((LinearLayout) rootView, binding_clTitle,
          editPassword1, editPassword2, ivPasswordShow1, ivPasswordShow2, tvConfirm, tvWarning);
    }
    // getResourceName maps the id captured at the break to a name for the message; for example, it
    // gets R.id.tv_warning when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
