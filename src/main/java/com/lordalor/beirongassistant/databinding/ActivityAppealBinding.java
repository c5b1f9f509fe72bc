/*
 * Gives typed access to the views of the activity_appeal layout. The inflate methods build the
 * tree and pass its root to bind. bind looks up eight views by ID, binds the title layout through
 * ViewTitleBinding, and then creates the binding. A missing view aborts with an exception that
 * names it.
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
import com.lordalor.beirongassistant.utils.RoundedImageView;

public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  /**
   * Typed as the app's RoundedImageView. The cast happens at the assignment in bind, so a view of
   * another class under iv_cover fails there with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only once every view has been found, which is why each field can be
   * NonNull. The argument order must match the call in bind.
   */
  private ActivityAppealBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding clTitle,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivDelete, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llUpload, @NonNull RelativeLayout rlVideo, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.llUpload = llUpload;
    this.rlVideo = rlVideo;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for the root's layout params, but it is attached manually so the
    // inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    // Lookups run in field order, each recording its ID in id before a null result breaks out, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityAppealBinding((LinearLayout) rootView, binding_clTitle, ivCover, ivDelete,
          ivPlay, llUpload, rlVideo, tvSubmit, tvTime);
    }
    // Worked case: if only iv_play is missing, the break comes right after its lookup, so id still
    // holds R.id.iv_play and the message names iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
