/*
 * Binds the include_event_splicing layout: a RelativeLayout root and the RecyclerView rv_splicing
 * inside it. splicingLayout and getRoot both give the root, so only one child lookup is made and
 * only rv_splicing can trigger the missing-view error.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class IncludeEventSplicingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSplicing;

  /**
   * Alias of rootView, so setting visibility or layout on it acts on the whole inflated tree.
   */
  @NonNull
  public final RelativeLayout splicingLayout;

  private IncludeEventSplicingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSplicing, @NonNull RelativeLayout splicingLayout) {
    this.rootView = rootView;
    this.rvSplicing = rvSplicing;
    this.splicingLayout = splicingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEventSplicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEventSplicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the RelativeLayout root that bind
    // casts. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.include_event_splicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEventSplicingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_splicing;
      RecyclerView rvSplicing = ViewBindings.findChildViewById(rootView, id);
      if (rvSplicing == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, after rv_splicing was found.
      RelativeLayout splicingLayout = (RelativeLayout) rootView;

      return new IncludeEventSplicingBinding((RelativeLayout) rootView, rvSplicing,
          splicingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
