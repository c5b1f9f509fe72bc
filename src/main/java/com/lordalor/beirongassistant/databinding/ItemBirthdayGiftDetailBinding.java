/*
 * Binds one row of the birthday gift detail layout: a label text, a value text and a plain View
 * found under view_dash. inflate builds the tree from R.layout.item_birthday_gift_detail and
 * passes its root to bind. bind finds the three children by id and returns an unchanging object,
 * or throws NullPointerException with the name of the first missing id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemBirthdayGiftDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftLabel;

  @NonNull
  public final TextView tvGiftValue;

  /**
   * Typed as plain View, so the layout may use any view class under view_dash. Callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewDash;

  private ItemBirthdayGiftDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGiftLabel, @NonNull TextView tvGiftValue, @NonNull View viewDash) {
    this.rootView = rootView;
    this.tvGiftLabel = tvGiftLabel;
    this.tvGiftValue = tvGiftValue;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthdayGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBirthdayGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it happens afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_birthday_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthdayGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_gift_label;
      TextView tvGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLabel == null) {
        break missingId;
      }

      id = R.id.tv_gift_value;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      return new ItemBirthdayGiftDetailBinding((LinearLayout) rootView, tvGiftLabel, tvGiftValue,
          viewDash);
    }
    // This is reached only by a break, when id holds the lookup that returned null.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
