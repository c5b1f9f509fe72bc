/*
 * Exposes the views of a promotional layout as typed final fields: a banner with a rectangle
 * indicator, a nested title binding, two relative containers and a set of text views. Callers
 * create it with inflate, which inflates the layout detached and then hands it to bind, or call
 * bind directly on an existing tree. bind checks nineteen children in turn and leaves a labelled
 * block at the first one missing. The shared id variable then names that view in the thrown
 * exception. Once built, the binding holds fixed references and never queries the tree again.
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

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.lordalor.beirongassistant.R;

/**
 * 活动宣传页
 */
public final class ActivityPromotionalBinding implements ViewBinding {
  /**
   * rootView is private and reachable only through getRoot, while every child is a public final
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Not a view but a nested binding over the title container, so the title's own views are reached
   * through it.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final TextView costPrice;

  @NonNull
  public final TextView editPrice;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView shili;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView type;

  /**
   * Arguments must arrive in exactly the order bind passes them; many share the TextView type, so
   * swapping two would still compile but bind the wrong views.
   */
  private ActivityPromotionalBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ViewTitleBinding clTitle, @NonNull TextView costPrice, @NonNull TextView editPrice,
      @NonNull RectangleIndicator indicator, @NonNull RelativeLayout moneyLayout,
      @NonNull TextView name, @NonNull TextView refreshBtn, @NonNull RelativeLayout rlTitle,
      @NonNull TextView salePrice, @NonNull TextView shili, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tvFriend, @NonNull TextView tvLink,
      @NonNull TextView tvQq, @NonNull TextView tvQrcode, @NonNull TextView tvWechat,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTitle = clTitle;
    this.costPrice = costPrice;
    this.editPrice = editPrice;
    this.indicator = indicator;
    this.moneyLayout = moneyLayout;
    this.name = name;
    this.refreshBtn = refreshBtn;
    this.rlTitle = rlTitle;
    this.salePrice = salePrice;
    this.shili = shili;
    this.text1 = text1;
    this.text2 = text2;
    this.tvFriend = tvFriend;
    this.tvLink = tvLink;
    this.tvQq = tvQq;
    this.tvQrcode = tvQrcode;
    this.tvWechat = tvWechat;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root
    // element's layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives a standalone tree; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_promotional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, then breaks out of this block if the view is absent. The
    // code after the block runs only on such a break, because a full success returns from inside
    // it.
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
      // ViewTitleBinding.bind receives the found title container as its root, so ids inside the
      // title are resolved beneath that container, not beneath this layout's root.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.costPrice;
      TextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.editPrice;
      TextView editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      RelativeLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.shili;
      TextView shili = ViewBindings.findChildViewById(rootView, id);
      if (shili == null) {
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

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reaching this line means all nineteen lookups returned non-null, which is what lets every
      // field carry NonNull.
      return new ActivityPromotionalBinding((LinearLayout) rootView, banner, binding_clTitle,
          costPrice, editPrice, indicator, moneyLayout, name, refreshBtn, rlTitle, salePrice, shili,
          text1, text2, tvFriend, tvLink, tvQq, tvQrcode, tvWechat, type);
    }
    // The name has the form package:type/entry, giving for example "Missing required view with ID:
    // com.lordalor.beirongassistant:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
