/*
 * Ties the views of the activity_invite_subordinate layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which can also be called on a view
 * tree that already exists. bind resolves eleven child ids in a fixed order and wraps the included
 * title view in a ViewTitleBinding before building the object, so a returned instance has every
 * field set. The first id not found ends the call with a NullPointerException naming that id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityInviteSubordinateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed LinearLayout because bind casts the passed root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final LinearLayout commitLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout llCustomTime;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageView shousuo;

  @NonNull
  public final TextView text;

  /**
   * Holds the nested binding of the included title view, not the raw View.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final TextView tvCustomTime;

  @NonNull
  public final TextView yaoqingBtn;

  private ActivityInviteSubordinateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull LinearLayout commitLayout,
      @NonNull EditText editSearch, @NonNull LinearLayout llCustomTime,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout refresh,
      @NonNull ImageView shousuo, @NonNull TextView text, @NonNull ViewTitleBinding titleLayout,
      @NonNull TextView tvCustomTime, @NonNull TextView yaoqingBtn) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.commitLayout = commitLayout;
    this.editSearch = editSearch;
    this.llCustomTime = llCustomTime;
    this.recyclerList = recyclerList;
    this.refresh = refresh;
    this.shousuo = shousuo;
    this.text = text;
    this.titleLayout = titleLayout;
    this.tvCustomTime = tvCustomTime;
    this.yaoqingBtn = yaoqingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteSubordinateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is attached nowhere and its own layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteSubordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the new root rather than the
    // parent and bind gets the right tree; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_invite_subordinate, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteSubordinateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the one that failed: if
    // btn_commit and commitLayout are found but edit_search is not, the message names edit_search.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.commitLayout;
      LinearLayout commitLayout = ViewBindings.findChildViewById(rootView, id);
      if (commitLayout == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ll_custom_time;
      LinearLayout llCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTime == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shousuo;
      ImageView shousuo = ViewBindings.findChildViewById(rootView, id);
      if (shousuo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      id = R.id.tv_custom_time;
      TextView tvCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTime == null) {
        break missingId;
      }

      id = R.id.yaoqingBtn;
      TextView yaoqingBtn = ViewBindings.findChildViewById(rootView, id);
      if (yaoqingBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityInviteSubordinateBinding((LinearLayout) rootView, btnCommit, commitLayout,
          editSearch, llCustomTime, recyclerList, refresh, shousuo, text, binding_titleLayout,
          tvCustomTime, yaoqingBtn);
    }
    // Turns the numeric id back into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
