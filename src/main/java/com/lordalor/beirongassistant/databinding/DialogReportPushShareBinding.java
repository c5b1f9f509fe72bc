/*
 * Wraps dialog_report_push_share: a LinearLayout root with two TextViews, next and pushBtn.
 * inflate builds the tree and, when asked, adds it to the given parent before bind runs. bind
 * looks up next and then push_Btn, and it builds the binding only if both are present.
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

public final class DialogReportPushShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView pushBtn;

  private DialogReportPushShareBinding(@NonNull LinearLayout rootView, @NonNull TextView next,
      @NonNull TextView pushBtn) {
    this.rootView = rootView;
    this.next = next;
    this.pushBtn = pushBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportPushShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportPushShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root. This lets the same code path
    // serve both values of attachToParent, with addView handling the true case.
    View root = inflater.inflate(R.layout.dialog_report_push_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportPushShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The resource id keeps the spelling push_Btn while the field is pushBtn. The missing-view
      // message uses the resource name, so it shows push_Btn.
      id = R.id.push_Btn;
      TextView pushBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushBtn == null) {
        break missingId;
      }

      return new DialogReportPushShareBinding((LinearLayout) rootView, next, pushBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required child, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
