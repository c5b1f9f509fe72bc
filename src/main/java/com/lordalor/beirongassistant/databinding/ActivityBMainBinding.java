/*
 * Binds the activity_b_main layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up the frame, the two image views, the four radio buttons and the radio
 * group, and builds the holder only when every lookup succeeds, so a holder never has a null view
 * field. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityBMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView keBtn;

  @NonNull
  public final ImageView libao;

  @NonNull
  public final RadioButton rbBill;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbS;

  @NonNull
  public final RadioButton rbUser;

  @NonNull
  public final RadioGroup rgTab;

  private ActivityBMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMain,
      @NonNull ImageView keBtn, @NonNull ImageView libao, @NonNull RadioButton rbBill,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbS, @NonNull RadioButton rbUser,
      @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.keBtn = keBtn;
    this.libao = libao;
    this.rbBill = rbBill;
    this.rbHome = rbHome;
    this.rbS = rbS;
    this.rbUser = rbUser;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to pick up its layout params, then adds the root by hand when
   * attachToParent is true. A true flag with a null parent fails at parent.addView, so callers
   * that attach must pass a parent.
   */
  @NonNull
  public static ActivityBMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning a partial binding. Ids are checked in field
   * order, and only the first missing one is reported.
   */
  @NonNull
  public static ActivityBMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.keBtn;
      ImageView keBtn = ViewBindings.findChildViewById(rootView, id);
      if (keBtn == null) {
        break missingId;
      }

      id = R.id.libao;
      ImageView libao = ViewBindings.findChildViewById(rootView, id);
      if (libao == null) {
        break missingId;
      }

      id = R.id.rb_bill;
      RadioButton rbBill = ViewBindings.findChildViewById(rootView, id);
      if (rbBill == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_s;
      RadioButton rbS = ViewBindings.findChildViewById(rootView, id);
      if (rbS == null) {
        break missingId;
      }

      id = R.id.rb_user;
      RadioButton rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ActivityBMainBinding((RelativeLayout) rootView, flMain, keBtn, libao, rbBill,
          rbHome, rbS, rbUser, rgTab);
    }
    // getResourceName turns the numeric id into package:id/name form, so a missing rb_home reports
    // the app package followed by ":id/rb_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
