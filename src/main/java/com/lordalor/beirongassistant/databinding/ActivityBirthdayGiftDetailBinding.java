/*
 * Holds typed references to the views of the birthday gift detail layout. An instance comes from
 * inflate, which inflates R.layout.activity_birthday_gift_detail and delegates to bind, or from
 * bind on an existing root. bind checks the nine required children in order and throws with the
 * name of the first missing ID, so no field of a returned instance is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityBirthdayGiftDetailBinding implements ViewBinding {
  /**
   * Root is held as a RelativeLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object for the included title, built by ViewTitleBinding.bind from the view with ID
   * cl_title.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvExclusiveTag;

  @NonNull
  public final TextView tvGiftSection;

  @NonNull
  public final TextView tvValidityTip;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ActivityBirthdayGiftDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull ImageView ivTopBg, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvGift, @NonNull TextView tvClaim,
      @NonNull TextView tvExclusiveTag, @NonNull TextView tvGiftSection,
      @NonNull TextView tvValidityTip) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivTopBg = ivTopBg;
    this.layout1 = layout1;
    this.rlTitle = rlTitle;
    this.rvGift = rvGift;
    this.tvClaim = tvClaim;
    this.tvExclusiveTag = tvExclusiveTag;
    this.tvGiftSection = tvGiftSection;
    this.tvValidityTip = tvValidityTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters and is not attached.
   */
  @NonNull
  public static ActivityBirthdayGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never left to the inflater. When attachToParent is true, the root is added to
   * parent directly, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityBirthdayGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_birthday_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayGiftDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Every lookup assigns id before searching, so a break leaves the failed ID in place for the
    // message below. If only rv_gift were absent, the first four views would bind and the error
    // would name rv_gift.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.iv_top_bg;
      // The found view is cast to ImageView on assignment, so a different view class under
      // iv_top_bg throws ClassCastException rather than the missing-ID error.
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_tag;
      TextView tvExclusiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveTag == null) {
        break missingId;
      }

      id = R.id.tv_gift_section;
      TextView tvGiftSection = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSection == null) {
        break missingId;
      }

      id = R.id.tv_validity_tip;
      TextView tvValidityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root cast fails if rootView is not
      // a RelativeLayout.
      return new ActivityBirthdayGiftDetailBinding((RelativeLayout) rootView, binding_clTitle,
          ivTopBg, layout1, rlTitle, rvGift, tvClaim, tvExclusiveTag, tvGiftSection, tvValidityTip);
    }
    // The resource name lookup gives the message a readable ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
