/*
 * Binds a protocol layout holding a title bar and two recycler lists, giving the caller a typed
 * field for each. bind finds the title container and wraps it in a ViewTitleBinding, then looks up
 * both lists. The first missing id stops the lookups and is reported by name in the thrown
 * exception.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

/**
 * 系统协议页面
 */
public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  /**
   * Bound only as a view; the list shows no items until the caller gives it a layout manager and
   * an adapter.
   */
  @NonNull
  public final RecyclerView recyclerAgreement;

  @NonNull
  public final RecyclerView recyclerList;

  private ActivityProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull RecyclerView recyclerAgreement,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.recyclerAgreement = recyclerAgreement;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reached on both paths, so the binding is built the same way whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.recyclerAgreement;
      RecyclerView recyclerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAgreement == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      return new ActivityProtocolBinding((LinearLayout) rootView, binding_clTitle,
          recyclerAgreement, recyclerList);
    }
    // id names the lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
