/*
 * Binds the dialog_time_pick layout: a LinearLayout root, cancel and confirm TextViews, and two
 * WheelView instances from the com.zyyoona7.wheel library for month and year. inflate builds the
 * view tree and passes it to bind; bind fetches the four children in order and constructs the
 * binding only when all are found. A missing child leads to a NullPointerException carrying its
 * resource name.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.zyyoona7.wheel.WheelView;

public final class DialogTimePickBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  /**
   * The type comes from the com.zyyoona7.wheel library, so the layout must declare that class for
   * this id or the assignment from findChildViewById fails.
   */
  public final WheelView wvMonth;

  public final WheelView wvYear;

  private DialogTimePickBinding(LinearLayout rootView, TextView tvCancel, TextView tvConfirm,
      WheelView wvMonth, WheelView wvYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTimePickBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static DialogTimePickBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attach false and added afterwards; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_time_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTimePickBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order tv_cancel, tv_confirm, wv_month, wv_year sets which id is named when more than one
    // child is missing.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wv_month;
      WheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // Reached only once all four children were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new DialogTimePickBinding((LinearLayout) rootView, tvCancel, tvConfirm, wvMonth,
          wvYear);
    }
    // If only wv_year is missing, id still equals R.id.wv_year and the message ends with
    // id/wv_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
