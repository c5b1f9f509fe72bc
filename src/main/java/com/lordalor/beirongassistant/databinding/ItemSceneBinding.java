/*
 * Holds typed references to the four children of the item_scene layout: the RelativeLayout
 * rl_trade and three TextViews under a LinearLayout root. inflate builds the view tree and passes
 * it to bind, which resolves the children in a fixed order. The result is a holder whose fields
 * are all set, or an exception naming the first child it could not find.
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

public final class ItemSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTrade;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvTradeDetail;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemSceneBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTrade,
      @NonNull TextView tvScene, @NonNull TextView tvTrade, @NonNull TextView tvTradeDetail) {
    this.rootView = rootView;
    this.rlTrade = rlTrade;
    this.tvScene = tvScene;
    this.tvTrade = tvTrade;
    this.tvTradeDetail = tvTradeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation and is added to afterwards.
    // Passing attachToParent true with a null parent therefore throws.
    View root = inflater.inflate(R.layout.item_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the child that was
    // missing. For example, if rl_trade and tv_scene are found but tv_trade is absent, id is
    // R.id.tv_trade when the block exits, and tv_trade_detail is never searched.
    missingId: {
      id = R.id.rl_trade;
      RelativeLayout rlTrade = ViewBindings.findChildViewById(rootView, id);
      if (rlTrade == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_trade_detail;
      TextView tvTradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, even after every child was found.
      return new ItemSceneBinding((LinearLayout) rootView, rlTrade, tvScene, tvTrade,
          tvTradeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
