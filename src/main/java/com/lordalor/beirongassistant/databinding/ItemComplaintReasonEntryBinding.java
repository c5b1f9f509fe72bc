/*
 * Wraps item_complaint_reason_entry, a LinearLayout row with three TextViews: tv_content, tv_tag
 * and tv_time. The one-argument inflate yields a detached root, and the three-argument form can
 * also add it to a parent. Both then call bind, which resolves the three children in a fixed
 * order, stops at the first one missing, and throws instead of building the binding.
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

public final class ItemComplaintReasonEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  private ItemComplaintReasonEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintReasonEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout params from, so
    // whatever container later receives the row supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintReasonEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_reason_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintReasonEntryBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if tv_content and tv_tag are found but tv_time is not, id equals R.id.tv_time at the
    // break. The exception text then carries that name, and no binding is returned.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the LinearLayout cast throws
      // ClassCastException if the layout's root is some other type.
      return new ItemComplaintReasonEntryBinding((LinearLayout) rootView, tvContent, tvTag, tvTime);
    }
    // The numeric id is turned into its readable resource name, in the package:id/entry form, only
    // on this failure path, so the name lookup costs nothing when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
