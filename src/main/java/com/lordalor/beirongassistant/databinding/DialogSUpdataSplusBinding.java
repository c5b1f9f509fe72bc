/*
 * Gives typed access to dialog_s_updata_splus: under a LinearLayout root it holds a CheckBox, a
 * close ImageView and the TextViews shenjiBtn, time and xieyiBtn. inflate builds the tree and
 * passes it to bind. bind checks the five children in declaration order and returns a binding only
 * when all are present; otherwise it throws with the first missing id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogSUpdataSplusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView shenjiBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView xieyiBtn;

  private DialogSUpdataSplusBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView closeBtn, @NonNull TextView shenjiBtn, @NonNull TextView time,
      @NonNull TextView xieyiBtn) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.closeBtn = closeBtn;
    this.shenjiBtn = shenjiBtn;
    this.time = time;
    this.xieyiBtn = xieyiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSUpdataSplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSUpdataSplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false returns the inflated root itself rather than the parent,
    // which is why bind can receive it directly.
    View root = inflater.inflate(R.layout.dialog_s_updata_splus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSUpdataSplusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkbox is required. A variant of the layout without it fails at this first check even if
      // every other child exists.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.shenjiBtn;
      TextView shenjiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shenjiBtn == null) {
        break missingId;
      }

      // The id here is R.id.time, so the error message for this step ends in "id/time".
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.xieyiBtn;
      TextView xieyiBtn = ViewBindings.findChildViewById(rootView, id);
      if (xieyiBtn == null) {
        break missingId;
      }

      // Three of the arguments are TextViews, so their order must match the constructor or the
      // fields get the wrong views without any compile error.
      return new DialogSUpdataSplusBinding((LinearLayout) rootView, checkbox, closeBtn, shenjiBtn,
          time, xieyiBtn);
    }
    // getResourceName turns the numeric id into a readable name. If both closeBtn and time were
    // missing, it would name closeBtn, since that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
