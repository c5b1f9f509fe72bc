/*
 * Binds the screen for setting a subordinate's report price: a logo with name and phone texts, a
 * list inside a swipe-refresh container, and the included title. inflate produces the layout and
 * forwards the root to bind. bind resolves the six children in order and returns a complete
 * instance only when all of them exist. If any lookup returns null, it throws with that view's
 * resource name.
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

public final class ActivitySubordinateReportSetPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ViewTitleBinding titleLayout;

  private ActivitySubordinateReportSetPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull ImageView logo, @NonNull TextView name,
      @NonNull TextView phone, @NonNull SwipeRefreshLayout refresh,
      @NonNull ViewTitleBinding titleLayout) {
    this.rootView = rootView;
    this.list = list;
    this.logo = logo;
    this.name = name;
    this.phone = phone;
    this.refresh = refresh;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubordinateReportSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubordinateReportSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, so the
    // root cast in bind holds for either inflate overload.
    View root = inflater.inflate(R.layout.activity_subordinate_report_set_price, parent, false);
    if (attachToParent) {
      // The parent is used directly here, which requires it to be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubordinateReportSetPriceBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id still set to the ID that was being searched for,
    // so the message below names exactly that view.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title becomes a nested binding only after its lookup succeeds; it is also the
      // last check, so reaching it means the other five views exist.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      // Construction requires a LinearLayout root and all six non-null views; callers can
      // therefore use every field without null checks.
      return new ActivitySubordinateReportSetPriceBinding((LinearLayout) rootView, list, logo, name,
          phone, refresh, binding_titleLayout);
    }
    // The integer ID is converted to its package:type/entry name for the exception message, for
    // example an entry ending in id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
