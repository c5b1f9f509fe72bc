/*
 * Provides typed access to the dialog_tax_share layout: a LinearLayout root and five required
 * TextViews, cancel, copy, qq, wx and wxCircle. inflate creates the view hierarchy and calls bind;
 * bind can also take a view that was inflated elsewhere. bind resolves each child, and the first
 * missing one aborts with a NullPointerException naming it, so a returned binding has all fields
 * set.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogTaxShareBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView cancel;

  public final TextView copy;

  public final TextView qq;

  public final TextView wx;

  public final TextView wxCircle;

  private DialogTaxShareBinding(LinearLayout rootView, TextView cancel, TextView copy, TextView qq,
      TextView wx, TextView wxCircle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copy = copy;
    this.qq = qq;
    this.wx = wx;
    this.wxCircle = wxCircle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTaxShareBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  public static DialogTaxShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tax_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTaxShareBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run cancel, copy, qq, wx, wx_circle; if copy and wx are both missing, copy is the
    // one reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wx_circle;
      TextView wxCircle = ViewBindings.findChildViewById(rootView, id);
      if (wxCircle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogTaxShareBinding((LinearLayout) rootView, cancel, copy, qq, wx, wxCircle);
    }
    // id keeps the last attempted lookup, so the message names exactly the first view that was not
    // found, such as one ending in id/wx_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
