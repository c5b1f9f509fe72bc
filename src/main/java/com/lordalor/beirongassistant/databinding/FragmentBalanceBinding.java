/*
 * Binds the fragment_balance layout. inflate creates the view tree and passes its root to bind,
 * which finds a RecyclerView and a SwipeRefreshLayout by ID and builds the binding only if both
 * exist. The root must be a RelativeLayout, and getRoot returns it unchanged.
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

public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBalance;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  private FragmentBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBalance, @NonNull SwipeRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rvBalance = rvBalance;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies LayoutParams here; attaching is left to
    // addView so that bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // rvBalance is found under R.id.rv_balance, while smartRefresh below uses R.id.smartRefresh.
      // Each ID must match the layout exactly.
      id = R.id.rv_balance;
      RecyclerView rvBalance = ViewBindings.findChildViewById(rootView, id);
      if (rvBalance == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentBalanceBinding((RelativeLayout) rootView, rvBalance, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If rv_balance is absent, the message names rv_balance even when smartRefresh is missing too,
    // because the first break ends the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
