/*
 * Wraps item_customer_invoice_apply as twelve public final fields: one plain View named read and
 * eleven TextViews, all under a LinearLayout root. bind resolves the twelve ids in alphabetical
 * order and hands them to the private constructor only when every one is present. On the first
 * missing id it throws a NullPointerException naming it. Both inflate overloads funnel into bind,
 * so a layout edit that drops or renames any of these ids fails the first time the row is bound,
 * not later at some field access.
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

public final class ItemCustomerInvoiceApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any widget type carrying the read id satisfies bind; code needing a
   * specific subclass must cast it.
   */
  @NonNull
  public final View read;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvPriceStatus;

  @NonNull
  public final TextView tvQueryPhone;

  @NonNull
  public final TextView tvQueryPrice;

  @NonNull
  public final TextView tvQueryTime;

  @NonNull
  public final TextView tvQueryUser;

  @NonNull
  public final TextView tvReportDetailTop;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvReportNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * Eleven of the twelve view parameters are TextViews. The single call in bind must list them in
   * exactly this order, since swapping two of them compiles but binds a field to the wrong view.
   */
  private ItemCustomerInvoiceApplyBinding(@NonNull LinearLayout rootView, @NonNull View read,
      @NonNull TextView tvApplyTime, @NonNull TextView tvPriceStatus,
      @NonNull TextView tvQueryPhone, @NonNull TextView tvQueryPrice, @NonNull TextView tvQueryTime,
      @NonNull TextView tvQueryUser, @NonNull TextView tvReportDetailTop,
      @NonNull TextView tvReportName, @NonNull TextView tvReportNo, @NonNull TextView tvStatus,
      @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.read = read;
    this.tvApplyTime = tvApplyTime;
    this.tvPriceStatus = tvPriceStatus;
    this.tvQueryPhone = tvQueryPhone;
    this.tvQueryPrice = tvQueryPrice;
    this.tvQueryTime = tvQueryTime;
    this.tvQueryUser = tvQueryUser;
    this.tvReportDetailTop = tvReportDetailTop;
    this.tvReportName = tvReportName;
    this.tvReportNo = tvReportNo;
    this.tvStatus = tvStatus;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws. Passing parent with
    // false here lets the inflater size the root from the parent's layout params.
    View root = inflater.inflate(R.layout.item_customer_invoice_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerInvoiceApplyBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the layout lacks tv_query_time, the first five lookups succeed and the sixth
    // breaks with id set to R.id.tv_query_time. tv_query_user through tv_view_detail are never
    // searched, and the message names tv_query_time.
    missingId: {
      id = R.id.read;
      // The result is assigned to View, so this lookup can only fail by being absent, never by a
      // wrong widget type.
      View read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_price_status;
      TextView tvPriceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStatus == null) {
        break missingId;
      }

      id = R.id.tv_query_phone;
      TextView tvQueryPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryPhone == null) {
        break missingId;
      }

      id = R.id.tv_query_price;
      TextView tvQueryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryPrice == null) {
        break missingId;
      }

      id = R.id.tv_query_time;
      TextView tvQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryTime == null) {
        break missingId;
      }

      id = R.id.tv_query_user;
      TextView tvQueryUser = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryUser == null) {
        break missingId;
      }

      id = R.id.tv_report_detail_top;
      TextView tvReportDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDetailTop == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_report_no;
      TextView tvReportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The unchecked cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemCustomerInvoiceApplyBinding((LinearLayout) rootView, read, tvApplyTime,
          tvPriceStatus, tvQueryPhone, tvQueryPrice, tvQueryTime, tvQueryUser, tvReportDetailTop,
          tvReportName, tvReportNo, tvStatus, tvViewDetail);
    }
    // getResourceName yields the package:id/entry form of whichever id was last assigned above,
    // which is always the first one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
