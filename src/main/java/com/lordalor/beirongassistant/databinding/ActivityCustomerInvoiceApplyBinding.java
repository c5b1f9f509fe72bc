/*
 * Binds the views of the activity_customer_invoice_apply layout to typed fields, including a
 * CommonTabLayout tab bar, a SwipeRefreshLayout and a RecyclerView. Both inflate overloads inflate
 * the layout and hand its root to bind. bind finds each required view in a fixed order and wraps
 * the included title in a ViewTitleBinding. The private constructor runs only after every lookup
 * succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.lordalor.beirongassistant.R;

public final class ActivityCustomerInvoiceApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  /**
   * The tab bar is only located; no tabs or listeners are set up by this class.
   */
  @NonNull
  public final CommonTabLayout ctlInvoice;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Named smartRefresh but typed as SwipeRefreshLayout; bind looks it up by R.id.smart_refresh, so
   * a view of another class at that id fails the cast.
   */
  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  private ActivityCustomerInvoiceApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull CommonTabLayout ctlInvoice,
      @NonNull EditText editSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ctlInvoice = ctlInvoice;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; the addView below
    // attaches, and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_invoice_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerInvoiceApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the field order cl_title, ctl_invoice, edit_search, iv_search, ll_search,
    // rv_list, smart_refresh, and the first null one decides the reported id.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.ctl_invoice;
      CommonTabLayout ctlInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ctlInvoice == null) {
        break missingId;
      }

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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root must be a LinearLayout for
      // the cast.
      return new ActivityCustomerInvoiceApplyBinding((LinearLayout) rootView, binding_clTitle,
          ctlInvoice, editSearch, ivSearch, llSearch, rvList, smartRefresh);
    }
    // Example: if only rv_list is absent, id is R.id.rv_list at the break, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
