/*
 * Wraps the item_zt_un_report layout: a LinearLayout root with twelve required children, which are
 * nine TextViews, a RelativeLayout, a LinearLayout and an ImageView. Inflating through either
 * overload ends in bind, which finds each child by id in order and fails on the first missing one.
 * Otherwise it builds the binding, whose public fields hold the found views.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemZtUnReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view whose id is layout, not one named after this field; bind holds it under
   * the local name layout2.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout loading;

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
  public final TextView someId;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvGenerate;

  /**
   * Private; only bind calls it, after confirming each view is present.
   */
  private ItemZtUnReportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layout_2, @NonNull LinearLayout loading, @NonNull TextView name,
      @NonNull TextView personTemplateName, @NonNull TextView phone,
      @NonNull TextView reportName, @NonNull TextView reportNum, @NonNull TextView someId,
      @NonNull ImageView startImage, @NonNull TextView startText, @NonNull TextView time,
      @NonNull TextView tvGenerate) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.loading = loading;
    this.name = name;
    this.personTemplateName = personTemplateName;
    this.phone = phone;
    this.reportName = reportName;
    this.reportNum = reportNum;
    this.someId = someId;
    this.startImage = startImage;
    this.startText = startText;
    this.time = time;
    this.tvGenerate = tvGenerate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZtUnReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZtUnReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params for
    // that parent while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.item_zt_un_report, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and must contain all twelve ids; the first absent id ends the
   * search.
   */
  @NonNull
  public static ItemZtUnReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Since each id is assigned just before its search, a break leaves id on the missing view. If
    // both reportNum and time were absent, reportNum would be reported because it is searched
    // first.
    missingId: {
      // The id layout is what supplies the layout_2 field, through the local layout2.
      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      id = R.id.some_id;
      TextView someId = ViewBindings.findChildViewById(rootView, id);
      if (someId == null) {
        break missingId;
      }

      id = R.id.startImage;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root cast throws ClassCastException if the layout's top
      // view is not a LinearLayout.
      return new ItemZtUnReportBinding((LinearLayout) rootView, layout2, loading, name,
          personTemplateName, phone, reportName, reportNum, someId, startImage, startText, time,
          tvGenerate);
    }
    // Turns the int id into its full package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
