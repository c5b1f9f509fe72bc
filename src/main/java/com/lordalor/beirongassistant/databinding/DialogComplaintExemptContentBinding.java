/*
 * Binds the dialog_complaint_exempt_content layout, exposing a close image, an OK text view,
 * status text, exemption-reason text, rejection-reason text and two attachment containers. Callers
 * either inflate a new tree or bind an existing one. bind searches for the seven ids in a fixed
 * order and either returns a binding with every field non-null or throws for the first id it could
 * not find.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogComplaintExemptContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final HorizontalScrollView hsvAttachments;

  /**
   * llAttachments is bound as its own field, separate from hsvAttachments; bind looks up each id
   * independently under the root, whatever their nesting in the layout.
   */
  @NonNull
  public final LinearLayout llAttachments;

  @NonNull
  public final TextView tvExemptReason;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private and assigns each field once; bind is the only caller, so every
   * field has been checked non-null before it is set.
   */
  private DialogComplaintExemptContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnOk,
      @NonNull HorizontalScrollView hsvAttachments, @NonNull LinearLayout llAttachments,
      @NonNull TextView tvExemptReason, @NonNull TextView tvRejectReason,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.hsvAttachments = hsvAttachments;
    this.llAttachments = llAttachments;
    this.tvExemptReason = tvExemptReason;
    this.tvRejectReason = tvRejectReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintExemptContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintExemptContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout parameters but attachToRoot false. The addView below runs
    // only for attachToParent true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_complaint_exempt_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintExemptContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all seven lookups one shared failure path. For example, if the first
    // four views exist but tv_exempt_reason does not, id is R.id.tv_exempt_reason at the break,
    // and tv_reject_reason and tv_status are never searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.hsv_attachments;
      // The HorizontalScrollView lookup is typed, so a view with this id but a different class
      // throws ClassCastException instead of yielding null.
      HorizontalScrollView hsvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (hsvAttachments == null) {
        break missingId;
      }

      id = R.id.ll_attachments;
      LinearLayout llAttachments = ViewBindings.findChildViewById(rootView, id);
      if (llAttachments == null) {
        break missingId;
      }

      id = R.id.tv_exempt_reason;
      TextView tvExemptReason = ViewBindings.findChildViewById(rootView, id);
      if (tvExemptReason == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogComplaintExemptContentBinding((LinearLayout) rootView, btnClose, btnOk,
          hsvAttachments, llAttachments, tvExemptReason, tvRejectReason, tvStatus);
    }
    // getResourceName converts the id that failed into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
