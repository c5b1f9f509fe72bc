/*
 * Inflates the fragment_invite_money layout and binds seven of its descendants, three
 * LinearLayouts and four TextViews, to final fields. Only bind creates instances, whether it is
 * called directly or through either inflate overload. bind checks the ids in a fixed order and
 * stops at the first one that is missing. The root must be a RelativeLayout, which getRoot
 * returns.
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

public final class FragmentInviteMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAgent;

  @NonNull
  public final LinearLayout llBackMoney;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so no instance can exist whose fields have not passed bind's null checks.
   */
  private FragmentInviteMoneyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llAgent, @NonNull LinearLayout llBackMoney,
      @NonNull TextView tvIntroduce, @NonNull TextView tvInvite, @NonNull TextView tvLevel,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.llAgent = llAgent;
    this.llBackMoney = llBackMoney;
    this.tvIntroduce = tvIntroduce;
    this.tvInvite = tvInvite;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_invite_money, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first. For example, if ll_1 is found but ll_agent is not, the break
      // leaves id as R.id.ll_agent and the remaining five lookups are skipped.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_agent;
      LinearLayout llAgent = ViewBindings.findChildViewById(rootView, id);
      if (llAgent == null) {
        break missingId;
      }

      id = R.id.ll_back_money;
      LinearLayout llBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (llBackMoney == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout, even though all
      // seven children were found.
      return new FragmentInviteMoneyBinding((RelativeLayout) rootView, ll1, llAgent, llBackMoney,
          tvIntroduce, tvInvite, tvLevel, tvMoney);
    }
    // Converts the failed id to its resource name so the NullPointerException message names the
    // view, for example with one ending in id/ll_agent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
