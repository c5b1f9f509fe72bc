/*
 * Binds the activity_report_preview layout to typed fields under a LinearLayout root: a nested
 * title binding, a RecyclerView, a title RelativeLayout, five LinearLayout sections and four
 * TextViews. inflate builds the tree and passes its root to bind, which resolves twelve ids in a
 * fixed order and constructs the binding only once all are found. A missing id ends the attempt
 * with a NullPointerException naming that id, so no partly filled binding can reach a caller.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityReportPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout text1Layout;

  @NonNull
  public final LinearLayout text2Layout;

  @NonNull
  public final LinearLayout text3Layout;

  @NonNull
  public final TextView textClick;

  /**
   * Stores the twelve views exactly as bind passes them; there is no other caller, so no argument
   * is re-checked here.
   */
  private ActivityReportPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull LinearLayout companyLayout,
      @NonNull LinearLayout listLayout, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView number, @NonNull RecyclerView recycler, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout text1Layout, @NonNull LinearLayout text2Layout,
      @NonNull LinearLayout text3Layout, @NonNull TextView textClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.companyLayout = companyLayout;
    this.listLayout = listLayout;
    this.money = money;
    this.name = name;
    this.number = number;
    this.recycler = recycler;
    this.rlTitle = rlTitle;
    this.text1Layout = text1Layout;
    this.text2Layout = text2Layout;
    this.text3Layout = text3Layout;
    this.textClick = textClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below, not the inflater, carries out attachToParent, so a true flag with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_report_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup; after a break, id names the view that was not found,
    // and the remaining lookups never run.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The cl_title view is wrapped by ViewTitleBinding.bind, and clTitle stores that binding.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.companyLayout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // text1Layout through text3Layout are looked up separately, so each must carry its own id in
      // the layout.
      id = R.id.text1Layout;
      LinearLayout text1Layout = ViewBindings.findChildViewById(rootView, id);
      if (text1Layout == null) {
        break missingId;
      }

      id = R.id.text2Layout;
      LinearLayout text2Layout = ViewBindings.findChildViewById(rootView, id);
      if (text2Layout == null) {
        break missingId;
      }

      id = R.id.text3Layout;
      LinearLayout text3Layout = ViewBindings.findChildViewById(rootView, id);
      if (text3Layout == null) {
        break missingId;
      }

      id = R.id.textClick;
      TextView textClick = ViewBindings.findChildViewById(rootView, id);
      if (textClick == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityReportPreviewBinding((LinearLayout) rootView, binding_clTitle,
          companyLayout, listLayout, money, name, number, recycler, rlTitle, text1Layout,
          text2Layout, text3Layout, textClick);
    }
    // Example: with text2Layout absent, the nine earlier lookups succeed, id is left at
    // R.id.text2Layout, and the message ends with package:id/text2Layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
