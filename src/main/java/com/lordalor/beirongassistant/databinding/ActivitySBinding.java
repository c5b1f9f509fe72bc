/*
 * Binds the activity_s layout, whose root is a RelativeLayout, to 24 typed public fields and a
 * nested title binding. The fields cover an app bar, a check box, a radio group with two radio
 * buttons, a RecyclerView, image views, layouts and text views. inflate builds the view tree and
 * delegates to bind, which resolves all 24 ids one after another and either constructs the binding
 * or throws for the first missing id. The binding only holds references and sets no listeners,
 * text or adapters, so any behavior for these views comes from the code that uses it.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

public final class ActivitySBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Stored as a nested binding rather than a raw view; its own children are reached through this
   * field.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final TextView dwPayBtn;

  @NonNull
  public final RadioGroup jibieGroup;

  /**
   * Populated from R.id.layout, so the field name does not match the id used in the layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView membershipFee;

  @NonNull
  public final ImageView payImageBg;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final RelativeLayout pickLayout;

  /**
   * Typed as the app's own RoundedImageView, so the element with this id must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView pickLayoutImage;

  @NonNull
  public final ImageView pickWire;

  /**
   * Distinct from clTitle: this one is looked up by R.id.rl_title and kept as a plain
   * RelativeLayout, not as a nested binding.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Both radio buttons are found by id independently of jibieGroup; bind does not check which
   * group, if any, contains them.
   */
  @NonNull
  public final RadioButton sBtn;

  @NonNull
  public final RadioButton sPlusBtn;

  /**
   * bind only finds this list; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView tequanList;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView userTypePick;

  /**
   * Declared as a plain View, so any view class under R.id.view satisfies it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView xieyiBtn;

  @NonNull
  public final LinearLayout xieyiLayout;

  @NonNull
  public final TextView zhuanxiang;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null; the
   * parameter order follows the lookup order in bind.
   */
  private ActivitySBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CheckBox checkbox, @NonNull ViewTitleBinding clTitle, @NonNull TextView dwPayBtn,
      @NonNull RadioGroup jibieGroup, @NonNull LinearLayout layout2,
      @NonNull TextView membershipFee, @NonNull ImageView payImageBg,
      @NonNull LinearLayout payLayout, @NonNull RelativeLayout pickLayout,
      @NonNull RoundedImageView pickLayoutImage, @NonNull ImageView pickWire,
      @NonNull RelativeLayout rlTitle, @NonNull RadioButton sBtn, @NonNull RadioButton sPlusBtn,
      @NonNull RecyclerView tequanList, @NonNull TextView time, @NonNull TextView timeText,
      @NonNull TextView tips, @NonNull ImageView userTypePick, @NonNull View view,
      @NonNull TextView xieyiBtn, @NonNull LinearLayout xieyiLayout,
      @NonNull TextView zhuanxiang) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.checkbox = checkbox;
    this.clTitle = clTitle;
    this.dwPayBtn = dwPayBtn;
    this.jibieGroup = jibieGroup;
    this.layout_2 = layout2;
    this.membershipFee = membershipFee;
    this.payImageBg = payImageBg;
    this.payLayout = payLayout;
    this.pickLayout = pickLayout;
    this.pickLayoutImage = pickLayoutImage;
    this.pickWire = pickWire;
    this.rlTitle = rlTitle;
    this.sBtn = sBtn;
    this.sPlusBtn = sPlusBtn;
    this.tequanList = tequanList;
    this.time = time;
    this.timeText = timeText;
    this.tips = tips;
    this.userTypePick = userTypePick;
    this.view = view;
    this.xieyiBtn = xieyiBtn;
    this.xieyiLayout = xieyiLayout;
    this.zhuanxiang = zhuanxiang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller must place
    // getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed whatever attachToParent is, so inflate returns the layout root, which is
    // what bind needs; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id first, so a break leaves id at the failed one. With 24
    // checks, a missing zhuanxiang is found only after the other 23 succeed, while a missing
    // appBarLayout stops at the first.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches beneath rootView and takes its target type from the assignment,
      // so an element with the right id but an incompatible class fails with a ClassCastException
      // rather than returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.dwPayBtn;
      TextView dwPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (dwPayBtn == null) {
        break missingId;
      }

      id = R.id.jibieGroup;
      RadioGroup jibieGroup = ViewBindings.findChildViewById(rootView, id);
      if (jibieGroup == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.membershipFee;
      TextView membershipFee = ViewBindings.findChildViewById(rootView, id);
      if (membershipFee == null) {
        break missingId;
      }

      id = R.id.payImageBg;
      ImageView payImageBg = ViewBindings.findChildViewById(rootView, id);
      if (payImageBg == null) {
        break missingId;
      }

      id = R.id.payLayout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pickLayout;
      RelativeLayout pickLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickLayout == null) {
        break missingId;
      }

      id = R.id.pickLayoutImage;
      RoundedImageView pickLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (pickLayoutImage == null) {
        break missingId;
      }

      id = R.id.pickWire;
      ImageView pickWire = ViewBindings.findChildViewById(rootView, id);
      if (pickWire == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sBtn;
      RadioButton sBtn = ViewBindings.findChildViewById(rootView, id);
      if (sBtn == null) {
        break missingId;
      }

      id = R.id.sPlusBtn;
      RadioButton sPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (sPlusBtn == null) {
        break missingId;
      }

      id = R.id.tequanList;
      RecyclerView tequanList = ViewBindings.findChildViewById(rootView, id);
      if (tequanList == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.userTypePick;
      ImageView userTypePick = ViewBindings.findChildViewById(rootView, id);
      if (userTypePick == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xieyiBtn;
      TextView xieyiBtn = ViewBindings.findChildViewById(rootView, id);
      if (xieyiBtn == null) {
        break missingId;
      }

      id = R.id.xieyiLayout;
      LinearLayout xieyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (xieyiLayout == null) {
        break missingId;
      }

      id = R.id.zhuanxiang;
      TextView zhuanxiang = ViewBindings.findChildViewById(rootView, id);
      if (zhuanxiang == null) {
        break missingId;
      }

      // The cast relies on the activity_s root being a RelativeLayout, matching the return type of
      // getRoot.
      return new ActivitySBinding((RelativeLayout) rootView, appBarLayout, checkbox,
          binding_clTitle, dwPayBtn, jibieGroup, layout2, membershipFee, payImageBg, payLayout,
          pickLayout, pickLayoutImage, pickWire, rlTitle, sBtn, sPlusBtn, tequanList, time,
          timeText, tips, userTypePick, view, xieyiBtn, xieyiLayout, zhuanxiang);
    }
    // Reached only through a break, because the successful path returns inside the block; this
    // line therefore always reports a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
