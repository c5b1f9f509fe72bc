/*
 * Holds typed references to the activity_report_un_authorization layout: a nested title binding, a
 * RelativeLayout and eight text views. inflate creates the tree and delegates to bind, which
 * resolves each view by id in a fixed order and builds the nested ViewTitleBinding from the
 * cl_title view. bind either returns a fully populated instance or throws for the first absent id,
 * so no field is null once construction succeeds.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityReportUnAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  /**
   * Looked up by R.id.layout, not by an id matching this field's name.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView personTemplateName;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView reportName;

  @NonNull
  public final TextView reportNum;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  private ActivityReportUnAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull RelativeLayout layout2, @NonNull TextView name,
      @NonNull TextView personTemplateName, @NonNull TextView phone, @NonNull TextView reportName,
      @NonNull TextView reportNum, @NonNull TextView shareBtn, @NonNull TextView time,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.layout_2 = layout2;
    this.name = name;
    this.personTemplateName = personTemplateName;
    this.phone = phone;
    this.reportName = reportName;
    this.reportNum = reportNum;
    this.shareBtn = shareBtn;
    this.time = time;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportUnAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportUnAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_un_authorization, parent, false);
    // Callers passing true must also pass a non-null parent, since parent is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportUnAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this labeled block leaves id
    // naming exactly the view that was missing; views after it are never looked up.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The raw cl_title view is wrapped by ViewTitleBinding.bind, and the clTitle field stores
      // that wrapper rather than the view.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.personTemplateName;
      TextView personTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (personTemplateName == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reportName;
      TextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      id = R.id.reportNum;
      TextView reportNum = ViewBindings.findChildViewById(rootView, id);
      if (reportNum == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type gives a
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityReportUnAuthorizationBinding((LinearLayout) rootView, binding_clTitle,
          layout2, name, personTemplateName, phone, reportName, reportNum, shareBtn, time, tips);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
