/*
 * Binds dialog_s_hiht: a LinearLayout root with a CheckBox, a close ImageView, four TextViews
 * (contextText, payBtn, titleText, xieyiBtn) and a nested LinearLayout, xieyiLayout. Instances are
 * built only through bind, which is reached directly or from inflate. bind resolves the seven
 * children in a fixed order before building the instance. A layout missing any of them yields a
 * NullPointerException naming the first absent id, never a partly filled binding.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogSHihtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView xieyiBtn;

  /**
   * xieyiLayout is looked up as its own child by id, and xieyiBtn is found separately. The binding
   * therefore does not depend on one view being inside the other.
   */
  @NonNull
  public final LinearLayout xieyiLayout;

  private DialogSHihtBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView closeBtn, @NonNull TextView contextText, @NonNull TextView payBtn,
      @NonNull TextView titleText, @NonNull TextView xieyiBtn, @NonNull LinearLayout xieyiLayout) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.closeBtn = closeBtn;
    this.contextText = contextText;
    this.payBtn = payBtn;
    this.titleText = titleText;
    this.xieyiBtn = xieyiBtn;
    this.xieyiLayout = xieyiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSHihtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSHihtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root stays detached and the caller is responsible for placing
    // getRoot() in a container. With true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_s_hiht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSHihtBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: checkbox, closeBtn, contextText, payBtn, titleText, xieyiBtn,
    // xieyiLayout. For example, a layout lacking both payBtn and xieyiLayout reports payBtn,
    // because the block is left at the first null.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contextText;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.xieyiBtn;
      TextView xieyiBtn = ViewBindings.findChildViewById(rootView, id);
      if (xieyiBtn == null) {
        break missingId;
      }

      id = R.id.xieyiLayout;
      LinearLayout xieyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (xieyiLayout == null) {
        break missingId;
      }

      // Four of the seven arguments are TextViews, so their order must follow the constructor's
      // parameters exactly. A swap compiles but assigns the wrong view to each field.
      return new DialogSHihtBinding((LinearLayout) rootView, checkbox, closeBtn, contextText,
          payBtn, titleText, xieyiBtn, xieyiLayout);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
