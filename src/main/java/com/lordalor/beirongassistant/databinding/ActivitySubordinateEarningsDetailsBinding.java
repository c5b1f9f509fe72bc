/*
 * Binds the earnings detail screen: an image with name, money and type texts, a list inside a
 * swipe-refresh container, the included title and two text buttons. inflate builds the layout and
 * passes the root to bind. bind searches for each of the nine required views in turn. It returns
 * an instance only when all of them exist and otherwise throws, naming the first ID that was
 * missing. The fields are final, so a binding always refers to the views of the one root it was
 * created from.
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

public final class ActivitySubordinateEarningsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeBtn;

  @NonNull
  public final TextView yueBtn;

  private ActivitySubordinateEarningsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView money, @NonNull TextView name,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout refresh,
      @NonNull ViewTitleBinding titleLayout, @NonNull TextView type, @NonNull TextView typeBtn,
      @NonNull TextView yueBtn) {
    this.rootView = rootView;
    this.image = image;
    this.money = money;
    this.name = name;
    this.recyclerList = recyclerList;
    this.refresh = refresh;
    this.titleLayout = titleLayout;
    this.type = type;
    this.typeBtn = typeBtn;
    this.yueBtn = yueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubordinateEarningsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubordinateEarningsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself rather than the parent, which
    // the LinearLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_subordinate_earnings_details, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so a true attachToParent must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubordinateEarningsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor, and id keeps the ID whose lookup
    // returned null.
    missingId: {
      // The checks run in this order: image, money, name, list, refresh, title, type, typeBtn,
      // yueBtn. If both name and type were absent, only name would be reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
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
      // Wrapping happens only after the title view is found, so the later type and button lookups
      // run only when the include is present.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeBtn;
      TextView typeBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeBtn == null) {
        break missingId;
      }

      id = R.id.yueBtn;
      TextView yueBtn = ViewBindings.findChildViewById(rootView, id);
      if (yueBtn == null) {
        break missingId;
      }

      // Reached only after nine successful lookups; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySubordinateEarningsDetailsBinding((LinearLayout) rootView, image, money,
          name, recyclerList, refresh, binding_titleLayout, type, typeBtn, yueBtn);
    }
    // getResourceName gives the entry name of the failed ID, which the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
