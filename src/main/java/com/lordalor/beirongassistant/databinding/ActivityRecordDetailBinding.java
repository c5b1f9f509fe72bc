/*
 * Maps the activity_record_detail layout onto typed view fields. inflate builds the view tree and
 * hands its root to bind, which resolves every required child by id before the constructor runs.
 * An instance exists only when all four children were found, and its fields never change
 * afterwards.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  /**
   * Private, so bind is the one path to an instance, and bind reaches it only after every lookup
   * succeeded.
   */
  private ActivityRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding clTitle,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvDetail,
      @NonNull SwipeRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rlTitle = rlTitle;
    this.rvDetail = rvDetail;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the root is added at most once, by the branch
    // below; a non-null parent still supplies layout params. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view and
    // skips the later lookups.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityRecordDetailBinding((LinearLayout) rootView, binding_clTitle, rlTitle,
          rvDetail, smartRefresh);
    }
    // Example: if rv_detail is absent, id is R.id.rv_detail and the message ends with a resource
    // name of the form package:id/rv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
