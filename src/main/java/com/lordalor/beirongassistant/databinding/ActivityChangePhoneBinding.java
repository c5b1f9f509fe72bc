/*
 * Binds the activity_change_phone layout. bind finds the included title, two EditText fields and
 * three TextView fields by id, in that order, and hands them with the LinearLayout root to the
 * private constructor. A missing id ends the lookups and bind throws a NullPointerException naming
 * it, so every field of a returned binding refers to a real view. inflate creates the view tree
 * first and then calls bind.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameter order must match the argument order in bind. editCode and editPhone are both
   * EditText, and the three TextView parameters share a type, so a mix-up would still compile.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding clTitle,
      @NonNull EditText editCode, @NonNull EditText editPhone, @NonNull TextView tvCode,
      @NonNull TextView tvOldPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.tvCode = tvCode;
    this.tvOldPhone = tvOldPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the new root, not the parent, comes back. attachToParent
    // then decides whether addView is called, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With tv_code missing, for instance, id ends as R.id.tv_code,
    // and tv_old_phone and tv_submit are never looked up.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The found title view is wrapped in its own binding before the next lookup.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_old_phone;
      TextView tvOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityChangePhoneBinding((LinearLayout) rootView, binding_clTitle, editCode,
          editPhone, tvCode, tvOldPhone, tvSubmit);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
