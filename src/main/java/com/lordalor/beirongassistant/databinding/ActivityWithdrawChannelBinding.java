/*
 * Gives typed access to the views of the activity_withdraw_channel layout: the title bar wrapped
 * in a nested ViewTitleBinding, plus four EditTexts, one ImageView, five LinearLayouts and nine
 * TextViews. inflate turns the layout into a view tree and hands its root to bind, which can also
 * be given a tree inflated elsewhere. bind fills one local per id, in the order the fields are
 * declared, and jumps out of the labeled block at the first id it cannot find. Otherwise it passes
 * the root, the nested binding and nineteen views to the private constructor. Each instance holds
 * only final references, so it stays tied to the one view tree it was bound to.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityWithdrawChannelBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, while the child views are public for
   * direct reading.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivCheckProtocol;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCheckProtocol;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBindingAlipay;

  @NonNull
  public final TextView tvBindingWechat;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * The constructor is private and called only from bind, after all twenty lookups have returned a
   * view, so no field is null.
   */
  private ActivityWithdrawChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull EditText editBank, @NonNull EditText editCode,
      @NonNull EditText editId, @NonNull EditText editName, @NonNull ImageView ivCheckProtocol,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llCheckProtocol, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llWechat, @NonNull TextView tvAlipay, @NonNull TextView tvBindingAlipay,
      @NonNull TextView tvBindingWechat, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvPayType, @NonNull TextView tvProtocol, @NonNull TextView tvWechat,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editBank = editBank;
    this.editCode = editCode;
    this.editId = editId;
    this.editName = editName;
    this.ivCheckProtocol = ivCheckProtocol;
    this.llAlipay = llAlipay;
    this.llBank = llBank;
    this.llCheckProtocol = llCheckProtocol;
    this.llPayType = llPayType;
    this.llWechat = llWechat;
    this.tvAlipay = tvAlipay;
    this.tvBindingAlipay = tvBindingAlipay;
    this.tvBindingWechat = tvBindingWechat;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
    this.tvProtocol = tvProtocol;
    this.tvWechat = tvWechat;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; parent is used only to build layout params, and the
    // check below adds the root. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title view is bound as its own nested binding before the other ids are checked.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.edit_bank;
      EditText editBank = ViewBindings.findChildViewById(rootView, id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.iv_check_protocol;
      // The generic result is cast to ImageView on assignment. A view of another class with id
      // iv_check_protocol throws ClassCastException instead of reaching the null check.
      ImageView ivCheckProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckProtocol == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      // Each remaining lookup follows the same pattern: assign id, search, break on null. A step
      // runs only once the previous view has been found.
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_check_protocol;
      LinearLayout llCheckProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llCheckProtocol == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_binding_alipay;
      TextView tvBindingAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingAlipay == null) {
        break missingId;
      }

      id = R.id.tv_binding_wechat;
      TextView tvBindingWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingWechat == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's top element is a LinearLayout. The arguments
      // follow the constructor's parameter order, which matches the field order.
      return new ActivityWithdrawChannelBinding((LinearLayout) rootView, binding_clTitle, editBank,
          editCode, editId, editName, ivCheckProtocol, llAlipay, llBank, llCheckProtocol, llPayType,
          llWechat, tvAlipay, tvBindingAlipay, tvBindingWechat, tvCode, tvName, tvPayType,
          tvProtocol, tvWechat, tvWithdraw);
    }
    // Example: if both tv_name and tv_withdraw are absent, the block breaks at tv_name first and
    // id holds R.id.tv_name. The exception text is then the prefix followed by the name
    // getResourceName returns for that id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
