/*
 * Binds the layout_adapter_invite_null layout, a LinearLayout root with three required children:
 * llEmpty, text and yaoqingBtn. Inflation routes through bind, which finds each child by id in
 * that order. It throws naming the first one missing, or else wraps them in a new instance.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class LayoutAdapterInviteNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView yaoqingBtn;

  /**
   * Private; bind is the only caller and passes views already confirmed non-null.
   */
  private LayoutAdapterInviteNullBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull TextView text, @NonNull TextView yaoqingBtn) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.text = text;
    this.yaoqingBtn = yaoqingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterInviteNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterInviteNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params suit it, but attachment waits for the flag
    // check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_adapter_invite_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterInviteNullBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // A break leaves id on the view that was not found, e.g. text if ll_empty was present and text
    // was not.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.yaoqingBtn;
      TextView yaoqingBtn = ViewBindings.findChildViewById(rootView, id);
      if (yaoqingBtn == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new LayoutAdapterInviteNullBinding((LinearLayout) rootView, llEmpty, text, yaoqingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
