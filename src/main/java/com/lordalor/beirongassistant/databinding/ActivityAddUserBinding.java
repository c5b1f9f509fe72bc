/*
 * Binds the add-user screen: an action text, a RecyclerView list and the included title. inflate
 * creates the layout and delegates to bind. bind checks the three children in order and either
 * returns a fully populated instance or throws, naming the first ID it could not resolve.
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

public final class ActivityAddUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ViewTitleBinding title;

  private ActivityAddUserBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull RecyclerView recyclerList, @NonNull ViewTitleBinding title) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.recyclerList = recyclerList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw, carrying the ID that failed in id.
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title becomes a nested binding, so callers reach its children through the
      // title field.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      // Construction happens only after all three lookups succeed; a root that is not a
      // LinearLayout would throw ClassCastException here.
      return new ActivityAddUserBinding((LinearLayout) rootView, addBtn, recyclerList,
          binding_title);
    }
    // The message carries the resource name rather than the raw integer ID, which makes the
    // missing view recognisable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
