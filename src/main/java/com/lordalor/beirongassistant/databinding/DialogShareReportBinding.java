/*
 * Wraps the dialog_share_report layout as a ViewBinding with a LinearLayout root and five required
 * TextViews. The inflate path inflates the layout, optionally attaches it to a parent, and calls
 * bind. bind locates each view in order, stops at the first one not found, and reports that view's
 * resource name in a NullPointerException. Only a complete set of views reaches the private
 * constructor.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogShareReportBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvFriend;

  public final TextView tvLink;

  public final TextView tvQq;

  public final TextView tvWechat;

  private DialogShareReportBinding(LinearLayout rootView, TextView tvCancel, TextView tvFriend,
      TextView tvLink, TextView tvQq, TextView tvWechat) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFriend = tvFriend;
    this.tvLink = tvLink;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogShareReportBinding inflate(LayoutInflater inflater) {
    // With no parent supplied, the returned root stays detached.
    return inflate(inflater, null, false);
  }

  public static DialogShareReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens by the later addView, not in inflate, so a null parent combined with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_share_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogShareReportBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checked in the order tv_cancel, tv_friend, tv_link, tv_qq, tv_wechat; this order fixes which
    // id an error names when more than one is absent.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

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

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException if the layout's top element is
      // of another type.
      return new DialogShareReportBinding((LinearLayout) rootView, tvCancel, tvFriend, tvLink,
          tvQq, tvWechat);
    }
    // If only tv_wechat were missing, id would hold R.id.tv_wechat and the message would end with
    // id/tv_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
