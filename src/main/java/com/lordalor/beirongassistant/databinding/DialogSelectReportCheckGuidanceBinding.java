/*
 * Typed holder for dialog_select_report_check_guidance: a LinearLayout root with the TextViews
 * confirmBtn and next. A caller gets an instance from inflate, which builds the view tree, or from
 * bind, which wraps an existing root. In both cases bind first confirms that confirmBtn and then
 * next exist.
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

public final class DialogSelectReportCheckGuidanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView next;

  private DialogSelectReportCheckGuidanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmBtn, @NonNull TextView next) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectReportCheckGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectReportCheckGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root, not the parent, so bind
    // works on the dialog's top element.
    View root = inflater.inflate(R.layout.dialog_select_report_check_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectReportCheckGuidanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If confirmBtn is missing, next is never looked up, and the message names confirmBtn.
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type fails here with
      // ClassCastException instead of the missing-view exception.
      return new DialogSelectReportCheckGuidanceBinding((LinearLayout) rootView, confirmBtn, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
