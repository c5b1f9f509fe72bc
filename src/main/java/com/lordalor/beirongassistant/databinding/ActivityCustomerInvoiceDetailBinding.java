/*
 * Turns the customer invoice detail layout into one typed object that holds its title block,
 * status icon, inner layout and the text views for invoice, company, query and report details.
 * Both inflate overloads create the layout view and pass it to bind. bind looks up each required
 * child by id in a fixed order and hands them all to the private constructor. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException naming its resource, so
 * a partly filled binding is never returned.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class ActivityCustomerInvoiceDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included title view, not a view itself; bind builds it from the view
   * found under R.id.cl_title before it checks the next id.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final ImageView ivStatus;

  /**
   * A RelativeLayout child found by R.id.layout, separate from the root view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvInvoiceFee;

  @NonNull
  public final TextView tvInvoiceIssuer;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvIssueTime;

  @NonNull
  public final TextView tvProcessResult;

  @NonNull
  public final TextView tvQueryPhone;

  @NonNull
  public final TextView tvQueryPrice;

  @NonNull
  public final TextView tvQueryPriceStatus;

  @NonNull
  public final TextView tvQueryTime;

  @NonNull
  public final TextView tvQueryUser;

  @NonNull
  public final TextView tvReportDetail;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvReportNo;

  private ActivityCustomerInvoiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout layout, @NonNull TextView tvApplyTime,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCreditCode,
      @NonNull TextView tvInvoiceFee, @NonNull TextView tvInvoiceIssuer,
      @NonNull TextView tvInvoiceStatus, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvIssueTime, @NonNull TextView tvProcessResult,
      @NonNull TextView tvQueryPhone, @NonNull TextView tvQueryPrice,
      @NonNull TextView tvQueryPriceStatus, @NonNull TextView tvQueryTime,
      @NonNull TextView tvQueryUser, @NonNull TextView tvReportDetail,
      @NonNull TextView tvReportName, @NonNull TextView tvReportNo) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivStatus = ivStatus;
    this.layout = layout;
    this.tvApplyTime = tvApplyTime;
    this.tvCompanyName = tvCompanyName;
    this.tvCreditCode = tvCreditCode;
    this.tvInvoiceFee = tvInvoiceFee;
    this.tvInvoiceIssuer = tvInvoiceIssuer;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceType = tvInvoiceType;
    this.tvIssueTime = tvIssueTime;
    this.tvProcessResult = tvProcessResult;
    this.tvQueryPhone = tvQueryPhone;
    this.tvQueryPrice = tvQueryPrice;
    this.tvQueryPriceStatus = tvQueryPriceStatus;
    this.tvQueryTime = tvQueryTime;
    this.tvQueryUser = tvQueryUser;
    this.tvReportDetail = tvReportDetail;
    this.tvReportName = tvReportName;
    this.tvReportNo = tvReportNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere; the caller must place it, for example by passing getRoot() on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params;
    // attaching happens below through addView, which adds the view at most once.
    View root = inflater.inflate(R.layout.activity_customer_invoice_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the same checks apply to the tree whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerInvoiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any break leaves it with id still holding the missing view's id, and it skips
    // every later lookup and the constructor.
    missingId: {
      // Lookups follow the field order, so when several views are missing the message names the
      // first in this sequence; if both are absent, cl_title is reported rather than iv_status.
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before any of the remaining ids
      // are checked.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_credit_code;
      TextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tv_invoice_fee;
      TextView tvInvoiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceFee == null) {
        break missingId;
      }

      id = R.id.tv_invoice_issuer;
      TextView tvInvoiceIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceIssuer == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_issue_time;
      TextView tvIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTime == null) {
        break missingId;
      }

      id = R.id.tv_process_result;
      TextView tvProcessResult = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessResult == null) {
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

      id = R.id.tv_query_price_status;
      TextView tvQueryPriceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryPriceStatus == null) {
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

      id = R.id.tv_report_detail;
      TextView tvReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDetail == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      // The last of twenty checks; a layout missing only tv_report_no passes all nineteen earlier
      // checks and fails here.
      id = R.id.tv_report_no;
      TextView tvReportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast requires the given root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityCustomerInvoiceDetailBinding((RelativeLayout) rootView, binding_clTitle,
          ivStatus, layout, tvApplyTime, tvCompanyName, tvCreditCode, tvInvoiceFee, tvInvoiceIssuer,
          tvInvoiceStatus, tvInvoiceType, tvIssueTime, tvProcessResult, tvQueryPhone, tvQueryPrice,
          tvQueryPriceStatus, tvQueryTime, tvQueryUser, tvReportDetail, tvReportName, tvReportNo);
    }
    // Turns the int id into its qualified resource name for the message; this runs only after a
    // break, so id is always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the qualified resource name, e.g. "Missing required view with ID:
    // com.lordalor.beirongassistant:id/tv_report_no".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
