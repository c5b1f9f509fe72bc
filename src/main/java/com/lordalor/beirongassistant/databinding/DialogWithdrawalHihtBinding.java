/*
 * Binds R.layout.dialog_withdrawal_hiht, the largest layout here: nine required children,
 * including two nested LinearLayout containers, are looked up under a LinearLayout root. The
 * inflate overloads only decide where the root is attached and then defer to bind, so bind is the
 * single place that checks the layout's contents. A layout edit that removes or renames any of the
 * nine ids makes every bind call throw, naming that id.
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

public final class DialogWithdrawalHihtBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout bankNameLayout;

  @NonNull
  public final TextView bankNum;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView typeText;

  private DialogWithdrawalHihtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankLayout, @NonNull TextView bankName,
      @NonNull LinearLayout bankNameLayout, @NonNull TextView bankNum, @NonNull TextView close,
      @NonNull ImageView closeBtn, @NonNull TextView confirmBtn, @NonNull TextView payType,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.bankLayout = bankLayout;
    this.bankName = bankName;
    this.bankNameLayout = bankNameLayout;
    this.bankNum = bankNum;
    this.close = close;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.payType = payType;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalHihtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which skips the addView branch entirely.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalHihtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root. With true the inflater would return
    // the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_withdrawal_hiht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalHihtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups share one id variable and one exit. Each failure breaks here and skips the
    // rest, so the exception names the first missing id in this order, bankLayout through
    // typeText.
    missingId: {
      id = R.id.bankLayout;
      LinearLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNameLayout;
      LinearLayout bankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = R.id.bankNum;
      TextView bankNum = ViewBindings.findChildViewById(rootView, id);
      if (bankNum == null) {
        break missingId;
      }

      id = R.id.close;
      // close is a TextView and closeBtn an ImageView; the two ids are distinct and both must be
      // present.
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by id name.
      // Swapping two TextView arguments would still compile but mix up the fields.
      return new DialogWithdrawalHihtBinding((LinearLayout) rootView, bankLayout, bankName,
          bankNameLayout, bankNum, close, closeBtn, confirmBtn, payType, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
