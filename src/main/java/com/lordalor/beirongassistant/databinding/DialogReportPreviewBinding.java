/*
 * Gives typed access to dialog_report_preview: an ImageView closeBtn and a RecyclerView
 * recyclerList under a LinearLayout root. inflate creates the view tree and delegates to bind.
 * bind can also wrap a root that was inflated by other code, and either way it returns a binding
 * only when both children exist.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogReportPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView recyclerList;

  private DialogReportPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run closeBtn first, then recyclerList. If both are missing, the exception names
    // closeBtn, because the block is left at the first null.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // Every check has passed at this point, so each argument is non-null, matching the @NonNull
      // fields.
      return new DialogReportPreviewBinding((LinearLayout) rootView, closeBtn, recyclerList);
    }
    // This line is reached only through a break, so id here is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
