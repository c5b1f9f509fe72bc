/*
 * Wraps a vertical layout holding a title bar and an image, giving typed access to both. inflate
 * builds the view tree and passes it to bind. bind finds the title container and wraps it in its
 * own ViewTitleBinding, then finds the image. The first missing id aborts with an exception that
 * names it.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

/**
 * 已送优惠
 */
public final class ActivityPreferenceIsGivenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final ImageView image;

  private ActivityPreferenceIsGivenBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull ImageView image) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenceIsGivenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenceIsGivenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preference_is_given, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenceIsGivenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title container is bound before the image is checked, so this nested binding is built
      // even when the next lookup fails and the method throws.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new ActivityPreferenceIsGivenBinding((LinearLayout) rootView, binding_clTitle, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
