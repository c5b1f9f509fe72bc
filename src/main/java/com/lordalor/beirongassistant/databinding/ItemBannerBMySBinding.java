/*
 * Binds item_banner_b_my_s, whose root is a RelativeLayout, to typed references for its buttons,
 * images, text fields and containers, including a RoundedImageView from the app's utils package.
 * inflate produces the tree and passes it to bind, which resolves each id in a fixed order. bind
 * then either constructs the binding or throws naming the first missing id. layout_2 is not looked
 * up by id; bind fills it with the root itself, so layout_2 and getRoot() return the same object.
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
import com.lordalor.beirongassistant.utils.RoundedImageView;

public final class ItemBannerBMySBinding implements ViewBinding {
  /**
   * Root of the tree; the same object is also exposed publicly as layout_2.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btn;

  @NonNull
  public final ImageView btnBg;

  @NonNull
  public final RelativeLayout btnElse;

  @NonNull
  public final ImageView btnElseBg;

  @NonNull
  public final TextView btnElseText;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final LinearLayout contextLayout;

  @NonNull
  public final ImageView dengjiImage;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Declared as RoundedImageView, so the view under iv_banner must be that class or a subclass of
   * it.
   */
  @NonNull
  public final RoundedImageView ivBanner;

  /**
   * The same object as rootView, taken by bind from a cast of the root rather than from an id
   * lookup, so any change made through it applies to the whole item.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView maxMoney;

  @NonNull
  public final TextView maxMoneyPeople;

  @NonNull
  public final TextView maxWithdraw;

  @NonNull
  public final TextView tequanBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final ImageView wireImage;

  @NonNull
  public final LinearLayout yesLayout;

  /**
   * Private; only bind creates instances, after every lookup has succeeded. Arguments are
   * positional and many share the ImageView or TextView type, so reordering parameters without
   * changing bind would silently put views in the wrong fields.
   */
  private ItemBannerBMySBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btn,
      @NonNull ImageView btnBg, @NonNull RelativeLayout btnElse, @NonNull ImageView btnElseBg,
      @NonNull TextView btnElseText, @NonNull TextView btnText, @NonNull LinearLayout contextLayout,
      @NonNull ImageView dengjiImage, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull RoundedImageView ivBanner, @NonNull RelativeLayout layout_2,
      @NonNull TextView maxMoney, @NonNull TextView maxMoneyPeople, @NonNull TextView maxWithdraw,
      @NonNull TextView tequanBtn, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView time,
      @NonNull ImageView typeImage, @NonNull ImageView vipImage, @NonNull ImageView wireImage,
      @NonNull LinearLayout yesLayout) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnBg = btnBg;
    this.btnElse = btnElse;
    this.btnElseBg = btnElseBg;
    this.btnElseText = btnElseText;
    this.btnText = btnText;
    this.contextLayout = contextLayout;
    this.dengjiImage = dengjiImage;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivBanner = ivBanner;
    this.layout_2 = layout_2;
    this.maxMoney = maxMoney;
    this.maxMoneyPeople = maxMoneyPeople;
    this.maxWithdraw = maxWithdraw;
    this.tequanBtn = tequanBtn;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.time = time;
    this.typeImage = typeImage;
    this.vipImage = vipImage;
    this.wireImage = wireImage;
    this.yesLayout = yesLayout;
  }

  /**
   * Returns the RelativeLayout root, the same object as layout_2.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBMySBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unapplied for now.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBMySBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout's root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.item_banner_b_my_s, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout. The root must be a RelativeLayout, since it
   * is cast twice: first for layout and again in the constructor call.
   */
  @NonNull
  public static ItemBannerBMySBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Every null lookup breaks out of this block to the throw, with id left at the id that failed.
    missingId: {
      id = R.id.btn;
      RelativeLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnBg;
      ImageView btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btnElse;
      RelativeLayout btnElse = ViewBindings.findChildViewById(rootView, id);
      if (btnElse == null) {
        break missingId;
      }

      id = R.id.btnElseBg;
      ImageView btnElseBg = ViewBindings.findChildViewById(rootView, id);
      if (btnElseBg == null) {
        break missingId;
      }

      id = R.id.btnElseText;
      TextView btnElseText = ViewBindings.findChildViewById(rootView, id);
      if (btnElseText == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.contextLayout;
      LinearLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.dengjiImage;
      ImageView dengjiImage = ViewBindings.findChildViewById(rootView, id);
      if (dengjiImage == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      // The found view is cast to RoundedImageView on assignment, so a plain ImageView under
      // iv_banner raises ClassCastException here instead of reaching the missing-id path.
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // No id and no null check here: the root is reused. A root that is not a RelativeLayout
      // throws ClassCastException at this line, after btn through iv_banner have already been
      // found.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.maxMoney;
      TextView maxMoney = ViewBindings.findChildViewById(rootView, id);
      if (maxMoney == null) {
        break missingId;
      }

      id = R.id.maxMoneyPeople;
      TextView maxMoneyPeople = ViewBindings.findChildViewById(rootView, id);
      if (maxMoneyPeople == null) {
        break missingId;
      }

      id = R.id.maxWithdraw;
      TextView maxWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (maxWithdraw == null) {
        break missingId;
      }

      id = R.id.tequanBtn;
      TextView tequanBtn = ViewBindings.findChildViewById(rootView, id);
      if (tequanBtn == null) {
        break missingId;
      }

      // text, text1, text2 and text3 are separate ids checked one by one. A missing text2 breaks
      // out with id at R.id.text2 even when text and text1 were found.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.typeImage;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.vipImage;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.wireImage;
      ImageView wireImage = ViewBindings.findChildViewById(rootView, id);
      if (wireImage == null) {
        break missingId;
      }

      id = R.id.yesLayout;
      LinearLayout yesLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesLayout == null) {
        break missingId;
      }

      // The first argument and layout are the same cast root; layout fills the layout_2 parameter.
      return new ItemBannerBMySBinding((RelativeLayout) rootView, btn, btnBg, btnElse, btnElseBg,
          btnElseText, btnText, contextLayout, dengjiImage, image1, image2, image3, ivBanner, layout,
          maxMoney, maxMoneyPeople, maxWithdraw, tequanBtn, text, text1, text2, text3, time,
          typeImage, vipImage, wireImage, yesLayout);
    }
    // Example: if vipImage is missing, every earlier lookup through typeImage has succeeded, id
    // holds R.id.vipImage, and the message ends with id/vipImage.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a layout that lacks a required view; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
