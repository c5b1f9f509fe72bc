/*
 * Binds the item_report_instruction layout, a LinearLayout root with an image view, a nested
 * LinearLayout and a text view, to final fields. inflate creates the views and hands the root to
 * bind. bind resolves the three children by id and builds the binding only when all exist,
 * otherwise it throws.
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

public final class ItemReportInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A LinearLayout inside the root, found by its own id; it is a separate view from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final TextView tvName;

  private ItemReportInstructionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llInstruction, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llInstruction = llInstruction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation returns the item's root. If attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as iv_icon, ll_instruction, tv_name. The first null breaks out with id still
    // holding that view's id.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_instruction;
      LinearLayout llInstruction = ViewBindings.findChildViewById(rootView, id);
      if (llInstruction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three children exist here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemReportInstructionBinding((LinearLayout) rootView, ivIcon, llInstruction,
          tvName);
    }
    // The failed id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
