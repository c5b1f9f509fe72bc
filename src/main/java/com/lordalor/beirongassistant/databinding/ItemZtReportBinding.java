/*
 * Gives typed access to the views of the item_zt_report layout, whose root is a LinearLayout
 * holding thirteen required children, eleven of them TextViews. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks each child up by id in a fixed order and throws
 * as soon as one is absent. When all are found, bind hands the root and every child to the private
 * constructor, and callers then read the public final fields instead of searching the tree
 * themselves.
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

public final class ItemZtReportBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed LinearLayout because bind casts the root view to
   * that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baogaobianhao;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView personTemplateName;

  @NonNull
  public final RelativeLayout qiyeLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private ItemZtReportBinding(@NonNull LinearLayout rootView, @NonNull TextView baogaobianhao,
      @NonNull LinearLayout ll1, @NonNull TextView personTemplateName,
      @NonNull RelativeLayout qiyeLayout, @NonNull TextView tvAgree, @NonNull TextView tvDelete,
      @NonNull TextView tvDetail, @NonNull TextView tvDownload, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvReportName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.baogaobianhao = baogaobianhao;
    this.ll1 = ll1;
    this.personTemplateName = personTemplateName;
    this.qiyeLayout = qiyeLayout;
    this.tvAgree = tvAgree;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvReportName = tvReportName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds the root without layout params from any container, and the
   * result is left detached.
   */
  @NonNull
  public static ItemZtReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZtReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create the root's layout params for it, but
    // attaching is done separately below and only on request.
    View root = inflater.inflate(R.layout.item_zt_report, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated anywhere, provided its root is a LinearLayout and every id below
   * exists somewhere in its tree.
   */
  @NonNull
  public static ItemZtReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Because id is set before each search, it still names the failing view after a break. Lookups
    // run in field order, so if tv_agree and tv_time were both absent the message would name
    // tv_agree.
    missingId: {
      id = R.id.baogaobianhao;
      TextView baogaobianhao = ViewBindings.findChildViewById(rootView, id);
      if (baogaobianhao == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.personTemplateName;
      TextView personTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (personTemplateName == null) {
        break missingId;
      }

      id = R.id.qiyeLayout;
      RelativeLayout qiyeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiyeLayout == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemZtReportBinding((LinearLayout) rootView, baogaobianhao, ll1, personTemplateName,
          qiyeLayout, tvAgree, tvDelete, tvDetail, tvDownload, tvName, tvPhone, tvPrice,
          tvReportName, tvTime);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
