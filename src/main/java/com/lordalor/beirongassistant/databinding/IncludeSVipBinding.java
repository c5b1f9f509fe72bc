/*
 * Binds include_s_vip: a LinearLayout root with twenty-one required children, most of them
 * TextViews and ImageViews, plus a NestedScrollView, a RelativeLayout, a LinearLayout and an
 * included layout. The included layout, vip_else, is not kept as a raw view. It is wrapped by
 * LayoutSTequanBinding.bind, so the outer binding owns a nested binding for it. inflate builds the
 * tree and delegates to bind. bind checks each child in a fixed order and either returns a fully
 * populated instance or throws before one is created.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class IncludeSVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView maxMoney;

  @NonNull
  public final TextView maxMoneyPeople;

  @NonNull
  public final TextView maxWithdraw;

  @NonNull
  public final ImageView pickWire;

  /**
   * The scroll view is found as a direct target. Views placed inside it are still found by the
   * other lookups, because each search covers the whole subtree below the root.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView shenjiBtn;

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
  public final TextView topBtn1;

  @NonNull
  public final TextView topBtn2;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView userTypePick;

  @NonNull
  public final LinearLayout vip;

  /**
   * This field holds a binding object rather than a view. The included layout's root and children
   * are reached through it.
   */
  @NonNull
  public final LayoutSTequanBinding vipElse;

  @NonNull
  public final ImageView vipImage;

  /**
   * Eleven parameters are TextViews and six are ImageViews. Callers must keep this exact order,
   * because the compiler cannot detect a swap between parameters of the same type.
   */
  private IncludeSVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull TextView maxMoney,
      @NonNull TextView maxMoneyPeople, @NonNull TextView maxWithdraw, @NonNull ImageView pickWire,
      @NonNull NestedScrollView scrollview, @NonNull TextView shenjiBtn, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView time, @NonNull TextView topBtn1, @NonNull TextView topBtn2,
      @NonNull RelativeLayout topLayout, @NonNull ImageView userTypePick, @NonNull LinearLayout vip,
      @NonNull LayoutSTequanBinding vipElse, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.maxMoney = maxMoney;
    this.maxMoneyPeople = maxMoneyPeople;
    this.maxWithdraw = maxWithdraw;
    this.pickWire = pickWire;
    this.scrollview = scrollview;
    this.shenjiBtn = shenjiBtn;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.time = time;
    this.topBtn1 = topBtn1;
    this.topBtn2 = topBtn2;
    this.topLayout = topLayout;
    this.userTypePick = userTypePick;
    this.vip = vip;
    this.vipElse = vipElse;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. A true attachToParent adds it with addView, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_s_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order written here, from image1 to vipImage. The first one that returns
      // null stops binding, and later ids are never checked.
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

      id = R.id.pickWire;
      ImageView pickWire = ViewBindings.findChildViewById(rootView, id);
      if (pickWire == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.shenjiBtn;
      TextView shenjiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shenjiBtn == null) {
        break missingId;
      }

      // The ids text, text1, text2 and text3 are distinct resources. A layout that defines only
      // some of them fails at the first missing one.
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

      id = R.id.topBtn1;
      TextView topBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (topBtn1 == null) {
        break missingId;
      }

      id = R.id.topBtn2;
      TextView topBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (topBtn2 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userTypePick;
      ImageView userTypePick = ViewBindings.findChildViewById(rootView, id);
      if (userTypePick == null) {
        break missingId;
      }

      // vip is a LinearLayout child distinct from the root, even though both are LinearLayouts.
      id = R.id.vip;
      LinearLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_else;
      // The result is held as a plain View because only its presence matters at this step. The
      // typed children come from the nested bind below.
      View vipElse = ViewBindings.findChildViewById(rootView, id);
      if (vipElse == null) {
        break missingId;
      }
      // The included layout is bound right after it is found. Any exception thrown by
      // LayoutSTequanBinding.bind propagates out of this method, so vipImage is never checked in
      // that case.
      LayoutSTequanBinding binding_vipElse = LayoutSTequanBinding.bind(vipElse);

      // vipImage is checked last, after the nested binding has been created.
      id = R.id.vipImage;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // The nested binding, not the raw vip_else view, fills the vipElse slot. The root must be a
      // LinearLayout for the cast to succeed.
      return new IncludeSVipBinding((LinearLayout) rootView, image1, image2, image3, maxMoney,
          maxMoneyPeople, maxWithdraw, pickWire, scrollview, shenjiBtn, text, text1, text2, text3,
          time, topBtn1, topBtn2, topLayout, userTypePick, vip, binding_vipElse, vipImage);
    }
    // Only a break reaches here, so id is the outer id that was missing. Failures inside the
    // nested bind leave this method by exception and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
