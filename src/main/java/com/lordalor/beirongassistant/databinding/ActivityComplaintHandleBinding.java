/*
 * Binds the activity_complaint_handle layout, whose root is a LinearLayout, to typed fields for
 * its tab bar, search box, list, refresh container and exemption text views. inflate builds the
 * tree and hands its root to bind. bind looks up ten ids in order and throws on the first one
 * missing. The included title view is wrapped in ViewTitleBinding and exposed as layout_2.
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

import com.flyco.tablayout.CommonTabLayout;
import com.lordalor.beirongassistant.R;

/**
 * Built only through bind, so any instance held has every listed view present.
 */
public final class ActivityComplaintHandleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout ctlComplaint;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the binding for the view with id R.id.layout; the field name layout_2 does not match
   * that id.
   */
  @NonNull
  public final ViewTitleBinding layout_2;

  @NonNull
  public final LinearLayout llExemptionQuota;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvExemptionCount;

  @NonNull
  public final TextView tvExemptionLabel;

  private ActivityComplaintHandleBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout ctlComplaint, @NonNull EditText editSearch,
      @NonNull ImageView ivSearch, @NonNull ViewTitleBinding layout_2,
      @NonNull LinearLayout llExemptionQuota, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout smartRefresh,
      @NonNull TextView tvExemptionCount, @NonNull TextView tvExemptionLabel) {
    this.rootView = rootView;
    this.ctlComplaint = ctlComplaint;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.layout_2 = layout_2;
    this.llExemptionQuota = llExemptionQuota;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.tvExemptionCount = tvExemptionCount;
    this.tvExemptionLabel = tvExemptionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the inflated root rather than the
    // parent. Attachment, if requested, is done by addView on the parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_complaint_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintHandleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order decides which id the error names when several are absent. For example, with
    // both rv_list and smart_refresh missing, the block breaks at rv_list and the message names
    // only that one.
    missingId: {
      id = R.id.ctl_complaint;
      // findChildViewById is generic, so the result is cast by assignment; if the XML held a
      // different class under this id, a ClassCastException is thrown here instead of the
      // missing-view error.
      CommonTabLayout ctlComplaint = ViewBindings.findChildViewById(rootView, id);
      if (ctlComplaint == null) {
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

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Reading the included view's children is left to ViewTitleBinding.bind rather than done
      // here.
      ViewTitleBinding binding_layout = ViewTitleBinding.bind(layout);

      id = R.id.ll_exemption_quota;
      LinearLayout llExemptionQuota = ViewBindings.findChildViewById(rootView, id);
      if (llExemptionQuota == null) {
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

      id = R.id.tv_exemption_count;
      TextView tvExemptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExemptionCount == null) {
        break missingId;
      }

      id = R.id.tv_exemption_label;
      TextView tvExemptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExemptionLabel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast to LinearLayout fails with a
      // ClassCastException if the layout root is another type.
      return new ActivityComplaintHandleBinding((LinearLayout) rootView, ctlComplaint, editSearch,
          ivSearch, binding_layout, llExemptionQuota, llSearch, rvList, smartRefresh,
          tvExemptionCount, tvExemptionLabel);
    }
    // Converts the id still held from the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
