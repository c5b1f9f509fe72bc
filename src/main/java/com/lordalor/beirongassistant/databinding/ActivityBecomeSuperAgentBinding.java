/*
 * Holds typed references to the views of the super agent screen layout. inflate builds
 * R.layout.activity_become_super_agent and passes its root to bind. bind resolves the required
 * children by ID in declaration order and throws, naming the first ID it cannot find, so a
 * returned instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import com.lordalor.beirongassistant.R;

public final class ActivityBecomeSuperAgentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included title view, not the view itself.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final IndicatorSeekBar isbPrice;

  @NonNull
  public final IndicatorStayLayout isl1;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMost;

  @NonNull
  public final TextView tvNext;

  /**
   * Private and reached only from bind after its null checks, so callers cannot build an instance
   * with missing views.
   */
  private ActivityBecomeSuperAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull IndicatorSeekBar isbPrice,
      @NonNull IndicatorStayLayout isl1, @NonNull LinearLayout llContact,
      @NonNull RelativeLayout rl1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvMost, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.isbPrice = isbPrice;
    this.isl1 = isl1;
    this.llContact = llContact;
    this.rl1 = rl1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMost = tvMost;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityBecomeSuperAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, and the root is added afterwards only when
   * attachToParent is true. A null parent combined with true fails at addView.
   */
  @NonNull
  public static ActivityBecomeSuperAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_become_super_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBecomeSuperAgentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A break from any check skips the constructor call and lands on the error path, with id
    // naming the failed lookup. For example, if isb_price is absent, cl_title binds first and the
    // message then names isb_price.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Hands the included title subtree to ViewTitleBinding.bind before the remaining lookups
      // run.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.isb_price;
      IndicatorSeekBar isbPrice = ViewBindings.findChildViewById(rootView, id);
      if (isbPrice == null) {
        break missingId;
      }

      id = R.id.isl_1;
      IndicatorStayLayout isl1 = ViewBindings.findChildViewById(rootView, id);
      if (isl1 == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_most;
      TextView tvMost = ViewBindings.findChildViewById(rootView, id);
      if (tvMost == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityBecomeSuperAgentBinding((ConstraintLayout) rootView, binding_clTitle,
          isbPrice, isl1, llContact, rl1, tv1, tv2, tv3, tvMost, tvNext);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
