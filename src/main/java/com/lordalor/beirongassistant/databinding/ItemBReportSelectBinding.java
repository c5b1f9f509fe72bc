/*
 * Binds item_b_report_select, a LinearLayout root holding two TextViews and an ImageView, to
 * public fields. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * elseText, iv_select and name in that order, and it throws on the first one it cannot find.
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

public final class ItemBReportSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView elseText;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView name;

  private ItemBReportSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView elseText,
      @NonNull ImageView ivSelect, @NonNull TextView name) {
    this.rootView = rootView;
    this.elseText = elseText;
    this.ivSelect = ivSelect;
    this.name = name;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBReportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBReportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; it is added to the parent below only on request,
    // so a null parent must go with a false flag.
    View root = inflater.inflate(R.layout.item_b_report_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBReportSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, so a break carries the exact missing id to
    // the message below.
    missingId: {
      id = R.id.elseText;
      TextView elseText = ViewBindings.findChildViewById(rootView, id);
      if (elseText == null) {
        break missingId;
      }

      // The layout id iv_select uses an underscore while the field is ivSelect, so renaming the id
      // in the layout means changing this reference as well.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout whose root changes type throws
      // ClassCastException.
      return new ItemBReportSelectBinding((LinearLayout) rootView, elseText, ivSelect, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
