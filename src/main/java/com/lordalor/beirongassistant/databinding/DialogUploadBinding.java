/*
 * Binds the dialog_upload layout: an ImageView bound from iv_close, a TextView bound from
 * tv_progress, and a plain View bound from v_progress, all inside a LinearLayout root. inflate
 * creates the tree and passes its root to bind. bind checks the three ids in that order, and the
 * first one missing aborts with a NullPointerException that names its id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvProgress;

  /**
   * Typed only as View, so callers get just the base View API on it without a cast.
   */
  @NonNull
  public final View vProgress;

  private DialogUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvProgress, @NonNull View vProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvProgress = tvProgress;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides later where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always uses attach false so that it returns the layout root. Attaching is
    // done separately, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // The order of checks decides which id is reported: if both tv_progress and v_progress are
    // absent, the message names tv_progress.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.v_progress;
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other root type throws ClassCastException after
      // all three lookups pass.
      return new DialogUploadBinding((LinearLayout) rootView, ivClose, tvProgress, vProgress);
    }
    // The id left in id is the one that failed; for example, a layout without v_progress yields a
    // message ending in ":id/v_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
