/*
 * Binds the activity_sign_in layout, whose root is a RelativeLayout. inflate builds the view tree
 * from the resource and bind fetches five required children, wrapping cl_title in a
 * ViewTitleBinding. The first missing ID stops bind with a NullPointerException that names it.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included title view rather than the view itself.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView signBtn;

  @NonNull
  public final RecyclerView signRecycler;

  /**
   * A separate child found under ID title, held apart from the clTitle binding.
   */
  @NonNull
  public final RelativeLayout title;

  private ActivitySignInBinding(@NonNull RelativeLayout rootView, @NonNull ViewTitleBinding clTitle,
      @NonNull LinearLayout linearLayout6, @NonNull TextView signBtn,
      @NonNull RecyclerView signRecycler, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.linearLayout6 = linearLayout6;
    this.signBtn = signBtn;
    this.signRecycler = signRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_title, linearLayout6, signBtn, signRecycler, title, with id
    // updated before each, so a break reports the first missing one.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.signBtn;
      TextView signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.signRecycler;
      RecyclerView signRecycler = ViewBindings.findChildViewById(rootView, id);
      if (signRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a RelativeLayout or this throws
      // ClassCastException.
      return new ActivitySignInBinding((RelativeLayout) rootView, binding_clTitle, linearLayout6,
          signBtn, signRecycler, title);
    }
    // Example: if signBtn is missing, id still holds R.id.signBtn and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
