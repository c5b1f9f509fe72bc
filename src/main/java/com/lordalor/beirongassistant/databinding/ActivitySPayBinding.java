/*
 * Gives typed access to the activity_s_pay layout: three radio buttons with a radio group, a
 * nested title binding, an image, five text views and a plain view. inflate produces the tree and
 * hands its root to bind. bind looks up all twelve ids in order and returns a populated binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivitySPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton checkAli;

  @NonNull
  public final RadioButton checkWx;

  @NonNull
  public final RadioButton checkYue;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView payBtn;

  /**
   * Found by its own id, independent of the three radio buttons; bind does not verify which of
   * them this group contains.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tixian;

  @NonNull
  public final TextView tixianError;

  @NonNull
  public final TextView tixianMoney;

  /**
   * Kept as a plain View, so the element under R.id.wxView may be of any view class.
   */
  @NonNull
  public final View wxView;

  private ActivitySPayBinding(@NonNull LinearLayout rootView, @NonNull RadioButton checkAli,
      @NonNull RadioButton checkWx, @NonNull RadioButton checkYue,
      @NonNull ViewTitleBinding clTitle, @NonNull ImageView logo1, @NonNull TextView moneyText,
      @NonNull TextView payBtn, @NonNull RadioGroup radioGroup, @NonNull TextView tixian,
      @NonNull TextView tixianError, @NonNull TextView tixianMoney, @NonNull View wxView) {
    this.rootView = rootView;
    this.checkAli = checkAli;
    this.checkWx = checkWx;
    this.checkYue = checkYue;
    this.clTitle = clTitle;
    this.logo1 = logo1;
    this.moneyText = moneyText;
    this.payBtn = payBtn;
    this.radioGroup = radioGroup;
    this.tixian = tixian;
    this.tixianError = tixianError;
    this.tixianMoney = tixianMoney;
    this.wxView = wxView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_s_pay, parent, false);
    // When attachToParent is true the caller must supply a parent, because it is used here with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySPayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view being sought. For instance, a missing tixian breaks out after eight successful
    // lookups, and the message names the tixian resource.
    missingId: {
      id = R.id.checkAli;
      RadioButton checkAli = ViewBindings.findChildViewById(rootView, id);
      if (checkAli == null) {
        break missingId;
      }

      id = R.id.checkWx;
      RadioButton checkWx = ViewBindings.findChildViewById(rootView, id);
      if (checkWx == null) {
        break missingId;
      }

      id = R.id.checkYue;
      RadioButton checkYue = ViewBindings.findChildViewById(rootView, id);
      if (checkYue == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // ViewTitleBinding.bind receives the found cl_title view, and its result, not the raw view,
      // becomes the clTitle field.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tixian;
      TextView tixian = ViewBindings.findChildViewById(rootView, id);
      if (tixian == null) {
        break missingId;
      }

      id = R.id.tixianError;
      TextView tixianError = ViewBindings.findChildViewById(rootView, id);
      if (tixianError == null) {
        break missingId;
      }

      id = R.id.tixianMoney;
      TextView tixianMoney = ViewBindings.findChildViewById(rootView, id);
      if (tixianMoney == null) {
        break missingId;
      }

      id = R.id.wxView;
      View wxView = ViewBindings.findChildViewById(rootView, id);
      if (wxView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast requires the layout root to
      // be a LinearLayout.
      return new ActivitySPayBinding((LinearLayout) rootView, checkAli, checkWx, checkYue,
          binding_clTitle, logo1, moneyText, payBtn, radioGroup, tixian, tixianError, tixianMoney,
          wxView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
