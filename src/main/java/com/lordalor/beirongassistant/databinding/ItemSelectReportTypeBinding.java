/*
 * Binds the item_select_report_type layout. It exposes the TextViews elseText and tv_name and the
 * ImageView iv_select under a LinearLayout root. Callers get either a fully populated holder or a
 * NullPointerException naming the missing child.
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

public final class ItemSelectReportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView elseText;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  private ItemSelectReportTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView elseText,
      @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.elseText = elseText;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent. The
    // explicit addView then attaches it only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectReportTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run elseText, iv_select, tv_name. If both elseText and tv_name are missing, only
    // elseText is reported, because the first break ends the block.
    missingId: {
      id = R.id.elseText;
      TextView elseText = ViewBindings.findChildViewById(rootView, id);
      if (elseText == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectReportTypeBinding((LinearLayout) rootView, elseText, ivSelect, tvName);
    }
    // id here is whichever of the three IDs failed last. An ID the resources cannot name would
    // make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
