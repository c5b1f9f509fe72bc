/*
 * Binds the fragment_property layout, rooted in a RelativeLayout, to a wrapper exposing a
 * RecyclerView and a SwipeRefreshLayout. inflate creates the layout and hands its root to bind,
 * attaching it to the parent only when asked. bind may also be used on a root inflated elsewhere.
 * It builds the wrapper only after both lookups succeed and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class FragmentPropertyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  private FragmentPropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvProperty, @NonNull SwipeRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rvProperty = rvProperty;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_property, parent, false);
    // A true flag needs a non-null parent; because the inflater was called with attachToRoot
    // false, root is the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_property;
      RecyclerView rvProperty = ViewBindings.findChildViewById(rootView, id);
      if (rvProperty == null) {
        break missingId;
      }

      // Reached only when rv_property was found; if smartRefresh is missing, id now holds
      // R.id.smartRefresh and the message names it.
      id = R.id.smartRefresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentPropertyBinding((RelativeLayout) rootView, rvProperty, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
