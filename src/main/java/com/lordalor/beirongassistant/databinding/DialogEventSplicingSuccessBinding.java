/*
 * Holds direct references to the views of the dialog_event_splicing_success layout: a
 * RelativeLayout root, three TextViews and one ImageView. Both inflate overloads create the root
 * view and hand it to bind. bind looks up each required child by ID and builds an instance only
 * when all four are found, so callers can use the public fields without null checks.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogEventSplicingSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView tvInviteNumber;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  private DialogEventSplicingSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConfirm, @NonNull ImageView tvInviteNumber, @NonNull TextView tvMoney1,
      @NonNull TextView tvMoney2) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvInviteNumber = tvInviteNumber;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventSplicingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventSplicingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the view is added by addView below instead,
    // so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_event_splicing_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventSplicingSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_invite_number;
      ImageView tvInviteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      id = R.id.tv_money_1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money_2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      return new DialogEventSplicingSuccessBinding((RelativeLayout) rootView, tvConfirm,
          tvInviteNumber, tvMoney1, tvMoney2);
    }
    // id still holds the ID that failed: if tv_confirm and tv_invite_number are found but
    // tv_money_1 is not, the message names tv_money_1 and tv_money_2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
