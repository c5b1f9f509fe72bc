/*
 * Gives typed access to the views of the layout_search layout, rooted at a LinearLayout. The
 * inflate overloads inflate the layout and pass its root to bind, which finds six child views by
 * ID in a fixed order and reuses the root as searchLayout. All fields are final and non-null once
 * construction succeeds. A missing child makes bind throw instead of returning a partial binding.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final RecyclerView flowLayout;

  @NonNull
  public final LinearLayout historyTop;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final RelativeLayout hotLayout;

  @NonNull
  public final RecyclerView hotList;

  /**
   * Same object as rootView: bind aliases the root here rather than searching for it.
   */
  @NonNull
  public final LinearLayout searchLayout;

  private LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView delBtn,
      @NonNull RecyclerView flowLayout, @NonNull LinearLayout historyTop, @NonNull ImageView hot,
      @NonNull RelativeLayout hotLayout, @NonNull RecyclerView hotList,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.flowLayout = flowLayout;
    this.historyTop = historyTop;
    this.hot = hot;
    this.hotLayout = hotLayout;
    this.hotList = hotList;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params while the returned view
    // is still the layout root. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delBtn, flowLayout, historyTop, hot, hotLayout, hotList. The first null exits
    // the block with id set to that view's ID, and the remaining views are skipped.
    missingId: {
      id = R.id.delBtn;
      ImageView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      RecyclerView flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.historyTop;
      LinearLayout historyTop = ViewBindings.findChildViewById(rootView, id);
      if (historyTop == null) {
        break missingId;
      }

      id = R.id.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.hotLayout;
      RelativeLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.hotList;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      // The root stands in for searchLayout because the lookups above only search below the root;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout searchLayout = (LinearLayout) rootView;

      return new LayoutSearchBinding((LinearLayout) rootView, delBtn, flowLayout, historyTop, hot,
          hotLayout, hotList, searchLayout);
    }
    // The message names the resource of the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
