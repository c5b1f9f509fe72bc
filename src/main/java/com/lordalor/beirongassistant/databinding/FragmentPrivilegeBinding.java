/*
 * Binds the fragment_privilege layout, rooted in a LinearLayout, to a wrapper holding its list
 * view and text view. inflate builds the layout and hands its root to bind, while bind can also
 * take a root inflated elsewhere. bind checks both children in order and throws for the first
 * absent one, so a returned instance always has both fields set.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class FragmentPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tequanList;

  @NonNull
  public final TextView zhuanxiang;

  private FragmentPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tequanList, @NonNull TextView zhuanxiang) {
    this.rootView = rootView;
    this.tequanList = tequanList;
    this.zhuanxiang = zhuanxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so root is always the layout's own root,
    // which bind expects; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivilegeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tequanList is missing, the lookup of zhuanxiang is never made, so the error names only
    // the first missing view.
    missingId: {
      id = R.id.tequanList;
      RecyclerView tequanList = ViewBindings.findChildViewById(rootView, id);
      if (tequanList == null) {
        break missingId;
      }

      id = R.id.zhuanxiang;
      TextView zhuanxiang = ViewBindings.findChildViewById(rootView, id);
      if (zhuanxiang == null) {
        break missingId;
      }

      return new FragmentPrivilegeBinding((LinearLayout) rootView, tequanList, zhuanxiang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
