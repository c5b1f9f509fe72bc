/*
 * Binds the activity_report_generate layout to typed fields: a nested title binding plus nine
 * TextViews. These are the cancel and confirm labels, two detail lines, and the id, person name,
 * phone, report name and time fields. inflate produces the view tree and passes its root to bind,
 * which checks the ten ids one after another and constructs the binding only if every one
 * resolves; otherwise it throws, naming the first missing id. Callers reach the views through the
 * public final fields, which stay fixed for the life of the binding.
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

public final class ActivityReportGenerateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns without checks; bind is the only caller and has already ruled out null for each
   * argument.
   */
  private ActivityReportGenerateBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDetail1, @NonNull TextView tvDetail2, @NonNull TextView tvId,
      @NonNull TextView tvPersonName, @NonNull TextView tvPhone, @NonNull TextView tvReportName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvId = tvId;
    this.tvPersonName = tvPersonName;
    this.tvPhone = tvPhone;
    this.tvReportName = tvReportName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The second argument only lends the parent's layout params. Attaching happens in the branch
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportGenerateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // cl_title is handed on to ViewTitleBinding.bind, and the field keeps that binding rather
      // than the raw view.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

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

      // The resource id keeps its underscores, tv_detail_1, while the field drops them, tvDetail1;
      // both refer to the same view.
      id = R.id.tv_detail_1;
      TextView tvDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_detail_2;
      TextView tvDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityReportGenerateBinding((LinearLayout) rootView, binding_clTitle, tvCancel,
          tvConfirm, tvDetail1, tvDetail2, tvId, tvPersonName, tvPhone, tvReportName, tvTime);
    }
    // If, say, tv_phone is absent while the earlier seven lookups succeeded, id still holds
    // R.id.tv_phone and the exception text ends with package:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
