/*
 * Wraps the view tree of layout activity_report_query in one object whose final fields give typed
 * access to its children, including a NestedScrollView, a RecyclerView and the included title
 * layout as a ViewTitleBinding. Both inflate overloads build the tree and pass its root to bind.
 * bind checks every required id in a fixed order and either constructs the holder or throws,
 * naming the first id it cannot find.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

/**
 * Instances come only from bind, so every field is set once and is non-null.
 */
public final class ActivityReportQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built by ViewTitleBinding.bind on the view found under cl_title, rather than
   * the raw view.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final NestedScrollView nsvReport;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvInstruction;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final View view3;

  private ActivityReportQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull FrameLayout flContent,
      @NonNull NestedScrollView nsvReport, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvInstruction,
      @NonNull TextView textView, @NonNull ImageView topImage, @NonNull View view3) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flContent = flContent;
    this.nsvReport = nsvReport;
    this.relativeLayout = relativeLayout;
    this.rlTitle = rlTitle;
    this.rvInstruction = rvInstruction;
    this.textView = textView;
    this.topImage = topImage;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind casts to
    // RelativeLayout. The root is attached separately below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportQueryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup so that a break leaves the failing id in place; lookups after
    // the first missing view are skipped.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ViewTitleBinding.bind always receives a
      // found view.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.nsv_report;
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

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires rootView to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityReportQueryBinding((RelativeLayout) rootView, binding_clTitle, flContent,
          nsvReport, relativeLayout, rlTitle, rvInstruction, textView, topImage, view3);
    }
    // Converts the stored id into its resource name for the exception message; for example, a
    // layout without rv_instruction yields a name ending in id/rv_instruction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
