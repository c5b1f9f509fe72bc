/*
 * Binds the dialog_transaction_report layout, whose only required child is cancelBtn. inflate
 * builds the tree and bind checks that one id before wrapping the LinearLayout root, or throws a
 * NullPointerException naming the id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogTransactionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  private DialogTransactionReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached, and its layout attributes are
    // not yet turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the layout root is returned; the caller's flag is honoured
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_transaction_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new DialogTransactionReportBinding((LinearLayout) rootView, cancelBtn);
    }
    // Reached only when cancelBtn was not found; the message carries the full resource name of
    // cancelBtn's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
