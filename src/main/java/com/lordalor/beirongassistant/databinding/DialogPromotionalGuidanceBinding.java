/*
 * Binds the dialog_promotional_guidance layout to five text views, named friend, link, qq, qrcode
 * and wechat, under a LinearLayout root. inflate creates the view tree and hands it to bind. bind
 * searches for the five ids in a fixed order and builds the binding only when all five are found,
 * so each public field is non-null once an instance exists.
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

public final class DialogPromotionalGuidanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvWechat;

  private DialogPromotionalGuidanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFriend, @NonNull TextView tvLink, @NonNull TextView tvQq,
      @NonNull TextView tvQrcode, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.tvFriend = tvFriend;
    this.tvLink = tvLink;
    this.tvQq = tvQq;
    this.tvQrcode = tvQrcode;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromotionalGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionalGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout parameters without attaching it;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_promotional_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionalGuidanceBinding bind(@NonNull View rootView) {
    int id;
    // The search order is tv_friend, tv_link, tv_qq, tv_qrcode, tv_wechat. If only tv_qrcode is
    // absent, the first three succeed, id becomes R.id.tv_qrcode, and the break skips tv_wechat.
    missingId: {
      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new DialogPromotionalGuidanceBinding((LinearLayout) rootView, tvFriend, tvLink, tvQq,
          tvQrcode, tvWechat);
    }
    // Reached only through a break, so the name reported is always the one for the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
