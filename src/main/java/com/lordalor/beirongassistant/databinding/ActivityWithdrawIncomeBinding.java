/*
 * Wraps the activity_withdraw_income layout so that callers get each required child view through a
 * typed final field instead of looking it up again and again. Both inflate overloads build the
 * view tree and pass its root to bind, and bind can also be called directly on a tree that already
 * exists. bind resolves eighteen ids in a fixed order and throws at the first one that is absent.
 * Otherwise it calls the private constructor once with all of them, so an instance never holds
 * only some of its views.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityWithdrawIncomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its concrete LinearLayout type rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included title view, not the raw View, so that layout's own
   * children are reached through clTitle's fields.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final TextView shijidaozhang;

  @NonNull
  public final TextView shouxufei;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMyType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWithdrawType;

  @NonNull
  public final View v11;

  @NonNull
  public final View v12;

  /**
   * Private, so instances come only from bind once every lookup has passed. Many parameters share
   * the type TextView, so a swapped argument in bind's return call would still compile but store
   * the wrong view in a field.
   */
  private ActivityWithdrawIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull EditText editCode, @NonNull EditText editName,
      @NonNull LinearLayout ll11, @NonNull TextView shijidaozhang, @NonNull TextView shouxufei,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
      @NonNull TextView tvBinding, @NonNull TextView tvCode, @NonNull TextView tvCommission,
      @NonNull TextView tvConfirm, @NonNull TextView tvMyType, @NonNull TextView tvType,
      @NonNull TextView tvWithdrawType, @NonNull View v11, @NonNull View v12) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editCode = editCode;
    this.editName = editName;
    this.ll11 = ll11;
    this.shijidaozhang = shijidaozhang;
    this.shouxufei = shouxufei;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tvBinding = tvBinding;
    this.tvCode = tvCode;
    this.tvCommission = tvCommission;
    this.tvConfirm = tvConfirm;
    this.tvMyType = tvMyType;
    this.tvType = tvType;
    this.tvWithdrawType = tvWithdrawType;
    this.v11 = v11;
    this.v12 = v12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams from, so the layout_
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityWithdrawIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets the inflater build matching
    // LayoutParams, and with false the call returns the layout's own root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_withdraw_income, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. A null parent with false is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break out of the labelled block it still holds the
    // id that was not found. For example, if cl_title is found but edit_code is not, the block
    // exits with id equal to R.id.edit_code, and later lookups never run.
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Reached only when the included view exists. The nested bind then resolves the title
      // layout's own children.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ll_1_1;
      LinearLayout ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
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

      id = R.id.tv_1_1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_1_2;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_1_3;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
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

      id = R.id.tv_my_type;
      TextView tvMyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMyType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      id = R.id.v_1_1;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v_1_2;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type passes every
      // lookup and then fails here with a ClassCastException.
      return new ActivityWithdrawIncomeBinding((LinearLayout) rootView, binding_clTitle, editCode,
          editName, ll11, shijidaozhang, shouxufei, tv11, tv12, tv13, tvBinding, tvCode,
          tvCommission, tvConfirm, tvMyType, tvType, tvWithdrawType, v11, v12);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so a missing
    // edit_code produces a message ending in :id/edit_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
