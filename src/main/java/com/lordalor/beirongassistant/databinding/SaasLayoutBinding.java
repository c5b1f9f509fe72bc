/*
 * Inflates saas_layout and exposes its views as typed fields. inflate creates the tree, adds it to
 * parent only when asked, and always ends in bind. bind finds detailBtn by id and builds the
 * binding only when it exists. The root LinearLayout is returned by getRoot() and is also held as
 * saas.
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

public final class SaasLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailBtn;

  @NonNull
  public final LinearLayout saas;

  private SaasLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView detailBtn,
      @NonNull LinearLayout saas) {
    this.rootView = rootView;
    this.detailBtn = detailBtn;
    this.saas = saas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saas_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaasLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after the break, the exception below names the
      // missing view by its resource name, for example "Missing required view with ID:
      // <package>:id/detailBtn".
      id = R.id.detailBtn;
      TextView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      // The cast comes only after the child check; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout saas = (LinearLayout) rootView;

      return new SaasLayoutBinding((LinearLayout) rootView, detailBtn, saas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
