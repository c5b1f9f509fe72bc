/*
 * Binds the fxs_saas_layout layout to typed fields: the RelativeLayouts bkye and cjbg, three text
 * views, and fxsSaaS, which is the root itself. bind finds each child in order and throws on the
 * first absent one, and inflate always ends in bind. getRoot and fxsSaaS return the same
 * LinearLayout object.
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

public final class FxsSaasLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bkye;

  @NonNull
  public final RelativeLayout cjbg;

  /**
   * Refers to the same object as rootView, so changes made through either field show on both.
   */
  @NonNull
  public final LinearLayout fxsSaaS;

  @NonNull
  public final TextView fxsSaasBkye;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private FxsSaasLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bkye,
      @NonNull RelativeLayout cjbg, @NonNull LinearLayout fxsSaaS,
      @NonNull TextView fxsSaasBkye, @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.bkye = bkye;
    this.cjbg = cjbg;
    this.fxsSaaS = fxsSaaS;
    this.fxsSaasBkye = fxsSaasBkye;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxsSaasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxsSaasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fxs_saas_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxsSaasLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bkye;
      RelativeLayout bkye = ViewBindings.findChildViewById(rootView, id);
      if (bkye == null) {
        break missingId;
      }

      id = R.id.cjbg;
      RelativeLayout cjbg = ViewBindings.findChildViewById(rootView, id);
      if (cjbg == null) {
        break missingId;
      }

      // This field needs no lookup because the root is cast directly. The cast sits between the
      // bkye/cjbg checks and the rest, so a root that is not a LinearLayout throws
      // ClassCastException after those two are found but before fxsSaasBkye, text and text2 are
      // checked.
      LinearLayout fxsSaaS = (LinearLayout) rootView;

      id = R.id.fxsSaasBkye;
      TextView fxsSaasBkye = ViewBindings.findChildViewById(rootView, id);
      if (fxsSaasBkye == null) {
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

      return new FxsSaasLayoutBinding((LinearLayout) rootView, bkye, cjbg, fxsSaaS, fxsSaasBkye,
          text, text2);
    }
    // For example, if every view but text2 is found, id is still R.id.text2 here and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
