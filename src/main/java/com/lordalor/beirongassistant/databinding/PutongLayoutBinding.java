/*
 * Binds the putong_layout layout: a LinearLayout root containing the LinearLayout beikeYue and the
 * TextViews bkyeText, my_kefu, my_report and tglj. The putong field is the root itself, so the
 * holder carries the same object twice, as rootView and as putong. bind resolves the five children
 * in order and throws a NullPointerException naming the first one missing.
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

public final class PutongLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beikeYue;

  @NonNull
  public final TextView bkyeText;

  @NonNull
  public final TextView myKefu;

  @NonNull
  public final TextView myReport;

  /**
   * Same object as rootView. It is assigned by cast in bind, not found by ID.
   */
  @NonNull
  public final LinearLayout putong;

  @NonNull
  public final TextView tglj;

  private PutongLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout beikeYue,
      @NonNull TextView bkyeText, @NonNull TextView myKefu, @NonNull TextView myReport,
      @NonNull LinearLayout putong, @NonNull TextView tglj) {
    this.rootView = rootView;
    this.beikeYue = beikeYue;
    this.bkyeText = bkyeText;
    this.myKefu = myKefu;
    this.myReport = myReport;
    this.putong = putong;
    this.tglj = tglj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PutongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PutongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the root. It is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.putong_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PutongLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run beikeYue, bkyeText, my_kefu, my_report, tglj, each setting id first. A missing
    // my_report leaves id as R.id.my_report, and tglj is never searched.
    missingId: {
      id = R.id.beikeYue;
      LinearLayout beikeYue = ViewBindings.findChildViewById(rootView, id);
      if (beikeYue == null) {
        break missingId;
      }

      id = R.id.bkyeText;
      TextView bkyeText = ViewBindings.findChildViewById(rootView, id);
      if (bkyeText == null) {
        break missingId;
      }

      id = R.id.my_kefu;
      TextView myKefu = ViewBindings.findChildViewById(rootView, id);
      if (myKefu == null) {
        break missingId;
      }

      id = R.id.my_report;
      TextView myReport = ViewBindings.findChildViewById(rootView, id);
      if (myReport == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root cannot be found that way. It
      // is taken by cast instead, and id is left unchanged.
      LinearLayout putong = (LinearLayout) rootView;

      id = R.id.tglj;
      TextView tglj = ViewBindings.findChildViewById(rootView, id);
      if (tglj == null) {
        break missingId;
      }

      // rootView is passed both as the root and as putong. A root that is not a LinearLayout would
      // already have thrown ClassCastException at the earlier cast.
      return new PutongLayoutBinding((LinearLayout) rootView, beikeYue, bkyeText, myKefu, myReport,
          putong, tglj);
    }
    // Reached only through a break. The message names whichever of the five child IDs failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
