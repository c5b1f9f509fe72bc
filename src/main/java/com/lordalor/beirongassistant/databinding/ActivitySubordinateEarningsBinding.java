/*
 * Holds the views of the subordinate earnings screen: the income text and image, the comparison
 * text, a list inside a swipe-refresh container, the included title and a further text button.
 * inflate builds the layout and hands the root to bind. bind resolves the seven children in a
 * fixed order and constructs the object only if none is missing. Otherwise it throws a
 * NullPointerException that names the first absent ID, so a caller never sees a half-bound screen.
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

public final class ActivitySubordinateEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compareText;

  @NonNull
  public final ImageView incomeImage;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final TextView yueBtn;

  private ActivitySubordinateEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compareText, @NonNull ImageView incomeImage, @NonNull TextView incomeText,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout refresh,
      @NonNull ViewTitleBinding titleLayout, @NonNull TextView yueBtn) {
    this.rootView = rootView;
    this.compareText = compareText;
    this.incomeImage = incomeImage;
    this.incomeText = incomeText;
    this.recyclerList = recyclerList;
    this.refresh = refresh;
    this.titleLayout = titleLayout;
    this.yueBtn = yueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubordinateEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubordinateEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attachToRoot false keeps the layout root
    // as the return value for bind.
    View root = inflater.inflate(R.layout.activity_subordinate_earnings, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubordinateEarningsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so on an early break it still names the view that
    // was not found.
    missingId: {
      id = R.id.compareText;
      TextView compareText = ViewBindings.findChildViewById(rootView, id);
      if (compareText == null) {
        break missingId;
      }

      id = R.id.incomeImage;
      ImageView incomeImage = ViewBindings.findChildViewById(rootView, id);
      if (incomeImage == null) {
        break missingId;
      }

      id = R.id.incomeText;
      TextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is a separate required view from the RecyclerView. A layout that
      // drops the refresh container but keeps the list would still fail at this point.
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
      // The title include is checked after the list views and turned into a nested
      // ViewTitleBinding; its own children are reached through titleLayout.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      id = R.id.yueBtn;
      TextView yueBtn = ViewBindings.findChildViewById(rootView, id);
      if (yueBtn == null) {
        break missingId;
      }

      // All seven references are known to be non-null here, and the root must be a LinearLayout
      // for the cast to succeed.
      return new ActivitySubordinateEarningsBinding((LinearLayout) rootView, compareText,
          incomeImage, incomeText, recyclerList, refresh, binding_titleLayout, yueBtn);
    }
    // Produces a readable name such as one ending in id/yueBtn, rather than a bare integer, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
