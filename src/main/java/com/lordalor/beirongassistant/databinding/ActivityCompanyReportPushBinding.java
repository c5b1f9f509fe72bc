/*
 * Builds a typed handle on the activity_company_report_push layout, with one final reference for
 * each required view that has an id, so callers do not repeat lookups. inflate creates the view
 * tree and passes its root to bind. bind looks up each id in a fixed order and wraps the included
 * title view in its own binding. It then either builds the instance or throws an exception naming
 * the first id it could not find. The instance holds the inflated views themselves and no other
 * state, so it belongs to the one tree it was built from.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so instances come only from bind, and every field is known to be
 * non-null once an object exists.
 */
public final class ActivityCompanyReportPushBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included title view rather than a raw view, so that layout's own
   * children are reached through clTitle.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final TextView hihtText;

  @NonNull
  public final ImageView ivQues1;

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
  public final RelativeLayout rlExplain;

  @NonNull
  public final RelativeLayout rlIntroduce;

  @NonNull
  public final RelativeLayout rlTitle;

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
  public final View vExplain;

  @NonNull
  public final View vIntroduce;

  /**
   * Only stores the references; every lookup and null check happens in bind before this runs.
   */
  private ActivityCompanyReportPushBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull TextView hihtText, @NonNull ImageView ivQues1,
      @NonNull LinearLayout llName2, @NonNull LinearLayout llPrice1, @NonNull LinearLayout llPrice2,
      @NonNull LinearLayout llRecommendReport, @NonNull LinearLayout llRecommendReportPrice,
      @NonNull RelativeLayout rlExplain, @NonNull RelativeLayout rlIntroduce,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCost1, @NonNull TextView tvCost2,
      @NonNull TextView tvDetail, @NonNull TextView tvExplain, @NonNull TextView tvFormula,
      @NonNull TextView tvIncome1, @NonNull TextView tvIncome2, @NonNull TextView tvIntroduce,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPush, @NonNull View vExplain,
      @NonNull View vIntroduce) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.hihtText = hihtText;
    this.ivQues1 = ivQues1;
    this.llName2 = llName2;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llRecommendReport = llRecommendReport;
    this.llRecommendReportPrice = llRecommendReportPrice;
    this.rlExplain = rlExplain;
    this.rlIntroduce = rlIntroduce;
    this.rlTitle = rlTitle;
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
    this.vExplain = vExplain;
    this.vIntroduce = vIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, so attaching it elsewhere moves the bound
    // tree itself.
    return rootView;
  }

  @NonNull
  public static ActivityCompanyReportPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so root layout parameters from the XML are not
    // resolved against a container, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyReportPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because passing true would make the inflater return the parent
    // instead of the inflated root; a given parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_company_report_push, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stops at the first one that is missing. For example, if
   * tv_cost_1 were absent, id would still hold R.id.tv_cost_1 after the break, the lookups from
   * tv_cost_2 onward would never run, and the message would name tv_cost_1.
   */
  @NonNull
  public static ActivityCompanyReportPushBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The included title is found as a plain View and then handed to ViewTitleBinding.bind, so
      // any check of that layout's own children happens inside that call, not in this method.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.hihtText;
      TextView hihtText = ViewBindings.findChildViewById(rootView, id);
      if (hihtText == null) {
        break missingId;
      }

      id = R.id.iv_ques_1;
      ImageView ivQues1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQues1 == null) {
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

      id = R.id.ll_recommend_report;
      LinearLayout llRecommendReport = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendReport == null) {
        break missingId;
      }

      id = R.id.ll_recommend_report_price;
      LinearLayout llRecommendReportPrice = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendReportPrice == null) {
        break missingId;
      }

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

      id = R.id.v_explain;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View vExplain = ViewBindings.findChildViewById(rootView, id);
      if (vExplain == null) {
        break missingId;
      }

      id = R.id.v_introduce;
      View vIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (vIntroduce == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast of rootView to RelativeLayout
      // happens here, after the lookups.
      return new ActivityCompanyReportPushBinding((RelativeLayout) rootView, binding_clTitle,
          hihtText, ivQues1, llName2, llPrice1, llPrice2, llRecommendReport, llRecommendReportPrice,
          rlExplain, rlIntroduce, rlTitle, tvCost1, tvCost2, tvDetail, tvExplain, tvFormula,
          tvIncome1, tvIncome2, tvIntroduce, tvName1, tvName2, tvPrice1, tvPrice2, tvPush, vExplain,
          vIntroduce);
    }
    // Turns the numeric id left by the break into its resource name, so the exception text says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
