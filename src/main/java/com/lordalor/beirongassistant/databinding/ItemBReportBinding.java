/*
 * Binds item_b_report, a RelativeLayout containing five TextViews, a RoundedImageView and one
 * LinearLayout, to public fields. inflate builds the view tree and passes it to bind. bind
 * resolves seven child ids in a fixed order and then either builds the binding with all of them or
 * throws an exception that names the first missing id. Apart from the view references, an instance
 * keeps no state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

public final class ItemBReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chenbenMoney;

  @NonNull
  public final TextView forcePush;

  @NonNull
  public final RoundedImageView image;

  /**
   * Holds the view whose id is layout, not layout_2. The constructor receives it as its layout
   * argument and stores it here.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView lizhuanMoney;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView text;

  private ItemBReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView chenbenMoney,
      @NonNull TextView forcePush, @NonNull RoundedImageView image,
      @NonNull LinearLayout layout, @NonNull TextView lizhuanMoney, @NonNull TextView moneyText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.chenbenMoney = chenbenMoney;
    this.forcePush = forcePush;
    this.image = image;
    this.layout_2 = layout;
    this.lizhuanMoney = lizhuanMoney;
    this.moneyText = moneyText;
    this.text = text;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is attached to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_b_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run in field order, and id is overwritten before each one. The exception
    // therefore names the first failure: if forcePush and text are both missing, forcePush is
    // reported, because the block exits there.
    missingId: {
      id = R.id.chenbenMoney;
      TextView chenbenMoney = ViewBindings.findChildViewById(rootView, id);
      if (chenbenMoney == null) {
        break missingId;
      }

      id = R.id.forcePush;
      TextView forcePush = ViewBindings.findChildViewById(rootView, id);
      if (forcePush == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This local is stored in the field layout_2, so code that reads the layout view must use
      // that name.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lizhuanMoney;
      TextView lizhuanMoney = ViewBindings.findChildViewById(rootView, id);
      if (lizhuanMoney == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root type throws
      // ClassCastException here instead of the missing-id exception.
      return new ItemBReportBinding((RelativeLayout) rootView, chenbenMoney, forcePush, image,
          layout, lizhuanMoney, moneyText, text);
    }
    // The resource-name lookup runs only on the failure path, so a successful bind never builds
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
