/*
 * Gives typed access to four views of the dialog_perference_is_given layout: the text views
 * closeBtn, confirmBtn and contextText, and the image view closeImage. inflate builds the layout
 * and hands its root to bind, which looks up each id in order and throws on the first one missing.
 * Only a root with all four children produces an instance, and getRoot returns that root.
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

public final class DialogPerferenceIsGivenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView contextText;

  private DialogPerferenceIsGivenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeBtn, @NonNull ImageView closeImage, @NonNull TextView confirmBtn,
      @NonNull TextView contextText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeImage = closeImage;
    this.confirmBtn = confirmBtn;
    this.contextText = contextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerferenceIsGivenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerferenceIsGivenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; it is added to parent below only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_perference_is_given, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerferenceIsGivenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // R.id.closeBtn is typed as a TextView here but as an ImageView in the message hiht binding;
      // each result is cast to the type declared at its own lookup, so a view of the other type
      // throws ClassCastException.
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The order closeBtn, closeImage, confirmBtn, contextText decides which id the exception
      // names when several are missing.
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contextText;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new DialogPerferenceIsGivenBinding((LinearLayout) rootView, closeBtn, closeImage,
          confirmBtn, contextText);
    }
    // id names the first child not found, and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
