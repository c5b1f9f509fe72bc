/*
 * Gives typed access to the views of the activity_appeal_result layout. inflate builds the tree
 * and hands the root to bind. bind looks up five views by ID and binds the title layout through
 * ViewTitleBinding, then casts the root to LinearLayout to construct the binding. If any lookup
 * fails, it throws an exception naming the missing view.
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

public final class ActivityAppealResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextView tvBack1;

  @NonNull
  public final TextView tvBack2;

  /**
   * Private, so instances exist only when bind has found every view; each parameter is assigned to
   * the field of the same name.
   */
  private ActivityAppealResultBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llSuccess, @NonNull TextView tvBack1, @NonNull TextView tvBack2) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llFail = llFail;
    this.llSuccess = llSuccess;
    this.tvBack1 = tvBack1;
    this.tvBack2 = tvBack2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating against the parent, so the root keeps its layout params
    // and the inflated root itself is bound. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appeal_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    // Lookups run in field order; id is set before each one, so the code after the block reports
    // the first view that was not found.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.ll_fail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.tv_back_1;
      TextView tvBack1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBack1 == null) {
        break missingId;
      }

      id = R.id.tv_back_2;
      TextView tvBack2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBack2 == null) {
        break missingId;
      }

      return new ActivityAppealResultBinding((LinearLayout) rootView, binding_clTitle, llFail,
          llSuccess, tvBack1, tvBack2);
    }
    // Worked case: with every view present except tv_back_2, id holds R.id.tv_back_2 here and the
    // message names tv_back_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
