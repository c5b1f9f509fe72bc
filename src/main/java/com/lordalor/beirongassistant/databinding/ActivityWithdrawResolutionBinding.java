/*
 * Gives typed access to the views of the activity_withdraw_resolution layout. Either inflate
 * overload builds the tree from that layout and hands its root to bind. bind looks up twelve child
 * ids in order, wraps the included title view in its own binding, and then builds one immutable
 * instance. A missing id makes bind throw before any instance exists, and getRoot returns the root
 * LinearLayout.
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

public final class ActivityWithdrawResolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is final and set once in the constructor. Callers change the views' state,
   * never which view a field points to.
   */
  @NonNull
  public final TextView chaoguo;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView minWithdrawalAmount;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView withDrawCount;

  @NonNull
  public final TextView withdrawAmount;

  /**
   * Thirteen arguments: the root plus the twelve views that bind found, in the same order as the
   * fields.
   */
  private ActivityWithdrawResolutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chaoguo, @NonNull ViewTitleBinding clTitle, @NonNull EditText editMoney,
      @NonNull ImageView ivDelete, @NonNull TextView minWithdrawalAmount,
      @NonNull TextView remark, @NonNull RelativeLayout rlTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvNotice, @NonNull TextView tvWithdrawAll,
      @NonNull TextView withDrawCount, @NonNull TextView withdrawAmount) {
    this.rootView = rootView;
    this.chaoguo = chaoguo;
    this.clTitle = clTitle;
    this.editMoney = editMoney;
    this.ivDelete = ivDelete;
    this.minWithdrawalAmount = minWithdrawalAmount;
    this.remark = remark;
    this.rlTitle = rlTitle;
    this.tvConfirm = tvConfirm;
    this.tvNotice = tvNotice;
    this.tvWithdrawAll = tvWithdrawAll;
    this.withDrawCount = withDrawCount;
    this.withdrawAmount = withdrawAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so no LayoutParams from a parent are applied to
   * the inflated root.
   */
  @NonNull
  public static ActivityWithdrawResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root even when
    // parent is given. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_withdraw_resolution, parent, false);
    // A true flag with a null parent throws on addView, so this combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawResolutionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order written, and the first missing one decides the error. If
    // chaoguo is absent, id stays R.id.chaoguo, and cl_title's nested bind is never attempted.
    missingId: {
      id = R.id.chaoguo;
      // The result of findChildViewById is cast to the declared type on assignment, so a view of
      // another class under this id throws a ClassCastException rather than breaking out.
      TextView chaoguo = ViewBindings.findChildViewById(rootView, id);
      if (chaoguo == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The included title layout is bound only after its view is found, and the nested binding,
      // not the View, is passed to the constructor.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.minWithdrawalAmount;
      TextView minWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (minWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // rl_title is looked up separately from cl_title, and both must be present.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.withDrawCount;
      TextView withDrawCount = ViewBindings.findChildViewById(rootView, id);
      if (withDrawCount == null) {
        break missingId;
      }

      id = R.id.withdrawAmount;
      TextView withdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount == null) {
        break missingId;
      }

      // Casting to LinearLayout happens only after all twelve lookups succeed, so a wrong root
      // type shows up as a ClassCastException, not a missing-id error.
      return new ActivityWithdrawResolutionBinding((LinearLayout) rootView, chaoguo,
          binding_clTitle, editMoney, ivDelete, minWithdrawalAmount, remark, rlTitle, tvConfirm,
          tvNotice, tvWithdrawAll, withDrawCount, withdrawAmount);
    }
    // The numeric id is converted to its full resource name so the exception message can name the
    // view. For instance, a missing edit_money gives a message ending in :id/edit_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
