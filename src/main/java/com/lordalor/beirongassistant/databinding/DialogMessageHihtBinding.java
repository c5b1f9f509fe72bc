/*
 * Gives typed access to five views of the dialog_message_hiht layout: the text views close,
 * context, openBtn and title, and the image view closeBtn. inflate builds the layout and passes
 * its root to bind, which checks each id in order and stops at the first one missing, so a built
 * instance holds all five views. getRoot returns the bound root.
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

public final class DialogMessageHihtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView context;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final TextView title;

  private DialogMessageHihtBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull ImageView closeBtn, @NonNull TextView context, @NonNull TextView openBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.closeBtn = closeBtn;
    this.context = context;
    this.openBtn = openBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageHihtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageHihtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; the root is attached by hand below
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_message_hiht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageHihtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order close, closeBtn, context, openBtn, title, and the first one
      // missing is the one reported.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      // The found view is cast to the declared type on assignment, so a view with this id that is
      // not an ImageView throws ClassCastException instead of being treated as missing.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.context;
      TextView context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.openBtn;
      TextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child is present at this point; rootView must be a LinearLayout for the cast to
      // succeed.
      return new DialogMessageHihtBinding((LinearLayout) rootView, close, closeBtn, context,
          openBtn, title);
    }
    // id holds the child that broke out of the block, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
