/*
 * Gives typed access to the views of the item_transaction_report layout: four text views and a
 * RelativeLayout under a CardView root. inflate builds the view tree and forwards its root to
 * bind. bind finds each child by ID in a fixed order and either returns a binding holding all of
 * them or throws for the first one absent.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemTransactionReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dowPdf;

  @NonNull
  public final TextView personTemplateName;

  @NonNull
  public final RelativeLayout qiyeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  private ItemTransactionReportBinding(@NonNull CardView rootView, @NonNull TextView dowPdf,
      @NonNull TextView personTemplateName, @NonNull RelativeLayout qiyeLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.dowPdf = dowPdf;
    this.personTemplateName = personTemplateName;
    this.qiyeLayout = qiyeLayout;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is not attached, and LayoutInflater generates no layout params for
    // it from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, since attaching inside inflate
    // would return the parent; the explicit addView keeps the card as the root handed to bind.
    View root = inflater.inflate(R.layout.item_transaction_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // If dowPdf and personTemplateName are found but qiyeLayout is not, the break leaves id at
    // R.id.qiyeLayout and the exception names that resource.
    missingId: {
      id = R.id.dowPdf;
      TextView dowPdf = ViewBindings.findChildViewById(rootView, id);
      if (dowPdf == null) {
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

      // Reached only when all five children are non-null; the cast throws ClassCastException if
      // the layout root is not a CardView.
      return new ItemTransactionReportBinding((CardView) rootView, dowPdf, personTemplateName,
          qiyeLayout, tvDelete, tvDetail);
    }
    // getResourceName yields the package:type/name string, so the message identifies the missing
    // view by its XML ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
