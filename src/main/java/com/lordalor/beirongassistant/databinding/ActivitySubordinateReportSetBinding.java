/*
 * Exposes the views of the subordinate report setting screen: a search input and search button, a
 * list inside a swipe-refresh container, and the included title. inflate creates the layout and
 * then calls bind. bind checks the five children in order and builds the instance only when every
 * one is present. Otherwise it throws, naming the first missing ID, so the returned fields are
 * never null.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivitySubordinateReportSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ViewTitleBinding titleLayout;

  private ActivitySubordinateReportSetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView searchBtn, @NonNull ViewTitleBinding titleLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.list = list;
    this.refresh = refresh;
    this.searchBtn = searchBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubordinateReportSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubordinateReportSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the method returns the layout root itself; the parent contributes
    // layout params only.
    View root = inflater.inflate(R.layout.activity_subordinate_report_set, parent, false);
    if (attachToParent) {
      // Attaching by hand means a null parent combined with a true flag fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubordinateReportSetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break from this block leaves id naming the
    // first view that is absent.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title include is found last and wrapped as ViewTitleBinding, so its views are reached
      // through titleLayout rather than through fields here.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      // All five references are confirmed non-null at this point; the root must be a LinearLayout
      // or the cast throws.
      return new ActivitySubordinateReportSetBinding((LinearLayout) rootView, editText, list,
          refresh, searchBtn, binding_titleLayout);
    }
    // The numeric ID is turned into its resource name, so the exception says which view is
    // missing, for example an entry ending in id/searchBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
