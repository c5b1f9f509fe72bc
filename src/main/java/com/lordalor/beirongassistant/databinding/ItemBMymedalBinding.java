/*
 * Binds the medal list item layout, which holds two images and three text views under a
 * LinearLayout root. inflate creates the tree from R.layout.item_b_mymedal and hands the root to
 * bind. bind checks each of the five ids in turn and builds the object only when all are present;
 * otherwise it throws a NullPointerException with the name of the first id that was absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemBMymedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final TextView pdBtn;

  @NonNull
  public final ImageView pdimg;

  @NonNull
  public final TextView whdText;

  private ItemBMymedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView imageName, @NonNull TextView pdBtn, @NonNull ImageView pdimg,
      @NonNull TextView whdText) {
    this.rootView = rootView;
    this.image = image;
    this.imageName = imageName;
    this.pdBtn = pdBtn;
    this.pdimg = pdimg;
    this.whdText = whdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBMymedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBMymedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the item root itself; the
    // optional addView then attaches that same root.
    View root = inflater.inflate(R.layout.item_b_mymedal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBMymedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageName;
      TextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      // All five lookups must succeed. If image and imageName are found and pdBtn is absent, the
      // exit leaves id at R.id.pdBtn, and pdimg and whdText are never searched.
      id = R.id.pdBtn;
      TextView pdBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdBtn == null) {
        break missingId;
      }

      id = R.id.pdimg;
      ImageView pdimg = ViewBindings.findChildViewById(rootView, id);
      if (pdimg == null) {
        break missingId;
      }

      id = R.id.whdText;
      TextView whdText = ViewBindings.findChildViewById(rootView, id);
      if (whdText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so binding a view whose layout root is another type
      // throws ClassCastException after the child lookups have passed.
      return new ItemBMymedalBinding((LinearLayout) rootView, image, imageName, pdBtn, pdimg,
          whdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
