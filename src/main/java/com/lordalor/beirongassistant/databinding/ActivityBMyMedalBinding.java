/*
 * Binds the activity_b_my_medal layout to typed fields: image views, two linear layouts, a
 * RoundedImageView, a RecyclerView, text views and an included title block. inflate builds the
 * tree and hands the root to bind. bind resolves each id in turn and builds the holder only when
 * all are found; otherwise it throws, naming the first missing id. The included title view is
 * wrapped in its own ViewTitleBinding rather than exposed as a plain View.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

public final class ActivityBMyMedalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imgQb;

  @NonNull
  public final ImageView imgXz;

  /**
   * Filled from the view whose id is R.id.layout. The field name does not follow the id, so search
   * for that id when editing the layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView textView2;

  /**
   * Holder for the included title view; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final ImageView wearProfilePicture;

  @NonNull
  public final TextView wearSysMedalNum;

  private ActivityBMyMedalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imgQb, @NonNull ImageView imgXz,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout1, @NonNull RoundedImageView logo,
      @NonNull RecyclerView recyclerList, @NonNull TextView textView2,
      @NonNull ViewTitleBinding titleLayout, @NonNull ImageView wearProfilePicture,
      @NonNull TextView wearSysMedalNum) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imgQb = imgQb;
    this.imgXz = imgXz;
    this.layout_2 = layout2;
    this.layout1 = layout1;
    this.logo = logo;
    this.recyclerList = recyclerList;
    this.textView2 = textView2;
    this.titleLayout = titleLayout;
    this.wearProfilePicture = wearProfilePicture;
    this.wearSysMedalNum = wearSysMedalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView after
   * inflating with attach set to false.
   */
  @NonNull
  public static ActivityBMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_my_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBMyMedalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imgQb;
      ImageView imgQb = ViewBindings.findChildViewById(rootView, id);
      if (imgQb == null) {
        break missingId;
      }

      id = R.id.imgXz;
      ImageView imgXz = ViewBindings.findChildViewById(rootView, id);
      if (imgXz == null) {
        break missingId;
      }

      // Id R.id.layout feeds the local layout2 and, through the constructor, the field layout_2.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.logo;
      RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View, because only its presence is checked here; the next line builds
      // its typed binding from it.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before the remaining ids are checked. If wearProfilePicture is missing, this binding
      // is created and then dropped when bind throws.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      id = R.id.wearProfilePicture;
      ImageView wearProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (wearProfilePicture == null) {
        break missingId;
      }

      id = R.id.wearSysMedalNum;
      TextView wearSysMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (wearSysMedalNum == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException for any other root type.
      return new ActivityBMyMedalBinding((RelativeLayout) rootView, imageLayout, imgQb, imgXz,
          layout2, layout1, logo, recyclerList, textView2, binding_titleLayout, wearProfilePicture,
          wearSysMedalNum);
    }
    // Resolves the last id set before the break. If wearSysMedalNum is the missing view, the
    // message ends with ":id/wearSysMedalNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
