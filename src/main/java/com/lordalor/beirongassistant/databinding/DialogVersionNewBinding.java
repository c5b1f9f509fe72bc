/*
 * Binds the dialog_version_new layout: eight required children under a LinearLayout root, one of
 * them an ImageView bound from iv_closes. inflate creates the tree and passes its root to bind.
 * bind looks up the ids in a fixed order and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class DialogVersionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Bound from iv_closes, not iv_close, so the layout must declare that exact id.
   */
  @NonNull
  public final ImageView ivCloses;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdateLate;

  @NonNull
  public final TextView tvUpdateNow;

  private DialogVersionNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivCloses, @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1,
      @NonNull TextView tv1, @NonNull TextView tvContent, @NonNull TextView tvUpdateLate,
      @NonNull TextView tvUpdateNow) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivCloses = ivCloses;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvUpdateLate = tvUpdateLate;
    this.tvUpdateNow = tvUpdateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root comes back; the flag is applied by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_version_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    // Because the order is fixed, a layout missing both iv_1 and tv_update_now reports iv_1.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_closes;
      ImageView ivCloses = ViewBindings.findChildViewById(rootView, id);
      if (ivCloses == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_update_late;
      TextView tvUpdateLate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLate == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      // The tail arguments tvContent, tvUpdateLate and tvUpdateNow are all TextViews, so their
      // order against the constructor can only be checked by reading it.
      return new DialogVersionNewBinding((LinearLayout) rootView, iv1, ivCloses, ll1, rl1, tv1,
          tvContent, tvUpdateLate, tvUpdateNow);
    }
    // Reached only after a break; getResourceName expands the id, giving a message such as one
    // ending in ":id/iv_closes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
