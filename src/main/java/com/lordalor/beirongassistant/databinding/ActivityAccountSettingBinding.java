/*
 * Gives typed, non-null references to the views of the account settings screen, so callers never
 * search the layout by ID themselves. An instance comes either from inflate, which builds the
 * layout and hands the new root to bind, or from bind on a view that is already inflated. bind
 * resolves each required child in a fixed order and wraps the included title in its own
 * ViewTitleBinding. It creates the object only when every lookup succeeded and otherwise throws,
 * naming the first ID it could not find. Every field is final and is set once in the private
 * constructor.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final LinearLayout llChangePhone;

  @NonNull
  public final LinearLayout llLogOff;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPasswordStatus;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView youxuanBtn;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull LinearLayout llChangePhone,
      @NonNull LinearLayout llLogOff, @NonNull LinearLayout llPassword, @NonNull TextView tvLogout,
      @NonNull TextView tvPasswordStatus, @NonNull TextView tvSwitchAccount,
      @NonNull TextView youxuanBtn) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llChangePhone = llChangePhone;
    this.llLogOff = llLogOff;
    this.llPassword = llPassword;
    this.tvLogout = tvLogout;
    this.tvPasswordStatus = tvPasswordStatus;
    this.tvSwitchAccount = tvSwitchAccount;
    this.youxuanBtn = youxuanBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to derive layout params, so the
    // returned view is the layout's own root, which bind can cast; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, because the parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Because id is
    // assigned before each lookup, it still holds the failing ID, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title include is found as a plain View and wrapped in its own binding, so its inner
      // views are reached through clTitle rather than through this class.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.llChangePhone;
      LinearLayout llChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhone == null) {
        break missingId;
      }

      id = R.id.ll_log_off;
      LinearLayout llLogOff = ViewBindings.findChildViewById(rootView, id);
      if (llLogOff == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_password_status;
      TextView tvPasswordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordStatus == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.youxuanBtn;
      TextView youxuanBtn = ViewBindings.findChildViewById(rootView, id);
      if (youxuanBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type would
      // throw ClassCastException here.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, binding_clTitle,
          llChangePhone, llLogOff, llPassword, tvLogout, tvPasswordStatus, tvSwitchAccount,
          youxuanBtn);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form. For example,
    // if the password row were absent, the message would end in id/ll_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
