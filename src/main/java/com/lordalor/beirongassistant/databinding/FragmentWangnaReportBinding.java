/*
 * Binds the fragment_wangna_report layout, whose root is a ConstraintLayout holding a RecyclerView
 * and a SwipeRefreshLayout found by the ids wangnaRecycler and wangnaRefresh. The static inflate
 * methods inflate the layout and pass its root to bind. bind checks both ids in that order and
 * either builds the binding or throws a NullPointerException naming the first one it could not
 * find.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class FragmentWangnaReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView wangnaRecycler;

  @NonNull
  public final SwipeRefreshLayout wangnaRefresh;

  private FragmentWangnaReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView wangnaRecycler, @NonNull SwipeRefreshLayout wangnaRefresh) {
    this.rootView = rootView;
    this.wangnaRecycler = wangnaRecycler;
    this.wangnaRefresh = wangnaRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed ConstraintLayout, unlike the LinearLayout roots of the other bindings in this package,
    // so callers get that type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentWangnaReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWangnaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the root itself is returned and only added to parent if
    // asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_wangna_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWangnaReportBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.wangnaRecycler;
      RecyclerView wangnaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wangnaRecycler == null) {
        break missingId;
      }

      id = R.id.wangnaRefresh;
      SwipeRefreshLayout wangnaRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wangnaRefresh == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, it still gets through both lookups and then throws
      // ClassCastException at this cast.
      return new FragmentWangnaReportBinding((ConstraintLayout) rootView, wangnaRecycler,
          wangnaRefresh);
    }
    // Only a failed lookup gets here; for example, a missing wangnaRefresh gives a message ending
    // in id/wangnaRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
