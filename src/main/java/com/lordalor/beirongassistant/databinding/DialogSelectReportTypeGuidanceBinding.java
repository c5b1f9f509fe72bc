/*
 * Wraps the dialog_select_report_type_guidance layout so callers get its RelativeLayout root, the
 * next TextView and the recyclerView as typed fields. Both inflate overloads end in bind, and bind
 * can also be called on a view that was inflated elsewhere. bind looks up every required child
 * before calling the private constructor, so a binding that is returned never holds a null view.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogSelectReportTypeGuidanceBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final TextView next;

  public final RecyclerView recyclerView;

  private DialogSelectReportTypeGuidanceBinding(RelativeLayout rootView, TextView next,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.next = next;
    this.recyclerView = recyclerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogSelectReportTypeGuidanceBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root's XML attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static DialogSelectReportTypeGuidanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.dialog_select_report_type_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectReportTypeGuidanceBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new DialogSelectReportTypeGuidanceBinding((RelativeLayout) rootView, next,
          recyclerView);
    }
    // id still holds the lookup that failed; if only recyclerView is absent, the message ends with
    // the package-qualified name ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
