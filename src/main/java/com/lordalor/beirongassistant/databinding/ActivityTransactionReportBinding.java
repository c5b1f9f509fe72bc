/*
 * Binds the activity_transaction_report layout to typed fields, so activity code reaches its
 * search box, title section, report list, refresh layout and text views without its own lookups.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves every child
 * by ID and calls the private constructor only when all of them are present; otherwise it throws,
 * naming the first missing ID.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityTransactionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the child with ID layout wrapped by ViewTitleBinding.bind rather than as a raw View, so
   * that section's children are reached through this nested binding.
   */
  @NonNull
  public final ViewTitleBinding layout_2;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView typeBtn;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityTransactionReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView ivSearch,
      @NonNull ViewTitleBinding layout_2, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvReport, @NonNull SwipeRefreshLayout smartRefresh,
      @NonNull TextView tvNotice, @NonNull TextView typeBtn) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.layout_2 = layout_2;
    this.llSearch = llSearch;
    this.rvReport = rvReport;
    this.smartRefresh = smartRefresh;
    this.tvNotice = tvNotice;
    this.typeBtn = typeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is attached nowhere, and LayoutInflater creates no
    // parent-specific layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching inside inflate would return the
    // parent instead of the layout root; the addView below attaches when asked, and bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_transaction_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // If iv_search is found but the view with ID layout is not, the break exits with id still
    // equal to R.id.layout, so the message below names that resource.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      ViewTitleBinding binding_layout2 = ViewTitleBinding.bind(layout2);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.typeBtn;
      TextView typeBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ActivityTransactionReportBinding((LinearLayout) rootView, editSearch, ivSearch,
          binding_layout2, llSearch, rvReport, smartRefresh, tvNotice, typeBtn);
    }
    // Reached only through a break; getResourceName returns the package:type/name form, so the
    // message shows the XML ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
