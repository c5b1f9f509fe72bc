/*
 * Binds the dialog_shape layout: a LinearLayout root with seven TextViews and a WebView, all
 * required. Instances come from inflate, which inflates the layout and hands it to bind, or from
 * bind on a view inflated elsewhere. bind walks the ids in a fixed sequence, and a missing view
 * stops it before the constructor runs, so every field of a built binding is set.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogShapeBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView bctp;

  public final TextView tvCancel;

  public final TextView tvFriend;

  public final TextView tvLink;

  public final TextView tvQq;

  public final TextView tvWechat;

  public final TextView tvZfb;

  /**
   * The only non-TextView child; it is looked up last, so it is reported only when all seven
   * TextViews were found.
   */
  public final WebView webView;

  private DialogShapeBinding(LinearLayout rootView, TextView bctp, TextView tvCancel,
      TextView tvFriend, TextView tvLink, TextView tvQq, TextView tvWechat, TextView tvZfb,
      WebView webView) {
    this.rootView = rootView;
    this.bctp = bctp;
    this.tvCancel = tvCancel;
    this.tvFriend = tvFriend;
    this.tvLink = tvLink;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
    this.tvZfb = tvZfb;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogShapeBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  public static DialogShapeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogShapeBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order here is bctp, tv_cancel, tv_friend, tv_link, tv_qq, tv_wechat, tv_zfb, webView; with
    // tv_link and webView both missing, only tv_link appears in the error.
    missingId: {
      id = R.id.bctp;
      TextView bctp = ViewBindings.findChildViewById(rootView, id);
      if (bctp == null) {
        break missingId;
      }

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

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All eight lookups succeeded to get here; the root is cast to LinearLayout and throws if
      // the layout uses another root type.
      return new DialogShapeBinding((LinearLayout) rootView, bctp, tvCancel, tvFriend, tvLink,
          tvQq, tvWechat, tvZfb, webView);
    }
    // The resource name of the failing id, for example one ending in id/tv_qq, is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
