/*
 * Binds the dialog_wealth_guidance layout. Unlike the other dialog bindings here, its root is a
 * RelativeLayout, and both getRoot and the cast in bind use that type. Either inflate overload
 * builds the tree and hands the root to bind. bind checks ten required child ids in a fixed order
 * and passes them to the private constructor only when every one resolves. The first id that is
 * missing stops the checks and is named in a NullPointerException.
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

public final class DialogWealthGuidanceBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so bind fails for a root of any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView monthDirectIncome;

  @NonNull
  public final TextView monthSubordinateIncome;

  @NonNull
  public final TextView next4;

  @NonNull
  public final TextView next5;

  @NonNull
  public final TextView shouyiText;

  @NonNull
  public final TextView skip4;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView tvWithdraw;

  private DialogWealthGuidanceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull TextView monthDirectIncome, @NonNull TextView monthSubordinateIncome,
      @NonNull TextView next4, @NonNull TextView next5, @NonNull TextView shouyiText,
      @NonNull TextView skip4, @NonNull TextView totalIncome, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.monthDirectIncome = monthDirectIncome;
    this.monthSubordinateIncome = monthSubordinateIncome;
    this.next4 = next4;
    this.next5 = next5;
    this.shouyiText = shouyiText;
    this.skip4 = skip4;
    this.totalIncome = totalIncome;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Returns the RelativeLayout root, which narrows the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWealthGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWealthGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root is returned rather than the parent; the parent only
    // shapes LayoutParams here. attachToParent set to true requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.dialog_wealth_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWealthGuidanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // id tracks the current lookup, so a break leaves it holding the missing view's id. For
    // example, when shouyiText is absent, the checks stop there and skip4, totalIncome and
    // tvWithdraw are never looked up.
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.monthDirectIncome;
      TextView monthDirectIncome = ViewBindings.findChildViewById(rootView, id);
      if (monthDirectIncome == null) {
        break missingId;
      }

      id = R.id.monthSubordinateIncome;
      TextView monthSubordinateIncome = ViewBindings.findChildViewById(rootView, id);
      if (monthSubordinateIncome == null) {
        break missingId;
      }

      id = R.id.next4;
      TextView next4 = ViewBindings.findChildViewById(rootView, id);
      if (next4 == null) {
        break missingId;
      }

      id = R.id.next5;
      TextView next5 = ViewBindings.findChildViewById(rootView, id);
      if (next5 == null) {
        break missingId;
      }

      id = R.id.shouyiText;
      TextView shouyiText = ViewBindings.findChildViewById(rootView, id);
      if (shouyiText == null) {
        break missingId;
      }

      id = R.id.skip4;
      TextView skip4 = ViewBindings.findChildViewById(rootView, id);
      if (skip4 == null) {
        break missingId;
      }

      id = R.id.totalIncome;
      TextView totalIncome = ViewBindings.findChildViewById(rootView, id);
      if (totalIncome == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast is to RelativeLayout, matching the root field. A LinearLayout root would pass
      // every lookup and then throw ClassCastException here.
      return new DialogWealthGuidanceBinding((RelativeLayout) rootView, layout1, layout2,
          monthDirectIncome, monthSubordinateIncome, next4, next5, shouyiText, skip4, totalIncome,
          tvWithdraw);
    }
    // getResourceName expands the failed id, so a layout without tvWithdraw yields a message
    // ending in ":id/tvWithdraw".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
