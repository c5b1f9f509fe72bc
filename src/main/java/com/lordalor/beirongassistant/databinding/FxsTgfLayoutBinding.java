/*
 * Binds the fxs_tgf_layout layout to typed fields: the text views fxsTgfTx, text and text2, the
 * RelativeLayouts tx and xjbg, and fxsTgf, which is the root itself. bind checks the five children
 * in order and throws for the first missing one. Both inflate overloads end in bind.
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

public final class FxsTgfLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and as getRoot's result, not a separate child view.
   */
  @NonNull
  public final LinearLayout fxsTgf;

  @NonNull
  public final TextView fxsTgfTx;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RelativeLayout tx;

  @NonNull
  public final RelativeLayout xjbg;

  private FxsTgfLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fxsTgf,
      @NonNull TextView fxsTgfTx, @NonNull TextView text, @NonNull TextView text2,
      @NonNull RelativeLayout tx, @NonNull RelativeLayout xjbg) {
    this.rootView = rootView;
    this.fxsTgf = fxsTgf;
    this.fxsTgfTx = fxsTgfTx;
    this.text = text;
    this.text2 = text2;
    this.tx = tx;
    this.xjbg = xjbg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxsTgfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxsTgfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is done separately below so that the
    // root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fxs_tgf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxsTgfLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child is present. id is not yet assigned at this point.
      LinearLayout fxsTgf = (LinearLayout) rootView;

      id = R.id.fxsTgfTx;
      TextView fxsTgfTx = ViewBindings.findChildViewById(rootView, id);
      if (fxsTgfTx == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tx;
      RelativeLayout tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      // xjbg is checked last, so it is reported only when all four earlier views exist.
      id = R.id.xjbg;
      RelativeLayout xjbg = ViewBindings.findChildViewById(rootView, id);
      if (xjbg == null) {
        break missingId;
      }

      return new FxsTgfLayoutBinding((LinearLayout) rootView, fxsTgf, fxsTgfTx, text, text2, tx,
          xjbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
