/*
 * Binds the layout activity_invite, rooted at a LinearLayout, to seven typed references: a Banner
 * and a RectangleIndicator from the com.youth.banner library, the included title, two TextViews
 * and two LinearLayouts. inflate creates the view tree and passes it to bind. bind verifies each
 * id in declaration order and throws, naming the first one it cannot find. The resulting object
 * only hands these references to its caller.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.lordalor.beirongassistant.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final RectangleIndicator indicator;

  /**
   * Despite the ll prefix, this field is a TextView bound to R.id.ll_friend.
   */
  @NonNull
  public final TextView llFriend;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvZfb;

  /**
   * Stores the references exactly as bind found them, in field order; nothing is checked here.
   */
  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ViewTitleBinding clTitle, @NonNull RectangleIndicator indicator,
      @NonNull TextView llFriend, @NonNull LinearLayout llSave, @NonNull LinearLayout llWechat,
      @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTitle = clTitle;
    this.indicator = indicator;
    this.llFriend = llFriend;
    this.llSave = llSave;
    this.llWechat = llWechat;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned. When attaching is requested,
    // the addView call that follows does it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // banner is looked up first, so a layout missing both banner and cl_title reports banner. id
    // always holds the most recent lookup when a break leaves the block.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title is an included layout whose root is wrapped by ViewTitleBinding.bind into its
      // own binding.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.indicator;
      // If the view under R.id.indicator is not a RectangleIndicator, this typed assignment throws
      // ClassCastException rather than taking the missing-view break.
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      TextView llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityInviteBinding((LinearLayout) rootView, banner, binding_clTitle, indicator,
          llFriend, llSave, llWechat, tvZfb);
    }
    // Reached only after a break. The numeric id is turned into its package:id/name form so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
