/*
 * Binds the three views of the layout_search_null layout, a LinearLayout root holding hot,
 * hotLayouts and hotList. inflate produces the root and passes it to bind, which looks each view
 * up by ID. Only when all three exist is a binding built; otherwise a NullPointerException names
 * the first missing ID.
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

public final class LayoutSearchNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hot;

  /**
   * Bound from R.id.hotLayouts, a different ID from the hotLayout used by the search layout's
   * binding.
   */
  @NonNull
  public final RelativeLayout hotLayouts;

  @NonNull
  public final RecyclerView hotList;

  private LayoutSearchNullBinding(@NonNull LinearLayout rootView, @NonNull ImageView hot,
      @NonNull RelativeLayout hotLayouts, @NonNull RecyclerView hotList) {
    this.rootView = rootView;
    this.hot = hot;
    this.hotLayouts = hotLayouts;
    this.hotList = hotList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but left unattached; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_search_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNullBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order; a null result breaks out with id left at the failing view's ID.
    missingId: {
      id = R.id.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.hotLayouts;
      RelativeLayout hotLayouts = ViewBindings.findChildViewById(rootView, id);
      if (hotLayouts == null) {
        break missingId;
      }

      id = R.id.hotList;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      // Unlike the search layout binding, no field aliases the root; the cast alone requires it to
      // be a LinearLayout.
      return new LayoutSearchNullBinding((LinearLayout) rootView, hot, hotLayouts, hotList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
