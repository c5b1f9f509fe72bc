/*
 * Binds the activity_b_newbie_guide layout: six text views, a title RelativeLayout and an included
 * title block wrapped in ViewTitleBinding. bind looks up each id in order. It either returns a
 * holder with every field set or throws NullPointerException naming the first id it could not
 * find.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityBNewbieGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cfzq;

  @NonNull
  public final TextView cfzqyd;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed holder for the included view with id titleLayout. It is distinct from rlTitle, which is
   * the RelativeLayout with id rl_title.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final TextView yqxj;

  @NonNull
  public final TextView yqxjyd;

  @NonNull
  public final TextView ztbg;

  @NonNull
  public final TextView ztbgyd;

  private ActivityBNewbieGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView cfzq,
      @NonNull TextView cfzqyd, @NonNull RelativeLayout rlTitle,
      @NonNull ViewTitleBinding titleLayout, @NonNull TextView yqxj, @NonNull TextView yqxjyd,
      @NonNull TextView ztbg, @NonNull TextView ztbgyd) {
    this.rootView = rootView;
    this.cfzq = cfzq;
    this.cfzqyd = cfzqyd;
    this.rlTitle = rlTitle;
    this.titleLayout = titleLayout;
    this.yqxj = yqxj;
    this.yqxjyd = yqxjyd;
    this.ztbg = ztbg;
    this.ztbgyd = ztbgyd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBNewbieGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and adding afterwards gives the root the parent's layout
   * params either way. A true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityBNewbieGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_newbie_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cfzq, cfzqyd, rl_title, titleLayout, yqxj, yqxjyd, ztbg, ztbgyd. If several are
   * absent, only the first of these appears in the error.
   */
  @NonNull
  public static ActivityBNewbieGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cfzq;
      TextView cfzq = ViewBindings.findChildViewById(rootView, id);
      if (cfzq == null) {
        break missingId;
      }

      id = R.id.cfzqyd;
      TextView cfzqyd = ViewBindings.findChildViewById(rootView, id);
      if (cfzqyd == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the included root in its own binding; this happens before yqxj and the later ids are
      // checked.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      id = R.id.yqxj;
      TextView yqxj = ViewBindings.findChildViewById(rootView, id);
      if (yqxj == null) {
        break missingId;
      }

      id = R.id.yqxjyd;
      TextView yqxjyd = ViewBindings.findChildViewById(rootView, id);
      if (yqxjyd == null) {
        break missingId;
      }

      id = R.id.ztbg;
      TextView ztbg = ViewBindings.findChildViewById(rootView, id);
      if (ztbg == null) {
        break missingId;
      }

      id = R.id.ztbgyd;
      TextView ztbgyd = ViewBindings.findChildViewById(rootView, id);
      if (ztbgyd == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new ActivityBNewbieGuideBinding((RelativeLayout) rootView, cfzq, cfzqyd, rlTitle,
          binding_titleLayout, yqxj, yqxjyd, ztbg, ztbgyd);
    }
    // getResourceName gives the package:id/name form, so a missing ztbgyd reports a name ending in
    // ":id/ztbgyd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
