/*
 * Inflates zcha_jxs_layout and wraps it in a binding with one required TextView, yqhhr, and the
 * root LinearLayout. The root is held both as getRoot() and as zchaJxs. Both inflate overloads
 * create the view detached, add it to parent only when attachToParent is true, and finish in bind.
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

public final class ZchaJxsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yqhhr;

  @NonNull
  public final LinearLayout zchaJxs;

  private ZchaJxsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView yqhhr,
      @NonNull LinearLayout zchaJxs) {
    this.rootView = rootView;
    this.yqhhr = yqhhr;
    this.zchaJxs = zchaJxs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZchaJxsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZchaJxsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zcha_jxs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZchaJxsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // yqhhr is the single required child. When findChildViewById returns null, the break jumps
      // to the throw, whose message carries the resource name built from this id.
      id = R.id.yqhhr;
      TextView yqhhr = ViewBindings.findChildViewById(rootView, id);
      if (yqhhr == null) {
        break missingId;
      }

      // This is reached only once yqhhr is found; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout zchaJxs = (LinearLayout) rootView;

      return new ZchaJxsLayoutBinding((LinearLayout) rootView, yqhhr, zchaJxs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
