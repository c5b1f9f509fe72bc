/*
 * Wraps the view tree of layout activity_report_push in one object whose final fields give typed
 * access to its children, with the RelativeLayout root returned by getRoot. Either inflate
 * overload builds the tree from the layout resource and hands its root to bind, and bind can also
 * be called directly on a tree built elsewhere. bind looks up each required child by id in a fixed
 * order under that root. It builds the holder through the private constructor only when all
 * lookups succeed; otherwise it throws, naming the first id it could not find. The included
 * sub-layouts at cl_title and phoneLayout are exposed as their own binding objects rather than as
 * raw views.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

/**
 * Immutable holder: every field is assigned once in the constructor, and instances come only from
 * bind, so a caller never sees a partly filled object.
 */
public final class ActivityReportPushBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; it stays private and is exposed only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountType;

  @NonNull
  public final LinearLayout assignUserLayout;

  /**
   * Binding of the included layout found under cl_title, built by ViewTitleBinding.bind, so its
   * inner views are reached through this object instead of through a plain View.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final RadioButton enterpriseBtn;

  @NonNull
  public final TextView hihtText;

  @NonNull
  public final RadioButton isConfirmRequiredFalse;

  @NonNull
  public final RadioButton isConfirmRequiredTrue;

  @NonNull
  public final RadioButton isPayRequiredFalse;

  @NonNull
  public final RadioButton isPayRequiredTrue;

  @NonNull
  public final ImageView ivQues1;

  @NonNull
  public final ImageView ivQues2;

  @NonNull
  public final LinearLayout llIncome1;

  @NonNull
  public final LinearLayout llIncome2;

  /**
   * Declared as RelativeLayout while its sibling llName2 is a LinearLayout. The type here must
   * match the element in the layout, because the lookup in bind casts to the declared type, and a
   * mismatch would fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout llName1;

  @NonNull
  public final LinearLayout llName2;

  @NonNull
  public final LinearLayout llPrice1;

  @NonNull
  public final LinearLayout llPrice2;

  @NonNull
  public final LinearLayout llRecommendReport;

  @NonNull
  public final LinearLayout llRecommendReportPrice;

  @NonNull
  public final LinearLayout morenLayout;

  @NonNull
  public final RadioButton personalBtn;

  /**
   * Binding of the included layout at phoneLayout, built the same way as clTitle but through
   * IncludePhoneLayoutBinding.bind.
   */
  @NonNull
  public final IncludePhoneLayoutBinding phoneLayout;

  @NonNull
  public final RelativeLayout rlExplain;

  @NonNull
  public final RelativeLayout rlIntroduce;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout setValidTimeLayout;

  /**
   * Typed only as View, so callers get the base View methods unless they cast; the lookup in bind
   * accepts any view class under this id.
   */
  @NonNull
  public final View setValidTimeLayoutView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvAssignUser;

  @NonNull
  public final TextView tvCost1;

  @NonNull
  public final TextView tvCost2;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFormula;

  @NonNull
  public final TextView tvIncome1;

  @NonNull
  public final TextView tvIncome2;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSetPrice1;

  @NonNull
  public final TextView tvSetPrice2;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final RadioGroup typeLayout;

  @NonNull
  public final LinearLayout unMorenLayout;

  @NonNull
  public final View vExplain;

  @NonNull
  public final View vIntroduce;

  /**
   * Private so that instances come only from bind, which passes the arguments in exactly this
   * order. Adding, removing or reordering a field means changing the parameter list, the
   * assignments and the constructor call in bind together.
   */
  private ActivityReportPushBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountType, @NonNull LinearLayout assignUserLayout,
      @NonNull ViewTitleBinding clTitle, @NonNull RadioButton enterpriseBtn,
      @NonNull TextView hihtText, @NonNull RadioButton isConfirmRequiredFalse,
      @NonNull RadioButton isConfirmRequiredTrue, @NonNull RadioButton isPayRequiredFalse,
      @NonNull RadioButton isPayRequiredTrue, @NonNull ImageView ivQues1,
      @NonNull ImageView ivQues2, @NonNull LinearLayout llIncome1, @NonNull LinearLayout llIncome2,
      @NonNull RelativeLayout llName1, @NonNull LinearLayout llName2,
      @NonNull LinearLayout llPrice1, @NonNull LinearLayout llPrice2,
      @NonNull LinearLayout llRecommendReport, @NonNull LinearLayout llRecommendReportPrice,
      @NonNull LinearLayout morenLayout, @NonNull RadioButton personalBtn,
      @NonNull IncludePhoneLayoutBinding phoneLayout, @NonNull RelativeLayout rlExplain,
      @NonNull RelativeLayout rlIntroduce, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout setValidTimeLayout, @NonNull View setValidTimeLayoutView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView tvAssignUser, @NonNull TextView tvCost1, @NonNull TextView tvCost2,
      @NonNull TextView tvDetail, @NonNull TextView tvExplain, @NonNull TextView tvFormula,
      @NonNull TextView tvIncome1, @NonNull TextView tvIncome2, @NonNull TextView tvIntroduce,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPush, @NonNull TextView tvSetPrice1,
      @NonNull TextView tvSetPrice2, @NonNull TextView tvValidTime, @NonNull RadioGroup typeLayout,
      @NonNull LinearLayout unMorenLayout, @NonNull View vExplain, @NonNull View vIntroduce) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.assignUserLayout = assignUserLayout;
    this.clTitle = clTitle;
    this.enterpriseBtn = enterpriseBtn;
    this.hihtText = hihtText;
    this.isConfirmRequiredFalse = isConfirmRequiredFalse;
    this.isConfirmRequiredTrue = isConfirmRequiredTrue;
    this.isPayRequiredFalse = isPayRequiredFalse;
    this.isPayRequiredTrue = isPayRequiredTrue;
    this.ivQues1 = ivQues1;
    this.ivQues2 = ivQues2;
    this.llIncome1 = llIncome1;
    this.llIncome2 = llIncome2;
    this.llName1 = llName1;
    this.llName2 = llName2;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llRecommendReport = llRecommendReport;
    this.llRecommendReportPrice = llRecommendReportPrice;
    this.morenLayout = morenLayout;
    this.personalBtn = personalBtn;
    this.phoneLayout = phoneLayout;
    this.rlExplain = rlExplain;
    this.rlIntroduce = rlIntroduce;
    this.rlTitle = rlTitle;
    this.setValidTimeLayout = setValidTimeLayout;
    this.setValidTimeLayoutView = setValidTimeLayoutView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvAssignUser = tvAssignUser;
    this.tvCost1 = tvCost1;
    this.tvCost2 = tvCost2;
    this.tvDetail = tvDetail;
    this.tvExplain = tvExplain;
    this.tvFormula = tvFormula;
    this.tvIncome1 = tvIncome1;
    this.tvIncome2 = tvIncome2;
    this.tvIntroduce = tvIntroduce;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPush = tvPush;
    this.tvSetPrice1 = tvSetPrice1;
    this.tvSetPrice2 = tvSetPrice2;
    this.tvValidTime = tvValidTime;
    this.typeLayout = typeLayout;
    this.unMorenLayout = unMorenLayout;
    this.vExplain = vExplain;
    this.vIntroduce = vIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received; no new lookup is done.
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without a parent, so no layout
   * parameters from a containing ViewGroup are generated for it, and nothing is attached.
   */
  @NonNull
  public static ActivityReportPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityReportPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the inflater returns
    // the layout's own root view rather than the parent. A non-null parent still lets the root's
    // layout parameters be generated for that parent, and the root is then added by hand below.
    // This keeps the value passed to bind the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_report_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing and attachToParent is
    // true, the exception is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of an activity_report_push tree, or a RelativeLayout
   * holding the same ids, because it is cast to RelativeLayout at the end. Each child is searched
   * for under it with ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityReportPushBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id in id and then searches, so leaving the block with break
    // keeps the failing id without any extra flag. Example: if accountType and assignUserLayout
    // are found but cl_title is not, id holds R.id.cl_title when the break runs, and none of the
    // later ids are looked up.
    missingId: {
      id = R.id.accountType;
      LinearLayout accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.assignUserLayout;
      LinearLayout assignUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignUserLayout == null) {
        break missingId;
      }

      // The included title layout is located like any other child, and only after the null check
      // is it passed to ViewTitleBinding.bind, so that call always receives a found view.
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.enterpriseBtn;
      RadioButton enterpriseBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseBtn == null) {
        break missingId;
      }

      id = R.id.hihtText;
      TextView hihtText = ViewBindings.findChildViewById(rootView, id);
      if (hihtText == null) {
        break missingId;
      }

      id = R.id.isConfirmRequiredFalse;
      RadioButton isConfirmRequiredFalse = ViewBindings.findChildViewById(rootView, id);
      if (isConfirmRequiredFalse == null) {
        break missingId;
      }

      id = R.id.isConfirmRequiredTrue;
      RadioButton isConfirmRequiredTrue = ViewBindings.findChildViewById(rootView, id);
      if (isConfirmRequiredTrue == null) {
        break missingId;
      }

      id = R.id.isPayRequiredFalse;
      RadioButton isPayRequiredFalse = ViewBindings.findChildViewById(rootView, id);
      if (isPayRequiredFalse == null) {
        break missingId;
      }

      id = R.id.isPayRequiredTrue;
      RadioButton isPayRequiredTrue = ViewBindings.findChildViewById(rootView, id);
      if (isPayRequiredTrue == null) {
        break missingId;
      }

      id = R.id.iv_ques_1;
      ImageView ivQues1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQues1 == null) {
        break missingId;
      }

      id = R.id.iv_ques_2;
      ImageView ivQues2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQues2 == null) {
        break missingId;
      }

      id = R.id.ll_income_1;
      LinearLayout llIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (llIncome1 == null) {
        break missingId;
      }

      id = R.id.ll_income_2;
      LinearLayout llIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (llIncome2 == null) {
        break missingId;
      }

      id = R.id.ll_name_1;
      RelativeLayout llName1 = ViewBindings.findChildViewById(rootView, id);
      if (llName1 == null) {
        break missingId;
      }

      id = R.id.ll_name_2;
      LinearLayout llName2 = ViewBindings.findChildViewById(rootView, id);
      if (llName2 == null) {
        break missingId;
      }

      id = R.id.ll_price_1;
      LinearLayout llPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice1 == null) {
        break missingId;
      }

      id = R.id.ll_price_2;
      LinearLayout llPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice2 == null) {
        break missingId;
      }

      id = R.id.llRecommendReport;
      LinearLayout llRecommendReport = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendReport == null) {
        break missingId;
      }

      id = R.id.ll_recommend_report_price;
      LinearLayout llRecommendReportPrice = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendReportPrice == null) {
        break missingId;
      }

      id = R.id.morenLayout;
      LinearLayout morenLayout = ViewBindings.findChildViewById(rootView, id);
      if (morenLayout == null) {
        break missingId;
      }

      id = R.id.personalBtn;
      RadioButton personalBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn == null) {
        break missingId;
      }

      // Same pattern as cl_title: look up the view, check it for null, then wrap it in
      // IncludePhoneLayoutBinding.
      id = R.id.phoneLayout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      IncludePhoneLayoutBinding binding_phoneLayout = IncludePhoneLayoutBinding.bind(phoneLayout);

      id = R.id.rl_explain;
      RelativeLayout rlExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlExplain == null) {
        break missingId;
      }

      id = R.id.rl_introduce;
      RelativeLayout rlIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlIntroduce == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.setValidTimeLayout;
      LinearLayout setValidTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (setValidTimeLayout == null) {
        break missingId;
      }

      // Fetched as a plain View, so any view class in the layout satisfies this lookup.
      id = R.id.setValidTimeLayoutView;
      View setValidTimeLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (setValidTimeLayoutView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_assignUser;
      TextView tvAssignUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignUser == null) {
        break missingId;
      }

      id = R.id.tv_cost_1;
      TextView tvCost1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCost1 == null) {
        break missingId;
      }

      id = R.id.tv_cost_2;
      TextView tvCost2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCost2 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_formula;
      TextView tvFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvFormula == null) {
        break missingId;
      }

      id = R.id.tv_income_1;
      TextView tvIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome1 == null) {
        break missingId;
      }

      id = R.id.tv_income_2;
      TextView tvIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome2 == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_set_price_1;
      TextView tvSetPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_set_price_2;
      TextView tvSetPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      // Looked up as a RadioGroup. The radio buttons above are each found by their own ids, so
      // every one is reachable directly whichever container holds it.
      RadioGroup typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.unMorenLayout;
      LinearLayout unMorenLayout = ViewBindings.findChildViewById(rootView, id);
      if (unMorenLayout == null) {
        break missingId;
      }

      id = R.id.v_explain;
      View vExplain = ViewBindings.findChildViewById(rootView, id);
      if (vExplain == null) {
        break missingId;
      }

      id = R.id.v_introduce;
      View vIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (vIntroduce == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null and the @NonNull
      // fields hold. The argument order must match the constructor's parameter list, because many
      // neighbours share a type and a swap would still compile.
      return new ActivityReportPushBinding((RelativeLayout) rootView, accountType, assignUserLayout,
          binding_clTitle, enterpriseBtn, hihtText, isConfirmRequiredFalse, isConfirmRequiredTrue,
          isPayRequiredFalse, isPayRequiredTrue, ivQues1, ivQues2, llIncome1, llIncome2, llName1,
          llName2, llPrice1, llPrice2, llRecommendReport, llRecommendReportPrice, morenLayout,
          personalBtn, binding_phoneLayout, rlExplain, rlIntroduce, rlTitle, setValidTimeLayout,
          setValidTimeLayoutView, text1, text2, text3, tvAssignUser, tvCost1, tvCost2, tvDetail,
          tvExplain, tvFormula, tvIncome1, tvIncome2, tvIntroduce, tvName1, tvName2, tvPrice1,
          tvPrice2, tvPush, tvSetPrice1, tvSetPrice2, tvValidTime, typeLayout, unMorenLayout,
          vExplain, vIntroduce);
    }
    // Runs only after a break. getResourceName turns the stored int id into a readable name of the
    // form package:id/entry; for example, a missing tv_push gives a name ending in id/tv_push.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries that name, so a
    // layout lacking one required child fails at bind time rather than later at first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
