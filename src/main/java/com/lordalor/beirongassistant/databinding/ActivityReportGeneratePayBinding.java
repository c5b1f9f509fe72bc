/*
 * Binds the activity_report_generate_pay layout to typed fields; unlike the LinearLayout-rooted
 * bindings beside it, its root is a RelativeLayout. inflate builds the tree and defers to bind.
 * bind resolves, in this order, the title, two LinearLayouts for fail and result, a title
 * RelativeLayout and a recharge TextView, and throws on the first id it cannot find.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityReportGeneratePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRecharge;

  private ActivityReportGeneratePayBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llResult, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llFail = llFail;
    this.llResult = llResult;
    this.rlTitle = rlTitle;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the return type to RelativeLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static ActivityReportGeneratePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportGeneratePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the branch below adds the root once when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_generate_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportGeneratePayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while id keeps the
    // id that was being looked up.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.ll_fail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Because of this cast, the binding cannot wrap a layout whose root is a LinearLayout.
      return new ActivityReportGeneratePayBinding((RelativeLayout) rootView, binding_clTitle,
          llFail, llResult, rlTitle, tvRecharge);
    }
    // Example: a layout lacking ll_result passes the first two checks, breaks on the third, and
    // reports a name of the form package:id/ll_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
