/*
 * Binds the activity_company_report layout, whose root is a RelativeLayout. bind locates the
 * included title, a FrameLayout, a NestedScrollView, two RelativeLayouts, a RecyclerView, a
 * TextView and a plain View by id, and passes them to the private constructor. Lookups run in that
 * order, and the first one that returns null makes bind throw a NullPointerException naming the
 * id, so a returned binding has no unset field. inflate first builds the views from the layout and
 * then delegates to bind.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityCompanyReportBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type. A layout with a root of another
   * class would fail with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final NestedScrollView nsvReport;

  /**
   * Found among the root's children, so it is a RelativeLayout inside the root and a different
   * view from rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvInstruction;

  @NonNull
  public final TextView textView;

  /**
   * Typed only as View, so callers get no widget-specific methods. A view of any class with id
   * view3 satisfies the lookup.
   */
  @NonNull
  public final View view3;

  private ActivityCompanyReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull FrameLayout flContent,
      @NonNull NestedScrollView nsvReport, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvInstruction,
      @NonNull TextView textView, @NonNull View view3) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flContent = flContent;
    this.nsvReport = nsvReport;
    this.relativeLayout = relativeLayout;
    this.rlTitle = rlTitle;
    this.rvInstruction = rvInstruction;
    this.textView = textView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated root itself is returned and passed to bind.
    // When attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_company_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyReportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id being searched. For example, if
    // fl_content is missing, id is R.id.fl_content and the lookups from nsv_report onward are
    // skipped.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.nsv_report;
      // NestedScrollView and RecyclerView are AndroidX classes. The layout must use those classes
      // or subclasses for these assignments to succeed.
      NestedScrollView nsvReport = ViewBindings.findChildViewById(rootView, id);
      if (nsvReport == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_instruction;
      RecyclerView rvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rvInstruction == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point, and the arguments follow the constructor's
      // parameter order.
      return new ActivityCompanyReportBinding((RelativeLayout) rootView, binding_clTitle, flContent,
          nsvReport, relativeLayout, rlTitle, rvInstruction, textView, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names an id that was looked up and not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
