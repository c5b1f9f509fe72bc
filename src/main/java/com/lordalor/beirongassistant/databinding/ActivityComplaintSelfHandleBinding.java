/*
 * Binds the views of the activity_complaint_self_handle layout, which has a LinearLayout root, to
 * typed fields. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each required view in a fixed order, wraps the included title view in a ViewTitleBinding, and
 * only then builds the instance through the private constructor. A view missing from the layout
 * stops binding with a NullPointerException that names its id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityComplaintSelfHandleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etDescription;

  /**
   * Included title layout, kept as its nested ViewTitleBinding; bound from the view whose id is
   * R.id.layout.
   */
  @NonNull
  public final ViewTitleBinding layout_2;

  /**
   * The two radio buttons and rgWithdraw are looked up independently; nothing here checks that the
   * buttons sit inside that group or sets a checked state.
   */
  @NonNull
  public final AppCompatRadioButton rbWithdrawNo;

  @NonNull
  public final AppCompatRadioButton rbWithdrawYes;

  @NonNull
  public final RadioGroup rgWithdraw;

  @NonNull
  public final RecyclerView rvProof;

  @NonNull
  public final TextView tvCountdownTip;

  @NonNull
  public final TextView tvRefundValue;

  private ActivityComplaintSelfHandleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etDescription, @NonNull ViewTitleBinding layout2,
      @NonNull AppCompatRadioButton rbWithdrawNo, @NonNull AppCompatRadioButton rbWithdrawYes,
      @NonNull RadioGroup rgWithdraw, @NonNull RecyclerView rvProof,
      @NonNull TextView tvCountdownTip, @NonNull TextView tvRefundValue) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.layout_2 = layout2;
    this.rbWithdrawNo = rbWithdrawNo;
    this.rbWithdrawYes = rbWithdrawYes;
    this.rgWithdraw = rgWithdraw;
    this.rvProof = rvProof;
    this.tvCountdownTip = tvCountdownTip;
    this.tvRefundValue = tvRefundValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching.
   */
  @NonNull
  public static ActivityComplaintSelfHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintSelfHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the view is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_complaint_self_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintSelfHandleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null one breaks out, so only that first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      // Created before the radio button lookups, so it exists even when a later lookup fails,
      // though it is then discarded.
      ViewTitleBinding binding_layout2 = ViewTitleBinding.bind(layout2);

      id = R.id.rb_withdraw_no;
      AppCompatRadioButton rbWithdrawNo = ViewBindings.findChildViewById(rootView, id);
      if (rbWithdrawNo == null) {
        break missingId;
      }

      id = R.id.rb_withdraw_yes;
      AppCompatRadioButton rbWithdrawYes = ViewBindings.findChildViewById(rootView, id);
      if (rbWithdrawYes == null) {
        break missingId;
      }

      id = R.id.rg_withdraw;
      RadioGroup rgWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rgWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_proof;
      RecyclerView rvProof = ViewBindings.findChildViewById(rootView, id);
      if (rvProof == null) {
        break missingId;
      }

      id = R.id.tv_countdown_tip;
      TextView tvCountdownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTip == null) {
        break missingId;
      }

      id = R.id.tv_refund_value;
      TextView tvRefundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundValue == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root has that type; another root type would
      // raise ClassCastException here.
      return new ActivityComplaintSelfHandleBinding((LinearLayout) rootView, btnSubmit,
          etDescription, binding_layout2, rbWithdrawNo, rbWithdrawYes, rgWithdraw, rvProof,
          tvCountdownTip, tvRefundValue);
    }
    // Example: if rg_withdraw is absent, id equals R.id.rg_withdraw when the block breaks, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
