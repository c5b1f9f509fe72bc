/*
 * Binds the fragment_complete_report layout: a RelativeLayout root with a search EditText and
 * ImageView, two LinearLayouts (llEmpty and llSearch), a RecyclerView and a SwipeRefreshLayout.
 * inflate builds the tree, optionally adds it to the parent, and calls bind. bind checks the six
 * children in declaration order and builds the instance only when all exist. The first absent
 * child ends binding with a NullPointerException that names its resource.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  private FragmentReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvReport, @NonNull SwipeRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.rvReport = rvReport;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is fragment_complete_report, whose name differs from the class name.
    // Edits to the views this binding needs go in that layout.
    View root = inflater.inflate(R.layout.fragment_complete_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // edit_search is the first lookup, so a layout missing it reports edit_search even if later
      // children are absent too.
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

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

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

      // The result is assigned to a SwipeRefreshLayout variable. The element with this id must be
      // that class or a subclass, or the assignment throws ClassCastException rather than the
      // missing-view exception.
      id = R.id.smartRefresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // All six lookups returned non-null views. The root must still be a RelativeLayout for the
      // cast to succeed.
      return new FragmentReportBinding((RelativeLayout) rootView, editSearch, ivSearch, llEmpty,
          llSearch, rvReport, smartRefresh);
    }
    // id is the id of the failed lookup. For example, a layout with every child but rv_report
    // yields a message ending in "id/rv_report".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
