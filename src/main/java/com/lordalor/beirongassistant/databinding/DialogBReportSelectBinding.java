/*
 * Binds the dialog_b_report_select layout: a RecyclerView and a cancel TextView, under a
 * LinearLayout root. bind looks both up in order and returns the binding, or throws naming the
 * first missing id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogBReportSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so the compayList view must be a RecyclerView or a subclass; the field
   * keeps the id's spelling.
   */
  @NonNull
  public final RecyclerView compayList;

  @NonNull
  public final TextView tvCancel;

  private DialogBReportSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView compayList, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.compayList = compayList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBReportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBReportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the dialog root rather than parent.
    View root = inflater.inflate(R.layout.dialog_b_report_select, parent, false);
    // A null parent combined with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBReportSelectBinding bind(@NonNull View rootView) {
    int id;
    // If compayList is absent, tv_cancel is never looked up and only compayList appears in the
    // error.
    missingId: {
      id = R.id.compayList;
      RecyclerView compayList = ViewBindings.findChildViewById(rootView, id);
      if (compayList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a LinearLayout.
      return new DialogBReportSelectBinding((LinearLayout) rootView, compayList, tvCancel);
    }
    // The id left by the failed lookup becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
