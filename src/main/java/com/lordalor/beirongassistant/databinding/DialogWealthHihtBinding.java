/*
 * Holds the inflated root of R.layout.dialog_wealth_hiht together with four required child views,
 * so callers use fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * resolves each child once and either builds the instance or throws, naming the first id it could
 * not find. The root must be a LinearLayout, since bind casts it to one.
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

public final class DialogWealthHihtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView tipText;

  private DialogWealthHihtBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull ImageView closeImage, @NonNull TextView confirmBtn, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeImage = closeImage;
    this.confirmBtn = confirmBtn;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWealthHihtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWealthHihtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent instead of the
    // layout root. Passing false keeps root as the inflated view, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_wealth_hiht, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWealthHihtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break lands on the throw below with id still set to the lookup that failed; e.g. a
    // missing confirmBtn leaves id as R.id.confirmBtn.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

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

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new DialogWealthHihtBinding((LinearLayout) rootView, closeBtn, closeImage, confirmBtn,
          tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
