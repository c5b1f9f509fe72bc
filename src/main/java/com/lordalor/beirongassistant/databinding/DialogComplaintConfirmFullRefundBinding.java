/*
 * Binds the dialog_complaint_confirm_full_refund layout, exposing cancel and confirm text views, a
 * close image and two risk text paragraphs. inflate builds the view tree and forwards it to bind.
 * bind looks up five ids in a fixed order and builds the binding only when all five are found, so
 * callers never receive a partly filled binding.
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

public final class DialogComplaintConfirmFullRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * btnClose is an ImageView despite its btn prefix, so the view at R.id.btn_close must be an
   * image view or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirmFullRefund;

  @NonNull
  public final TextView tvRiskParagraphPrimary;

  @NonNull
  public final TextView tvRiskParagraphSecondary;

  private DialogComplaintConfirmFullRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirmFullRefund, @NonNull TextView tvRiskParagraphPrimary,
      @NonNull TextView tvRiskParagraphSecondary) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirmFullRefund = btnConfirmFullRefund;
    this.tvRiskParagraphPrimary = tvRiskParagraphPrimary;
    this.tvRiskParagraphSecondary = tvRiskParagraphSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintConfirmFullRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintConfirmFullRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the layout parameters;
    // attaching happens below, and with a null parent only attachToParent false is valid.
    View root = inflater.inflate(R.layout.dialog_complaint_confirm_full_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintConfirmFullRefundBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so the break carries the id of whichever view
    // was missing. For example, if btnCancel and btn_close are found but btnConfirmFullRefund is
    // not, the error names btnConfirmFullRefund and the two paragraphs are never searched.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // This id is snake_case while its neighbours are camelCase, and it must match the layout
      // exactly.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirmFullRefund;
      TextView btnConfirmFullRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmFullRefund == null) {
        break missingId;
      }

      id = R.id.tvRiskParagraphPrimary;
      TextView tvRiskParagraphPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskParagraphPrimary == null) {
        break missingId;
      }

      id = R.id.tvRiskParagraphSecondary;
      TextView tvRiskParagraphSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskParagraphSecondary == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new DialogComplaintConfirmFullRefundBinding((LinearLayout) rootView, btnCancel,
          btnClose, btnConfirmFullRefund, tvRiskParagraphPrimary, tvRiskParagraphSecondary);
    }
    // This point is reached only through a break, so id is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
