/*
 * Binds the activity_person_info layout to fields. The inflate overloads inflate it without
 * attaching through the inflater, optionally add it to a parent, and pass the root to bind. bind
 * resolves each required id under the root in a fixed order and wraps cl_title in a
 * ViewTitleBinding. It throws a NullPointerException naming the first id it cannot find, so only
 * fully resolved bindings reach the private constructor.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  /**
   * Typed as the app's RoundedImageView rather than ImageView, so the element under iv_head has to
   * be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivInfoStatus;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llChangeInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInfoStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final ImageView wearProfilePicture;

  /**
   * Private; only bind calls it, after every lookup has returned non-null, and the argument order
   * there must match this list.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivInfoStatus, @NonNull ImageView ivLevel,
      @NonNull RelativeLayout layoutHead, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llChangeInfo, @NonNull TextView tvAccount,
      @NonNull TextView tvAuthStatus, @NonNull TextView tvId, @NonNull TextView tvInfoStatus,
      @NonNull TextView tvName, @NonNull TextView tvPhoneNumber,
      @NonNull ImageView wearProfilePicture) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivHead = ivHead;
    this.ivInfoStatus = ivInfoStatus;
    this.ivLevel = ivLevel;
    this.layoutHead = layoutHead;
    this.llAuth = llAuth;
    this.llChangeInfo = llChangeInfo;
    this.tvAccount = tvAccount;
    this.tvAuthStatus = tvAuthStatus;
    this.tvId = tvId;
    this.tvInfoStatus = tvInfoStatus;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.wearProfilePicture = wearProfilePicture;
  }

  /**
   * Returns the LinearLayout that bind was given, the same object for the binding's whole life.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached, with no parent to supply
   * layout params.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block as an early exit: a failed lookup breaks to the throw below with id still
    // holding the failed resource id.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups, so anything the nested bind throws comes ahead of the
      // checks on iv_head and later ids.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_info_status;
      ImageView ivInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoStatus == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // The ids in this layout mix camelCase (layoutHead, tvAccount, wearProfilePicture) with
      // snake_case; bind refers to each exactly as declared, so renaming one in the layout means
      // editing its R.id line here.
      id = R.id.layoutHead;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_change_info;
      LinearLayout llChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChangeInfo == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_info_status;
      TextView tvInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.wearProfilePicture;
      ImageView wearProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (wearProfilePicture == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, binding_clTitle, ivHead,
          ivInfoStatus, ivLevel, layoutHead, llAuth, llChangeInfo, tvAccount, tvAuthStatus, tvId,
          tvInfoStatus, tvName, tvPhoneNumber, wearProfilePicture);
    }
    // For example, if tv_phoneNumber is absent, id holds R.id.tv_phoneNumber and the name comes
    // back in the form package:id/tv_phoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; later ids are never checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
