/*
 * Maps the views of the activity_b_report_unscramble layout onto typed fields: a RecyclerView, a
 * SwipeRefreshLayout, a RelativeLayout and a nested title binding. inflate builds the tree and
 * passes its root to bind, which looks up each id in turn. bind either returns a complete instance
 * or throws naming the first missing id, and the root must be a RelativeLayout.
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

@SuppressWarnings("all")
public final class ActivityBReportUnscrambleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout title;

  /**
   * Built from the child view with id titleLayout and separate from the title RelativeLayout
   * field; that child's own views are reached through this object.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  private ActivityBReportUnscrambleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout refresh,
      @NonNull RelativeLayout title, @NonNull ViewTitleBinding titleLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.refresh = refresh;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBReportUnscrambleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBReportUnscrambleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the layout root. Attaching happens just below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_b_report_unscramble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBReportUnscrambleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to ViewTitleBinding.bind; anything that call throws
      // propagates directly instead of reaching the missing-id message.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      return new ActivityBReportUnscrambleBinding((RelativeLayout) rootView, listView, refresh,
          title, binding_titleLayout);
    }
    // id still holds the lookup that failed. For example, it is R.id.refresh when listView was
    // found but refresh was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
