/*
 * Binds the include_new_fingerpost layout: the text views confirm_button and new_fingerpost_btn,
 * the image view imageView, and layout_2, which is the LinearLayout root itself. bind looks the
 * three children up in order and throws for the first absent one. Both inflate overloads end in
 * bind.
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

public final class IncludeNewFingerpostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the same object as rootView, so it is always non-null once an instance exists.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView newFingerpostBtn;

  private IncludeNewFingerpostBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull ImageView imageView,
      @NonNull LinearLayout layout_2, @NonNull TextView newFingerpostBtn) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.layout_2 = layout_2;
    this.newFingerpostBtn = newFingerpostBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewFingerpostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams. A container that
    // receives it later supplies its own defaults on addView unless the caller sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewFingerpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_new_fingerpost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewFingerpostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after confirm_button and imageView are found but before
      // new_fingerpost_btn is checked.
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.new_fingerpost_btn;
      TextView newFingerpostBtn = ViewBindings.findChildViewById(rootView, id);
      if (newFingerpostBtn == null) {
        break missingId;
      }

      return new IncludeNewFingerpostBinding((LinearLayout) rootView, confirmButton, imageView,
          layout_2, newFingerpostBtn);
    }
    // For example, with confirm_button present but imageView absent, id equals R.id.imageView and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
