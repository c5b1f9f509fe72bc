/*
 * Binds the activity_yb_withdraw layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id, wraps the
 * title include in its own ViewTitleBinding, and returns a binding that holds them all. The root
 * must be a LinearLayout because bind casts it. If a child id is not found, bind stops at the
 * first missing one and throws with that id's resource name, so a partly filled binding is never
 * returned.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

/**
 * Holds the root and eighteen child views, all final and set once in the constructor, so a binding
 * stays tied to the tree it was bound from.
 */
public final class ActivityYbWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included title layout rather than a plain view; it is built
   * from the view found under cl_title.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final ImageView closeBank;

  @NonNull
  public final ImageView closeFront;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView hideText;

  @NonNull
  public final ImageView idFront;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final ImageView idReverse;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView shijidaozhang;

  @NonNull
  public final TextView shouxufei;

  @NonNull
  public final EditText tvBankName;

  @NonNull
  public final EditText tvBankNum;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPayType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityYbWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull ImageView closeBank, @NonNull ImageView closeFront,
      @NonNull EditText editCode, @NonNull TextView hideText, @NonNull ImageView idFront,
      @NonNull LinearLayout idLayout, @NonNull ImageView idReverse, @NonNull LinearLayout llPayType,
      @NonNull RelativeLayout rlTitle, @NonNull TextView shijidaozhang, @NonNull TextView shouxufei,
      @NonNull EditText tvBankName, @NonNull EditText tvBankNum, @NonNull TextView tvCode,
      @NonNull TextView tvCommission, @NonNull TextView tvConfirm, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.closeBank = closeBank;
    this.closeFront = closeFront;
    this.editCode = editCode;
    this.hideText = hideText;
    this.idFront = idFront;
    this.idLayout = idLayout;
    this.idReverse = idReverse;
    this.llPayType = llPayType;
    this.rlTitle = rlTitle;
    this.shijidaozhang = shijidaozhang;
    this.shouxufei = shouxufei;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvCode = tvCode;
    this.tvCommission = tvCommission;
    this.tvConfirm = tvConfirm;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYbWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYbWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent only supplies layout params, and the
    // addView below attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_yb_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYbWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and full success
    // returns from inside, so reaching the code after the block means id holds the missing view's
    // id.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The found view is passed to ViewTitleBinding.bind, and the constructor receives that
      // result instead of the view itself.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      // Lookups run in a fixed order, so if several ids are missing, the message names only the
      // first one in this sequence.
      id = R.id.closeBank;
      ImageView closeBank = ViewBindings.findChildViewById(rootView, id);
      if (closeBank == null) {
        break missingId;
      }

      id = R.id.closeFront;
      ImageView closeFront = ViewBindings.findChildViewById(rootView, id);
      if (closeFront == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.hideText;
      TextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      id = R.id.id_front;
      ImageView idFront = ViewBindings.findChildViewById(rootView, id);
      if (idFront == null) {
        break missingId;
      }

      id = R.id.id_layout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.id_reverse;
      ImageView idReverse = ViewBindings.findChildViewById(rootView, id);
      if (idReverse == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shijidaozhang;
      TextView shijidaozhang = ViewBindings.findChildViewById(rootView, id);
      if (shijidaozhang == null) {
        break missingId;
      }

      id = R.id.shouxufei;
      TextView shouxufei = ViewBindings.findChildViewById(rootView, id);
      if (shouxufei == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      EditText tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      EditText tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here even
      // though every child was found.
      return new ActivityYbWithdrawBinding((LinearLayout) rootView, binding_clTitle, closeBank,
          closeFront, editCode, hideText, idFront, idLayout, idReverse, llPayType, rlTitle,
          shijidaozhang, shouxufei, tvBankName, tvBankNum, tvCode, tvCommission, tvConfirm,
          tvPayType);
    }
    // Example: if tv_bank_num is absent, id was last set to R.id.tv_bank_num, so getResourceName
    // yields its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
