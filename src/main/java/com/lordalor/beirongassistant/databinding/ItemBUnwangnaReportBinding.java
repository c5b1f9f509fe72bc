/*
 * Binds item_b_unwangna_report, a RelativeLayout root with eight TextViews, one ImageView and
 * three LinearLayouts, to public fields. Both inflate overloads inflate the layout and delegate to
 * bind. bind makes twelve child lookups in a fixed order and stops at the first miss. It then
 * throws an exception that names that id, so a binding either holds every view or is never
 * created. Callers reach the views through the fields, and getRoot returns the RelativeLayout.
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

public final class ItemBUnwangnaReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView companyReportType;

  @NonNull
  public final TextView costPrice;

  @NonNull
  public final TextView estimatePrice;

  @NonNull
  public final TextView hihtText;

  /**
   * Holds the view whose id is layout. It reaches this field through the constructor parameter
   * layout2, so the field name, the parameter name and the resource id all differ.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView reportExamples;

  @NonNull
  public final TextView reportName;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The argument order must match the call at the end of bind exactly. Most parameters are
   * TextViews, so swapping two of them compiles but binds the wrong views.
   */
  private ItemBUnwangnaReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull ImageView checkImage, @NonNull TextView companyReportType,
      @NonNull TextView costPrice, @NonNull TextView estimatePrice, @NonNull TextView hihtText,
      @NonNull LinearLayout layout2, @NonNull LinearLayout moneyLayout,
      @NonNull TextView reportExamples, @NonNull TextView reportName, @NonNull TextView salePrice,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.btn = btn;
    this.checkImage = checkImage;
    this.companyReportType = companyReportType;
    this.costPrice = costPrice;
    this.estimatePrice = estimatePrice;
    this.hihtText = hihtText;
    this.layout_2 = layout2;
    this.moneyLayout = moneyLayout;
    this.reportExamples = reportExamples;
    this.reportName = reportName;
    this.salePrice = salePrice;
    this.topLayout = topLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBUnwangnaReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBUnwangnaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout parameters, but attachment happens only in the branch
    // below, so the view is never added twice.
    View root = inflater.inflate(R.layout.item_b_unwangna_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBUnwangnaReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The twelve lookups follow field declaration order. id is updated before each one, so a break
    // reports the earliest missing view. For example, if costPrice and salePrice are both absent,
    // costPrice is named, and the later lookups never run.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.companyReportType;
      TextView companyReportType = ViewBindings.findChildViewById(rootView, id);
      if (companyReportType == null) {
        break missingId;
      }

      id = R.id.costPrice;
      TextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.estimatePrice;
      TextView estimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatePrice == null) {
        break missingId;
      }

      id = R.id.hihtText;
      TextView hihtText = ViewBindings.findChildViewById(rootView, id);
      if (hihtText == null) {
        break missingId;
      }

      // The view with id layout is found here, kept in the local layout2, and stored as layout_2.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.reportExamples;
      TextView reportExamples = ViewBindings.findChildViewById(rootView, id);
      if (reportExamples == null) {
        break missingId;
      }

      id = R.id.reportName;
      TextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      // topLayout is the last required child. Passing this check is the only way to reach the
      // constructor below.
      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, so a different layout root throws
      // ClassCastException here.
      return new ItemBUnwangnaReportBinding((RelativeLayout) rootView, btn, checkImage,
          companyReportType, costPrice, estimatePrice, hihtText, layout2, moneyLayout,
          reportExamples, reportName, salePrice, topLayout);
    }
    // At this point id is the first id whose lookup returned null; its resource name is added to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
