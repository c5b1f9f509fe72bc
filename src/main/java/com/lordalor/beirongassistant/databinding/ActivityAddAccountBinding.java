/*
 * Exposes the views of the add-account form as final, typed fields: the phone and code inputs, the
 * check image, the code, login and protocol texts, and the included title. inflate creates the
 * layout and passes the root to bind. bind looks up every child in turn and stops at the first one
 * that is missing, reporting its ID in a NullPointerException instead of returning a partly filled
 * object.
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

public final class ActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final ViewTitleBinding viewTitle;

  private ActivityAddAccountBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull ImageView ivCheck, @NonNull TextView tvCode,
      @NonNull TextView tvLogin, @NonNull TextView tvProtocol,
      @NonNull ViewTitleBinding viewTitle) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.ivCheck = ivCheck;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form builds a detached view with no container params; placing getRoot() in
    // a window or parent is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is deferred so that inflate still
    // returns the layout root, not the parent, which the LinearLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at this call, so a parent must accompany
      // attachToParent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so when the block is left early it identifies exactly
    // the view that was not found.
    missingId: {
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

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The title is checked last of the seven views. It is wrapped only after its own lookup
      // succeeds, so all the edit and text fields must already be present before
      // ViewTitleBinding.bind runs.
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      // Reached only when all seven lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ActivityAddAccountBinding((LinearLayout) rootView, editCode, editPhone, ivCheck,
          tvCode, tvLogin, tvProtocol, binding_viewTitle);
    }
    // Converts the failing numeric ID into its resource name, so the exception says which view is
    // missing, for example an entry ending in id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
