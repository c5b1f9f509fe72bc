/*
 * Holds the five views of the fragment_un_wangna_report layout that code works with: two
 * TextViews, an ImageView, a RecyclerView and a SwipeRefreshLayout, all under a LinearLayout root.
 * inflate creates the layout, attaches it only on request, and passes the root to bind. bind finds
 * each child by id in the order allApply, allCheckImage, allText, recycler, refresh, and builds
 * the binding only if all five are present. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentUnWangnaReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allApply;

  @NonNull
  public final ImageView allCheckImage;

  @NonNull
  public final TextView allText;

  /**
   * bind only stores this RecyclerView. No layout manager or adapter is set here, so the holder of
   * the binding must supply both before any rows can appear.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * bind sets no listener on this SwipeRefreshLayout; reacting to a pull is left to whoever holds
   * the binding.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentUnWangnaReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allApply, @NonNull ImageView allCheckImage, @NonNull TextView allText,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.allApply = allApply;
    this.allCheckImage = allCheckImage;
    this.allText = allText;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnWangnaReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnWangnaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is decided by the check below.
    View root = inflater.inflate(R.layout.fragment_un_wangna_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnWangnaReportBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.allApply;
      TextView allApply = ViewBindings.findChildViewById(rootView, id);
      if (allApply == null) {
        break missingId;
      }

      id = R.id.allCheckImage;
      ImageView allCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (allCheckImage == null) {
        break missingId;
      }

      id = R.id.allText;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The result is cast to the androidx RecyclerView class when assigned, so the view under
      // this id must be that class or a subclass, or bind throws ClassCastException.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all five lookups have
      // succeeded.
      return new FragmentUnWangnaReportBinding((LinearLayout) rootView, allApply, allCheckImage,
          allText, recycler, refresh);
    }
    // Reached only through a break. The message carries the package:type/entry name, so a missing
    // refresh gives a message ending in id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
