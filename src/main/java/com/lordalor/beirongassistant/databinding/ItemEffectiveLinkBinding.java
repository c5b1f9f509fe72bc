/*
 * Wraps item_effective_link as fourteen public final fields under a LinearLayout root: two
 * LinearLayouts (assignLayout, ll_recommend_link), one ImageView (wenhao) and eleven TextViews.
 * Some ids are written in camelCase (assignBtns, assignLayout, expireTime, hihtText, wenhao) and
 * the rest in snake_case. bind refers to each through its R.id constant, so renaming an id in the
 * layout stops this class compiling until the lookup is changed to match. bind checks all fourteen
 * in order and throws on the first one absent.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemEffectiveLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id is already camelCase, so the field name is identical to the id; snake_case ids such as
   * tv_main become camelCase field names instead.
   */
  @NonNull
  public final TextView assignBtns;

  /**
   * A LinearLayout container. Views nested inside it are still resolved directly by the deep
   * searches in bind, not through this field.
   */
  @NonNull
  public final LinearLayout assignLayout;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView hihtText;

  @NonNull
  public final LinearLayout llRecommendLink;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommendName;

  @NonNull
  public final TextView tvRecommendPrice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  /**
   * The only ImageView here. It is looked up last, so its absence is reported only after all
   * thirteen other views have been found.
   */
  @NonNull
  public final ImageView wenhao;

  /**
   * Fifteen parameters, eleven of them TextViews. The single call in bind must pass them in this
   * exact order, because transposing two TextViews compiles yet binds fields to the wrong views.
   */
  private ItemEffectiveLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView assignBtns,
      @NonNull LinearLayout assignLayout, @NonNull TextView expireTime, @NonNull TextView hihtText,
      @NonNull LinearLayout llRecommendLink, @NonNull TextView tvMain, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRecommendName,
      @NonNull TextView tvRecommendPrice, @NonNull TextView tvShare, @NonNull TextView tvStop,
      @NonNull TextView tvTime, @NonNull ImageView wenhao) {
    this.rootView = rootView;
    this.assignBtns = assignBtns;
    this.assignLayout = assignLayout;
    this.expireTime = expireTime;
    this.hihtText = hihtText;
    this.llRecommendLink = llRecommendLink;
    this.tvMain = tvMain;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRecommendName = tvRecommendName;
    this.tvRecommendPrice = tvRecommendPrice;
    this.tvShare = tvShare;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
    this.wenhao = wenhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectiveLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectiveLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attaching happens only in
    // the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_effective_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectiveLinkBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: a layout without hihtText clears the first three lookups, breaks on the fourth
    // with id set to R.id.hihtText, and leaves ll_recommend_link through wenhao unsearched.
    missingId: {
      id = R.id.assignBtns;
      TextView assignBtns = ViewBindings.findChildViewById(rootView, id);
      if (assignBtns == null) {
        break missingId;
      }

      id = R.id.assignLayout;
      // Assigned to a LinearLayout, so a view of another type with this id throws
      // ClassCastException here instead of reporting it as missing.
      LinearLayout assignLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignLayout == null) {
        break missingId;
      }

      id = R.id.expireTime;
      TextView expireTime = ViewBindings.findChildViewById(rootView, id);
      if (expireTime == null) {
        break missingId;
      }

      id = R.id.hihtText;
      TextView hihtText = ViewBindings.findChildViewById(rootView, id);
      if (hihtText == null) {
        break missingId;
      }

      id = R.id.ll_recommend_link;
      // Found by searching the whole subtree, so its position relative to assignLayout or the
      // TextViews does not matter to bind.
      LinearLayout llRecommendLink = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendLink == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend_name;
      TextView tvRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_price;
      TextView tvRecommendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wenhao;
      ImageView wenhao = ViewBindings.findChildViewById(rootView, id);
      if (wenhao == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if the layout root is of another type.
      return new ItemEffectiveLinkBinding((LinearLayout) rootView, assignBtns, assignLayout,
          expireTime, hihtText, llRecommendLink, tvMain, tvName, tvPrice, tvRecommendName,
          tvRecommendPrice, tvShare, tvStop, tvTime, wenhao);
    }
    // id still holds the single id that failed, so one message reports exactly one missing view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
