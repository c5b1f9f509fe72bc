/*
 * Gives typed access to the views of the activity_wechat_withdraw layout: the title bar wrapped in
 * its own ViewTitleBinding, one EditText and nine TextViews. inflate turns the layout resource
 * into a view tree and passes its root to bind, which can also be called directly on a tree
 * inflated elsewhere. bind looks up each id in a fixed order and leaves the labeled block at the
 * first one it cannot find. Otherwise it builds the instance through the private constructor, and
 * the final public fields are read directly by callers.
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

public final class ActivityWechatWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView shijidaozhang;

  @NonNull
  public final TextView shouxufei;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMyType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWithdrawType;

  /**
   * The constructor is private, so instances come only from bind, which passes a found view for
   * every parameter.
   */
  private ActivityWechatWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull EditText editCode,
      @NonNull TextView shijidaozhang, @NonNull TextView shouxufei, @NonNull TextView tvBinding,
      @NonNull TextView tvCode, @NonNull TextView tvCommission, @NonNull TextView tvConfirm,
      @NonNull TextView tvMyType, @NonNull TextView tvType, @NonNull TextView tvWithdrawType) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editCode = editCode;
    this.shijidaozhang = shijidaozhang;
    this.shouxufei = shouxufei;
    this.tvBinding = tvBinding;
    this.tvCode = tvCode;
    this.tvCommission = tvCommission;
    this.tvConfirm = tvConfirm;
    this.tvMyType = tvMyType;
    this.tvType = tvType;
    this.tvWithdrawType = tvWithdrawType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent is only used for layout params, and addView
    // below attaches when asked. So attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_wechat_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its nested binding right away, before the remaining ids are
      // looked up.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.edit_code;
      // findChildViewById is generic, so the result is cast to EditText on assignment. A view of
      // another class under edit_code throws ClassCastException here.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.shijidaozhang;
      TextView shijidaozhang = ViewBindings.findChildViewById(rootView, id);
      if (shijidaozhang == null) {
        break missingId;
      }

      id = R.id.shouxufei;
      TextView shouxufei = ViewBindings.findChildViewById(rootView, id);
      if (shouxufei == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_my_type;
      TextView tvMyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMyType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      return new ActivityWechatWithdrawBinding((LinearLayout) rootView, binding_clTitle, editCode,
          shijidaozhang, shouxufei, tvBinding, tvCode, tvCommission, tvConfirm, tvMyType, tvType,
          tvWithdrawType);
    }
    // Example: if tv_code is absent, id holds R.id.tv_code at the break, and the message ends with
    // its resource name in package:type/entry form, such as
    // com.lordalor.beirongassistant:id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
