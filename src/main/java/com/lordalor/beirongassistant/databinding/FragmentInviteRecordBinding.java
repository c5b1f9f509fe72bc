/*
 * Inflates the fragment_invite_record layout and binds ten of its descendants to final fields,
 * among them a search EditText, a RecyclerView, a SwipeRefreshLayout and three TextViews. Both
 * inflate overloads hand the inflated root to bind, the only code that creates an instance. bind
 * looks up the ids in a fixed order, and at the first one missing it throws a NullPointerException
 * that names it. The root must be a RelativeLayout.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class FragmentInviteRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCustomTime;

  @NonNull
  public final TextView tvInviteFail;

  @NonNull
  public final TextView tvInviteSuccess;

  /**
   * Private; bind calls it only after all ten lookups have returned non-null views.
   */
  private FragmentInviteRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvRecord, @NonNull SwipeRefreshLayout smartRefresh,
      @NonNull TextView tvCustomTime, @NonNull TextView tvInviteFail,
      @NonNull TextView tvInviteSuccess) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.llInvite = llInvite;
    this.llSearch = llSearch;
    this.rvRecord = rvRecord;
    this.smartRefresh = smartRefresh;
    this.tvCustomTime = tvCustomTime;
    this.tvInviteFail = tvInviteFail;
    this.tvInviteSuccess = tvInviteSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent with attachToParent false, so the root gets layout params for
   * that parent and is added only by the addView below. A true flag with a null parent throws at
   * that addView.
   */
  @NonNull
  public static FragmentInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all ten failures: every break skips the constructor
    // and falls to the error code, with id still set to the view that was not found.
    missingId: {
      id = R.id.edit_search;
      // findChildViewById searches below rootView and casts its result to the declared type, so a
      // view with this id but of another class fails with ClassCastException instead of at the
      // null check.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_custom_time;
      TextView tvCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTime == null) {
        break missingId;
      }

      id = R.id.tv_invite_fail;
      TextView tvInviteFail = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFail == null) {
        break missingId;
      }

      id = R.id.tv_invite_success;
      TextView tvInviteSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSuccess == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentInviteRecordBinding((RelativeLayout) rootView, editSearch, ivSearch,
          llFilter, llInvite, llSearch, rvRecord, smartRefresh, tvCustomTime, tvInviteFail,
          tvInviteSuccess);
    }
    // For example, if the layout lacked tv_custom_time, the first seven lookups pass and id stays
    // R.id.tv_custom_time. The message then reads "Missing required view with ID: " followed by a
    // name ending in id/tv_custom_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
