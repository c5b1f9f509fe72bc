/*
 * Ties the views of the activity_login layout to typed fields: three edit fields, several images,
 * row containers, text views, a button and an included title. Both inflate overloads end in bind,
 * which looks up twenty-two ids in a fixed order and creates the object only after all of them are
 * found, so no field of a returned instance is null. The title view is the last lookup and is
 * wrapped in a ViewTitleBinding before construction. The root here is a ConstraintLayout, which is
 * the type getRoot returns and the type bind casts to.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the passed root to ConstraintLayout, so a tree whose root is
   * another class fails with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Button qiehuanBtn;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Nested binding for the included title view, built from the view found under view_title.
   */
  @NonNull
  public final ViewTitleBinding viewTitle;

  /**
   * Private and reached only from bind, so every instance has passed all the lookups; after
   * rootView, the parameters follow the alphabetical order of the fields, with the title binding
   * last.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPassword, @NonNull EditText editPhone, @NonNull ImageView iv1,
      @NonNull ImageView ivCheck, @NonNull ImageView ivPasswordShow,
      @NonNull LinearLayout linearLayout3, @NonNull Button qiehuanBtn,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlPassword,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCode,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin, @NonNull TextView tvLoginType,
      @NonNull TextView tvProtocol, @NonNull TextView tvSwitch, @NonNull ViewTitleBinding viewTitle) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.iv1 = iv1;
    this.ivCheck = ivCheck;
    this.ivPasswordShow = ivPasswordShow;
    this.linearLayout3 = linearLayout3;
    this.qiehuanBtn = qiehuanBtn;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.rl1 = rl1;
    this.rlCode = rlCode;
    this.rlPassword = rlPassword;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCode = tvCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
    this.tvProtocol = tvProtocol;
    this.tvSwitch = tvSwitch;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its own layout parameters are not resolved
    // against a parent, so callers place getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the inflated ConstraintLayout and not the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor parameters, and id is set before each one,
    // so a break leaves the failing id behind: if edit_code, edit_password and edit_phone are
    // found but iv_1 is not, the exception names iv_1 and none of the later eighteen ids is
    // checked.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_password_show;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.qiehuanBtn;
      // The type comes from this local variable, so a view of another class under qiehuanBtn fails
      // the implicit cast from the generic lookup.
      Button qiehuanBtn = ViewBindings.findChildViewById(rootView, id);
      if (qiehuanBtn == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Kept as a plain View, since only the binding built from it is stored.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      // All twenty-two lookups have passed here; the constructor receives the title binding rather
      // than the view found under view_title.
      return new ActivityLoginBinding((ConstraintLayout) rootView, editCode, editPassword,
          editPhone, iv1, ivCheck, ivPasswordShow, linearLayout3, qiehuanBtn, relativeLayout2,
          relativeLayout3, rl1, rlCode, rlPassword, tv1, tv2, tvCode, tvForgetPassword, tvLogin,
          tvLoginType, tvProtocol, tvSwitch, binding_viewTitle);
    }
    // Maps the failing numeric id back to its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
