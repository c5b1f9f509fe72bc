/*
 * Binds the activity_message_set layout, exposing its list container, open button, title bar,
 * RecyclerView and an included title section as typed fields. inflate inflates the layout and
 * forwards the root to bind. bind resolves the views in field order and wraps the included title
 * in a ViewTitleBinding before constructing the object. A layout lacking any of the five views
 * ends in a NullPointerException naming the first one not found.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityMessageSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ImageView openBtn;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView setList;

  @NonNull
  public final ViewTitleBinding titleLayout;

  private ActivityMessageSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listLayout, @NonNull ImageView openBtn,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView setList,
      @NonNull ViewTitleBinding titleLayout) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.openBtn = openBtn;
    this.rlTitle = rlTitle;
    this.setList = setList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater; attachToParent then
    // decides whether addView runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.openBtn;
      ImageView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.setList;
      RecyclerView setList = ViewBindings.findChildViewById(rootView, id);
      if (setList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because only ViewTitleBinding.bind uses it; the nested binding
      // is created after the null check, so that bind is never given null.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      return new ActivityMessageSetBinding((LinearLayout) rootView, listLayout, openBtn,
          rlTitle, setList, binding_titleLayout);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // package:id/name string; for example, it ends in id/setList when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
