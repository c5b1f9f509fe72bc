/*
 * Holds direct references to the two views of the dialog_home_notice layout, an ImageView named
 * closeBtn and a TextView named okBtn, under a LinearLayout root. inflate creates the root, and
 * bind looks up both children, returning an instance only when neither is missing.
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

public final class DialogHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView okBtn;

  private DialogHomeNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root takes no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, which makes a non-null
    // parent a requirement when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogHomeNoticeBinding((LinearLayout) rootView, closeBtn, okBtn);
    }
    // If closeBtn is found but okBtn is not, id is R.id.okBtn and the exception message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
