/*
 * Binds dialog_select: a LinearLayout root with a close ImageView and two TextViews, chabgBtn and
 * zqBtn. Both inflate overloads end in bind. bind looks up chabgBtn, closeBtn and zqBtn in that
 * order and constructs the binding only after all three are found.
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

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chabgBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView zqBtn;

  private DialogSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView chabgBtn,
      @NonNull ImageView closeBtn, @NonNull TextView zqBtn) {
    this.rootView = rootView;
    this.chabgBtn = chabgBtn;
    this.closeBtn = closeBtn;
    this.zqBtn = zqBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. A true attachToParent then adds it once through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is spelled chabgBtn, and the layout must use exactly that id. Any other spelling in
      // the XML makes this lookup return null and ends binding with an exception.
      id = R.id.chabgBtn;
      TextView chabgBtn = ViewBindings.findChildViewById(rootView, id);
      if (chabgBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.zqBtn;
      TextView zqBtn = ViewBindings.findChildViewById(rootView, id);
      if (zqBtn == null) {
        break missingId;
      }

      // The two TextViews sit at the first and third parameter positions, with closeBtn between
      // them. Keeping that order is what maps each view to its field.
      return new DialogSelectBinding((LinearLayout) rootView, chabgBtn, closeBtn, zqBtn);
    }
    // Only a break reaches here, so the message always names a view that the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
