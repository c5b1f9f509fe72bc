/*
 * Gives typed access to the views of the activity_search layout. The two inflate methods build the
 * view tree from the layout resource and pass its root to bind. bind looks up each required child
 * by ID, in a fixed order, and packs them into one immutable holder. The constructor is private,
 * so a holder exists only after every lookup succeeded and no public field is null. The addLayout
 * child is held as its own nested binding rather than as a plain view.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind stores the view it was given after casting
   * it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the child with ID addLayout, created by LayoutSearchBinding.bind while
   * bind runs, not the raw view.
   */
  @NonNull
  public final LayoutSearchBinding addLayout;

  @NonNull
  public final ImageView delEditText;

  @NonNull
  public final LinearLayout includeAddLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final SwipeRefreshLayout searchRefresh;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final LinearLayout topSearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchBinding addLayout, @NonNull ImageView delEditText,
      @NonNull LinearLayout includeAddLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout search, @NonNull TextView searchBtn, @NonNull RecyclerView searchList,
      @NonNull SwipeRefreshLayout searchRefresh, @NonNull EditText searchText,
      @NonNull LinearLayout topSearch) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.delEditText = delEditText;
    this.includeAddLayout = includeAddLayout;
    this.ivBack = ivBack;
    this.search = search;
    this.searchBtn = searchBtn;
    this.searchList = searchList;
    this.searchRefresh = searchRefresh;
    this.searchText = searchText;
    this.topSearch = topSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root is neither attached nor given
   * layout params from a container.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and false keeps
    // the root detached; the attach step follows. When attachToParent is true, parent must be
    // non-null, or addView is called on null and throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all ten children were found.
    missingId: {
      id = R.id.addLayout;
      View addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }
      // Wrapped at once, before any later lookups run.
      LayoutSearchBinding binding_addLayout = LayoutSearchBinding.bind(addLayout);

      id = R.id.delEditText;
      ImageView delEditText = ViewBindings.findChildViewById(rootView, id);
      if (delEditText == null) {
        break missingId;
      }

      id = R.id.includeAddLayout;
      LinearLayout includeAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeAddLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.searchRefresh;
      SwipeRefreshLayout searchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchRefresh == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.topSearch;
      LinearLayout topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, binding_addLayout, delEditText,
          includeAddLayout, ivBack, search, searchBtn, searchList, searchRefresh, searchText,
          topSearch);
    }
    // Example: if searchList is absent but every view before it exists, id still holds
    // R.id.searchList, and the message ends with that ID's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
