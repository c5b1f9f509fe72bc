/*
 * Holds the views of the account switching screen: the included title, an add row, the account
 * RecyclerView and two notice texts. inflate creates the layout and passes the root to bind. bind
 * searches for the five required children in order and returns an instance only when all are
 * present. Otherwise it throws, naming the first ID that could not be found.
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

public final class ActivitySwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  private ActivitySwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull RelativeLayout rlAdd,
      @NonNull RecyclerView rvAccount, @NonNull TextView tvNotice1, @NonNull TextView tvNotice2) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rlAdd = rlAdd;
    this.rvAccount = rvAccount;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_switch_account, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountBinding bind(@NonNull View rootView) {
    int id;
    // Because each ID is stored before its lookup, breaking out of this block carries the failing
    // ID to the throw.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title is checked first here, so a missing include is reported before any of the list
      // or notice views.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_notice_1;
      TextView tvNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_notice_2;
      TextView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2 == null) {
        break missingId;
      }

      // All five views were found; the cast fails with ClassCastException if the layout root is
      // not a LinearLayout.
      return new ActivitySwitchAccountBinding((LinearLayout) rootView, binding_clTitle, rlAdd,
          rvAccount, tvNotice1, tvNotice2);
    }
    // Reports the missing view by resource name, for example an entry ending in id/tv_notice_2,
    // rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
