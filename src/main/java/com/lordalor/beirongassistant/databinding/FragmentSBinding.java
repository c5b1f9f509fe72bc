/*
 * Binds the fragment_s layout, whose LinearLayout root contains three included sub-layouts found
 * by the ids morenLayout, sLayoutElse and vipLayout. Instead of plain views, the fields hold
 * binding objects for those sub-layouts, each built by passing the found view to that binding
 * class's bind. The flow matches the other bindings here: inflate, optionally attach, then look up
 * ids in order, with the first missing id raising a NullPointerException.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class FragmentSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built around the view with id morenLayout, not that view itself; the
   * included layout's children are reached through this object.
   */
  @NonNull
  public final LayoutSMorenBinding morenLayout;

  @NonNull
  public final LayoutSElseBinding sLayoutElse;

  @NonNull
  public final IncludeSVipBinding vipLayout;

  private FragmentSBinding(@NonNull LinearLayout rootView, @NonNull LayoutSMorenBinding morenLayout,
      @NonNull LayoutSElseBinding sLayoutElse, @NonNull IncludeSVipBinding vipLayout) {
    this.rootView = rootView;
    this.morenLayout = morenLayout;
    this.sLayoutElse = sLayoutElse;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below by hand, so the returned root is this layout rather than
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.morenLayout;
      View morenLayout = ViewBindings.findChildViewById(rootView, id);
      if (morenLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup, before sLayoutElse is searched, so the
      // three sub-layouts are wrapped in the order they are found.
      LayoutSMorenBinding binding_morenLayout = LayoutSMorenBinding.bind(morenLayout);

      id = R.id.sLayoutElse;
      View sLayoutElse = ViewBindings.findChildViewById(rootView, id);
      if (sLayoutElse == null) {
        break missingId;
      }
      LayoutSElseBinding binding_sLayoutElse = LayoutSElseBinding.bind(sLayoutElse);

      id = R.id.vipLayout;
      View vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }
      IncludeSVipBinding binding_vipLayout = IncludeSVipBinding.bind(vipLayout);

      // Only the three nested bindings are kept. A root that is not a LinearLayout passes the
      // lookups and then fails this cast with ClassCastException.
      return new FragmentSBinding((LinearLayout) rootView, binding_morenLayout, binding_sLayoutElse,
          binding_vipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
