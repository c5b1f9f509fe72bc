/*
 * Binds the activity_set_password layout into one holder of typed views. inflate builds the view
 * tree from the resource. bind resolves eleven required children and wraps the cl_title child in a
 * ViewTitleBinding. Because the constructor is private, a holder exists only after every lookup in
 * bind has succeeded, so no public field is null. At the first missing ID, bind stops and throws a
 * NullPointerException carrying that ID's resource name. The holder only keeps references; it sets
 * no listeners or text.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title view rather than the view itself.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPassword1;

  @NonNull
  public final EditText editPassword2;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivPasswordShow1;

  @NonNull
  public final ImageView ivPasswordShow2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvWarning;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull EditText editCode,
      @NonNull EditText editPassword1, @NonNull EditText editPassword2, @NonNull EditText editPhone,
      @NonNull ImageView ivPasswordShow1, @NonNull ImageView ivPasswordShow2,
      @NonNull TextView tvCode, @NonNull TextView tvNext, @NonNull TextView tvNotice,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editCode = editCode;
    this.editPassword1 = editPassword1;
    this.editPassword2 = editPassword2;
    this.editPhone = editPhone;
    this.ivPasswordShow1 = ivPasswordShow1;
    this.ivPasswordShow2 = ivPasswordShow2;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
    this.tvNotice = tvNotice;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, so the root is neither attached nor
   * given parent-based layout params.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attachment done below. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, which is the one the error path reports.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Wrapping happens right after the title view is found, before the remaining ten lookups.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.edit_code;
      // findChildViewById is generic, so the result is cast to EditText on assignment; a view of
      // another type under edit_code throws ClassCastException here.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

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

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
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

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a non-LinearLayout root throws
      // ClassCastException.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, binding_clTitle, editCode,
          editPassword1, editPassword2, editPhone, ivPasswordShow1, ivPasswordShow2, tvCode, tvNext,
          tvNotice, tvWarning);
    }
    // Example: if edit_phone is missing, id was set to R.id.edit_phone just before the break, so
    // the message names edit_phone and the six lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
