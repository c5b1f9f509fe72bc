/*
 * Binds the dialog_birthday layout to sixteen typed view references: text views, image views, a
 * checkbox, nested LinearLayouts and a RecyclerView, plus the LinearLayout root. Callers either
 * inflate a new layout or pass an existing root to bind. Both paths reach bind, which searches for
 * each id in a fixed order and either builds the binding or throws, naming the first view it could
 * not find. All fields are final and set once in the private constructor, so a binding never
 * changes which views it points to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogBirthdayBinding implements ViewBinding {
  /**
   * The root is kept private and is exposed only through getRoot, which returns the view a dialog
   * or parent container should show.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGiftPrimary;

  @NonNull
  public final TextView btnWaitingPrimary;

  @NonNull
  public final CheckBox cbDontRemind;

  @NonNull
  public final LinearLayout dontRemindRow;

  @NonNull
  public final LinearLayout giftGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvBlessing;

  @NonNull
  public final TextView tvDontRemind;

  @NonNull
  public final TextView tvExclusiveTag;

  @NonNull
  public final TextView tvGiftTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWaitingMessage;

  @NonNull
  public final LinearLayout waitingGroup;

  /**
   * The constructor is private, so an instance can only come from bind, after each argument has
   * been checked for null.
   */
  private DialogBirthdayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGiftPrimary,
      @NonNull TextView btnWaitingPrimary, @NonNull CheckBox cbDontRemind,
      @NonNull LinearLayout dontRemindRow, @NonNull LinearLayout giftGroup,
      @NonNull ImageView ivClose, @NonNull ImageView ivGiftIcon, @NonNull ImageView ivHeader,
      @NonNull RecyclerView recyclerList, @NonNull TextView tvBlessing,
      @NonNull TextView tvDontRemind, @NonNull TextView tvExclusiveTag, @NonNull TextView tvGiftTip,
      @NonNull TextView tvName, @NonNull TextView tvWaitingMessage,
      @NonNull LinearLayout waitingGroup) {
    this.rootView = rootView;
    this.btnGiftPrimary = btnGiftPrimary;
    this.btnWaitingPrimary = btnWaitingPrimary;
    this.cbDontRemind = cbDontRemind;
    this.dontRemindRow = dontRemindRow;
    this.giftGroup = giftGroup;
    this.ivClose = ivClose;
    this.ivGiftIcon = ivGiftIcon;
    this.ivHeader = ivHeader;
    this.recyclerList = recyclerList;
    this.tvBlessing = tvBlessing;
    this.tvDontRemind = tvDontRemind;
    this.tvExclusiveTag = tvExclusiveTag;
    this.tvGiftTip = tvGiftTip;
    this.tvName = tvName;
    this.tvWaitingMessage = tvWaitingMessage;
    this.waitingGroup = waitingGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachToRoot stays false, so attaching depends
    // only on attachToParent; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if the fourteen lookups up to tv_name succeed but tvWaitingMessage is absent,
    // id equals R.id.tvWaitingMessage when the break runs, and waitingGroup is never searched.
    missingId: {
      id = R.id.btnGiftPrimary;
      // Each result is assigned to a typed local, so a view with the right id but a different
      // class throws ClassCastException here instead of yielding null.
      TextView btnGiftPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftPrimary == null) {
        break missingId;
      }

      id = R.id.btnWaitingPrimary;
      TextView btnWaitingPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitingPrimary == null) {
        break missingId;
      }

      id = R.id.cbDontRemind;
      CheckBox cbDontRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbDontRemind == null) {
        break missingId;
      }

      id = R.id.dontRemindRow;
      LinearLayout dontRemindRow = ViewBindings.findChildViewById(rootView, id);
      if (dontRemindRow == null) {
        break missingId;
      }

      id = R.id.giftGroup;
      LinearLayout giftGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftGroup == null) {
        break missingId;
      }

      // The resource ids mix camelCase and snake_case (iv_close, iv_gift_icon, tv_exclusive_tag,
      // tv_name). Each id here must match the layout exactly, even though the field names are all
      // camelCase.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tvBlessing;
      TextView tvBlessing = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessing == null) {
        break missingId;
      }

      id = R.id.tvDontRemind;
      TextView tvDontRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvDontRemind == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_tag;
      TextView tvExclusiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveTag == null) {
        break missingId;
      }

      id = R.id.tvGiftTip;
      TextView tvGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWaitingMessage;
      TextView tvWaitingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingMessage == null) {
        break missingId;
      }

      id = R.id.waitingGroup;
      LinearLayout waitingGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitingGroup == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list; several arguments share
      // the same type, so swapping two TextViews would still compile.
      return new DialogBirthdayBinding((LinearLayout) rootView, btnGiftPrimary, btnWaitingPrimary,
          cbDontRemind, dontRemindRow, giftGroup, ivClose, ivGiftIcon, ivHeader, recyclerList,
          tvBlessing, tvDontRemind, tvExclusiveTag, tvGiftTip, tvName, tvWaitingMessage,
          waitingGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the view that is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
