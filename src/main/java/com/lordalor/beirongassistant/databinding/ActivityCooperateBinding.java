/*
 * Binds the views of the activity_cooperate layout, which has a LinearLayout root, to typed
 * fields. Callers get an instance only through inflate or bind, and inflate inflates the layout
 * and passes its root to bind. bind looks up each required view in a fixed order and wraps the
 * included title in a ViewTitleBinding. It builds the instance with the private constructor only
 * when nothing is missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityCooperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested ViewTitleBinding for the included title, built from the view with id R.id.cl_title.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivWechat;

  /**
   * rlTitle is a separate RelativeLayout lookup with id R.id.rl_title, distinct from the clTitle
   * binding.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEmail;

  /**
   * tvEmailCopy and tvWechatCopy are only bound here; no click handling or clipboard work happens
   * in this class.
   */
  @NonNull
  public final TextView tvEmailCopy;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatCopy;

  private ActivityCooperateBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull ImageView ivEmail, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivWechat, @NonNull RelativeLayout rlTitle, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailCopy, @NonNull TextView tvWechat, @NonNull TextView tvWechatCopy) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivEmail = ivEmail;
    this.ivQrcode = ivQrcode;
    this.ivWechat = ivWechat;
    this.rlTitle = rlTitle;
    this.tvEmail = tvEmail;
    this.tvEmailCopy = tvEmailCopy;
    this.tvWechat = tvWechat;
    this.tvWechatCopy = tvWechatCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the manual addView below does it, and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title binding is made before iv_email is searched for, so it is created even if a
      // later lookup fails.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_copy;
      TextView tvEmailCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCopy == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_copy;
      TextView tvWechatCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCopy == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root is cast to LinearLayout here.
      return new ActivityCooperateBinding((LinearLayout) rootView, binding_clTitle, ivEmail,
          ivQrcode, ivWechat, rlTitle, tvEmail, tvEmailCopy, tvWechat, tvWechatCopy);
    }
    // Example: with iv_qrcode absent, the third lookup breaks out, id is R.id.iv_qrcode, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
