/*
 * Wraps the item_complaint_proof_add layout so callers get its one ImageView, iv_add, as a typed
 * field instead of searching for it themselves. Both inflate overloads end in bind. bind finds the
 * child under the FrameLayout root and casts the root. If the child is absent, it throws a
 * NullPointerException that names the id, and no binding is returned.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemComplaintProofAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Private, so every instance comes from bind after iv_add has been found; ivAdd is therefore
   * never null on a live binding.
   */
  private ItemComplaintProofAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintProofAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintProofAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build suitable layout params, and
    // attaching is left to the next step. When attachToParent is true the parent must be non-null,
    // or addView is called on null.
    View root = inflater.inflate(R.layout.item_complaint_proof_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintProofAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      return new ItemComplaintProofAddBinding((FrameLayout) rootView, ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
