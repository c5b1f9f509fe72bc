/*
 * Binds the item_report layout, a LinearLayout root with seventeen required children, to final
 * fields. Fourteen of them are text views, plus a progress bar, an image view and a nested
 * LinearLayout. inflate builds the tree and passes the root to bind, which looks up every child by
 * id in a fixed order. bind either fills all fields through the private constructor or throws
 * naming the first missing id. The fields are final, so a binding stays tied to the views it was
 * created with; a new view needs a new bind call.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baogaobianhao;

  /**
   * A ProgressBar rather than a text view, so the layout must give the loading id to a ProgressBar
   * or a subclass of it.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView personTemplateName;

  /**
   * A LinearLayout nested inside the root, separate from rootView; it is found by its own id and
   * is not the item's root.
   */
  @NonNull
  public final LinearLayout qiyeLayout;

  /**
   * Comes from the id some_id; the field name is that id converted to camel case.
   */
  @NonNull
  public final TextView someId;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order follows the lookup order in bind, which also matches the field order, and
   * bind passes each found view in that same position.
   */
  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull TextView baogaobianhao,
      @NonNull ProgressBar loading, @NonNull TextView personTemplateName,
      @NonNull LinearLayout qiyeLayout, @NonNull TextView someId, @NonNull ImageView startImage,
      @NonNull TextView startText, @NonNull TextView tvAgree, @NonNull TextView tvCheck,
      @NonNull TextView tvDelete, @NonNull TextView tvDetail, @NonNull TextView tvDownload,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvReportName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.baogaobianhao = baogaobianhao;
    this.loading = loading;
    this.personTemplateName = personTemplateName;
    this.qiyeLayout = qiyeLayout;
    this.someId = someId;
    this.startImage = startImage;
    this.startText = startText;
    this.tvAgree = tvAgree;
    this.tvCheck = tvCheck;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvReportName = tvReportName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this item's root; a given parent supplies
    // LayoutParams only, and attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    int id;
    // All seventeen lookups share this one exit. A null from any of them breaks out with id set to
    // that view, so at most one missing id is ever reported, the first in this order.
    missingId: {
      id = R.id.baogaobianhao;
      TextView baogaobianhao = ViewBindings.findChildViewById(rootView, id);
      if (baogaobianhao == null) {
        break missingId;
      }

      id = R.id.loading;
      // The lookup is generic and its result type is fixed by the assignment. A view with this id
      // that is not a ProgressBar fails with ClassCastException rather than the missing-view
      // error.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.personTemplateName;
      TextView personTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (personTemplateName == null) {
        break missingId;
      }

      id = R.id.qiyeLayout;
      LinearLayout qiyeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiyeLayout == null) {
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

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // Reached only after every lookup returns non-null. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemReportBinding((LinearLayout) rootView, baogaobianhao, loading,
          personTemplateName, qiyeLayout, someId, startImage, startText, tvAgree, tvCheck, tvDelete,
          tvDetail, tvDownload, tvName, tvPhone, tvPrice, tvReportName, tvTime);
    }
    // For example, if tv_price were absent, the fifteen lookups before it would pass, and the
    // message would name tv_price by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
