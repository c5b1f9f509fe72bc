/*
 * Inflates or wraps the dialog_complaint_exempt_apply layout and exposes a close image, a reason
 * input field, an attachment list and a submit text view. Both inflate overloads delegate to bind,
 * which builds the binding only when all four views are found, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogComplaintExemptApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is private and only stores references; bind is the only caller, and it passes
   * only views it has already checked for null.
   */
  private DialogComplaintExemptApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull EditText etReason, @NonNull RecyclerView rvAttachment, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etReason = etReason;
    this.rvAttachment = rvAttachment;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintExemptApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintExemptApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching the root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_complaint_exempt_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintExemptApplyBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_close, etReason, rvAttachment, tv_submit. If etReason is absent, the
    // break leaves id at R.id.etReason, and the later two lookups are skipped.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rvAttachment;
      // Only the RecyclerView is found here; bind sets no adapter on it, so it shows no
      // attachments until one is set.
      RecyclerView rvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DialogComplaintExemptApplyBinding((LinearLayout) rootView, btnClose, etReason, rvAttachment, tvSubmit);
    }
    // The resource name, not the integer id, goes into the message, so the error identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
