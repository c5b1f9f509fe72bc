/*
 * Wraps item_complaint_timeline_node as six public final fields: an ImageView, a LinearLayout
 * body, three TextViews and a plain View, all found under a LinearLayout root. bind looks them up
 * in the order iv_node_icon, ll_node_body, tv_node_line1, tv_node_line2, tv_node_tag,
 * view_dashed_line. The private constructor runs only after all six succeed. The inflate overloads
 * just produce the root view and then defer to bind, so every binding has passed the same checks.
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

public final class ItemComplaintTimelineNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNodeIcon;

  @NonNull
  public final LinearLayout llNodeBody;

  @NonNull
  public final TextView tvNodeLine1;

  @NonNull
  public final TextView tvNodeLine2;

  @NonNull
  public final TextView tvNodeTag;

  /**
   * Typed as plain View, so bind accepts any widget carrying the view_dashed_line id; callers
   * needing a subclass must cast it themselves.
   */
  @NonNull
  public final View viewDashedLine;

  /**
   * Only bind calls this. Its argument order must match the parameter order, because three
   * parameters share the TextView type and a swap would still compile yet point fields at the
   * wrong views.
   */
  private ItemComplaintTimelineNodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNodeIcon, @NonNull LinearLayout llNodeBody,
      @NonNull TextView tvNodeLine1, @NonNull TextView tvNodeLine2, @NonNull TextView tvNodeTag,
      @NonNull View viewDashedLine) {
    this.rootView = rootView;
    this.ivNodeIcon = ivNodeIcon;
    this.llNodeBody = llNodeBody;
    this.tvNodeLine1 = tvNodeLine1;
    this.tvNodeLine2 = tvNodeLine2;
    this.tvNodeTag = tvNodeTag;
    this.viewDashedLine = viewDashedLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTimelineNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintTimelineNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, parent.addView throws a NullPointerException
    // before bind ever runs.
    View root = inflater.inflate(R.layout.item_complaint_timeline_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintTimelineNodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root's whole subtree, so views nested inside ll_node_body are found
    // just like direct children. The root itself is not matched by these searches.
    missingId: {
      id = R.id.iv_node_icon;
      ImageView ivNodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNodeIcon == null) {
        break missingId;
      }

      id = R.id.ll_node_body;
      LinearLayout llNodeBody = ViewBindings.findChildViewById(rootView, id);
      if (llNodeBody == null) {
        break missingId;
      }

      id = R.id.tv_node_line1;
      TextView tvNodeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeLine1 == null) {
        break missingId;
      }

      id = R.id.tv_node_line2;
      TextView tvNodeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeLine2 == null) {
        break missingId;
      }

      id = R.id.tv_node_tag;
      TextView tvNodeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeTag == null) {
        break missingId;
      }

      id = R.id.view_dashed_line;
      View viewDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashedLine == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type; any other root type throws
      // ClassCastException here.
      return new ItemComplaintTimelineNodeBinding((LinearLayout) rootView, ivNodeIcon, llNodeBody,
          tvNodeLine1, tvNodeLine2, tvNodeTag, viewDashedLine);
    }
    // At this point id holds the first of the six ids that failed. Later ones were never searched,
    // so only one missing view is reported per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
