/*
 * Binds item_b_report_unscramble, a LinearLayout root with the TextViews chileName and name and
 * the ImageView iv_arrow, to public fields. The inflate overloads inflate the layout and then call
 * bind. bind checks the three children in declaration order and builds the binding only if all are
 * present. Otherwise it throws an exception that names the first absent id.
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

public final class ItemBReportUnscrambleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chileName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView name;

  private ItemBReportUnscrambleBinding(@NonNull LinearLayout rootView, @NonNull TextView chileName,
      @NonNull ImageView ivArrow, @NonNull TextView name) {
    this.rootView = rootView;
    this.chileName = chileName;
    this.ivArrow = ivArrow;
    this.name = name;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBReportUnscrambleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBReportUnscrambleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it is added at most once, in
    // the branch below.
    View root = inflater.inflate(R.layout.item_b_report_unscramble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBReportUnscrambleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed search breaks out with id unchanged, which skips the constructor and jumps to
    // the message code; if chileName is missing, iv_arrow and name are never searched.
    missingId: {
      id = R.id.chileName;
      TextView chileName = ViewBindings.findChildViewById(rootView, id);
      if (chileName == null) {
        break missingId;
      }

      // The layout id iv_arrow is spelled with an underscore, while the field is named ivArrow.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemBReportUnscrambleBinding((LinearLayout) rootView, chileName, ivArrow, name);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // com.lordalor.beirongassistant:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
