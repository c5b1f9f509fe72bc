/*
 * Binds item_b_top_banner, a layout whose root is a single ImageView. That one view is exposed
 * both as the root and as topImage, so bind does no child lookups.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalor.beirongassistant.R;

public final class ItemBTopBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView topImage;

  private ItemBTopBannerBinding(@NonNull ImageView rootView, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.topImage = topImage;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_b_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBTopBannerBinding bind(@NonNull View rootView) {
    // No lookup runs that could fail on a null root, so this explicit check reports it instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // topImage is the same object as rootView. A root that is not an ImageView throws
    // ClassCastException here.
    ImageView topImage = (ImageView) rootView;

    return new ItemBTopBannerBinding((ImageView) rootView, topImage);
  }
}
