/*
 * Wraps the fragment_b_my layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and hands the root to bind.
 * bind resolves every required id in a fixed order and only then calls the private constructor, so
 * a binding never exists with a null field. A missing id makes bind throw a NullPointerException
 * naming that id, and a root that is not a RelativeLayout fails the cast when the binding is
 * built. getRoot returns the same root that was bound, for use as the fragment's view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

public final class FragmentBMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the bound root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fapiaoBtn;

  @NonNull
  public final TextView fufei;

  @NonNull
  public final TextView huokeBtn;

  @NonNull
  public final ImageView imgXz;

  @NonNull
  public final ImageView ivAgent;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView keBtn;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView llAccountSetting;

  @NonNull
  public final TextView llCooperate;

  @NonNull
  public final TextView llMessageSetting;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RelativeLayout llProtocol;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView llViewPrivileges;

  @NonNull
  public final RecyclerView myBannerList;

  @NonNull
  public final RelativeLayout myInfo;

  @NonNull
  public final SwipeRefreshLayout myRefresh;

  @NonNull
  public final NestedScrollView nsvMy;

  @NonNull
  public final TextView personalEdition;

  @NonNull
  public final TextView qingchuBtn;

  @NonNull
  public final View read;

  @NonNull
  public final RelativeLayout rlAgentUser;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * The three red point views are held as plain View, so bind accepts a view of any class under
   * their ids.
   */
  @NonNull
  public final View vNoticeRedPoint;

  @NonNull
  public final View vProtocolRedPoint;

  @NonNull
  public final View vVersionRedPoint;

  @NonNull
  public final LinearLayout viewlayout;

  @NonNull
  public final ImageView wearProfilePicture;

  @NonNull
  public final TextView wearSysMedalNum;

  @NonNull
  public final TextView zhuce;

  /**
   * Private so that only bind can create an instance, after it has checked that each argument was
   * found; the constructor itself stores the references without further checks.
   */
  private FragmentBMyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fapiaoBtn,
      @NonNull TextView fufei, @NonNull TextView huokeBtn, @NonNull ImageView imgXz,
      @NonNull ImageView ivAgent, @NonNull RoundedImageView ivHead, @NonNull ImageView ivLevel,
      @NonNull ImageView ivSwitch, @NonNull ImageView keBtn, @NonNull LinearLayout layout_2,
      @NonNull RelativeLayout layoutHead, @NonNull TextView llAccountSetting,
      @NonNull TextView llCooperate, @NonNull TextView llMessageSetting,
      @NonNull LinearLayout llNotice, @NonNull RelativeLayout llProtocol,
      @NonNull LinearLayout llVersion, @NonNull TextView llViewPrivileges,
      @NonNull RecyclerView myBannerList, @NonNull RelativeLayout myInfo,
      @NonNull SwipeRefreshLayout myRefresh, @NonNull NestedScrollView nsvMy,
      @NonNull TextView personalEdition, @NonNull TextView qingchuBtn, @NonNull View read,
      @NonNull RelativeLayout rlAgentUser, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvVersion,
      @NonNull View vNoticeRedPoint, @NonNull View vProtocolRedPoint,
      @NonNull View vVersionRedPoint, @NonNull LinearLayout viewlayout,
      @NonNull ImageView wearProfilePicture, @NonNull TextView wearSysMedalNum,
      @NonNull TextView zhuce) {
    // Plain reference copies into final fields, so a binding always points at the views found by
    // the bind call that built it.
    this.rootView = rootView;
    this.fapiaoBtn = fapiaoBtn;
    this.fufei = fufei;
    this.huokeBtn = huokeBtn;
    this.imgXz = imgXz;
    this.ivAgent = ivAgent;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivSwitch = ivSwitch;
    this.keBtn = keBtn;
    this.layout_2 = layout_2;
    this.layoutHead = layoutHead;
    this.llAccountSetting = llAccountSetting;
    this.llCooperate = llCooperate;
    this.llMessageSetting = llMessageSetting;
    this.llNotice = llNotice;
    this.llProtocol = llProtocol;
    this.llVersion = llVersion;
    this.llViewPrivileges = llViewPrivileges;
    this.myBannerList = myBannerList;
    this.myInfo = myInfo;
    this.myRefresh = myRefresh;
    this.nsvMy = nsvMy;
    this.personalEdition = personalEdition;
    this.qingchuBtn = qingchuBtn;
    this.read = read;
    this.rlAgentUser = rlAgentUser;
    this.text = text;
    this.text1 = text1;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.vNoticeRedPoint = vNoticeRedPoint;
    this.vProtocolRedPoint = vProtocolRedPoint;
    this.vVersionRedPoint = vVersionRedPoint;
    this.viewlayout = viewlayout;
    this.wearProfilePicture = wearProfilePicture;
    this.wearSysMedalNum = wearSysMedalNum;
    this.zhuce = zhuce;
  }

  /**
   * Returns the root passed to bind rather than doing a fresh lookup, so repeated calls give the
   * same RelativeLayout instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the inflater has no container to derive the root's
   * layout params from, and nothing is attached.
   */
  @NonNull
  public static FragmentBMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static FragmentBMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when a parent is given, so here the parent only supplies
    // layout params and the attach is done by the step below.
    View root = inflater.inflate(R.layout.fragment_b_my, parent, false);
    // Attaching after inflating keeps the inflated layout as the returned root; with true,
    // LayoutInflater.inflate would return the parent instead, and bind would then search the wrong
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check applies however the binding is
    // created.
    return bind(root);
  }

  /**
   * Resolves each required view by id in declaration order and builds the binding only when all
   * are present; it can also be called directly on a root that other code inflated.
   */
  @NonNull
  public static FragmentBMyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names it.
    int id;
    // The labeled block lets every failed lookup jump to the single throw after it, while a
    // complete set of lookups returns from inside the block.
    missingId: {
      // Lookup order fixes which id is reported: if both fufei and zhuce are missing, the break
      // happens at fufei, so the message names fufei and zhuce is never checked.
      id = R.id.fapiaoBtn;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a view of another class under this id throws ClassCastException here rather
      // than returning null.
      RelativeLayout fapiaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (fapiaoBtn == null) {
        break missingId;
      }

      id = R.id.fufei;
      TextView fufei = ViewBindings.findChildViewById(rootView, id);
      if (fufei == null) {
        break missingId;
      }

      id = R.id.huokeBtn;
      TextView huokeBtn = ViewBindings.findChildViewById(rootView, id);
      if (huokeBtn == null) {
        break missingId;
      }

      id = R.id.imgXz;
      ImageView imgXz = ViewBindings.findChildViewById(rootView, id);
      if (imgXz == null) {
        break missingId;
      }

      id = R.id.iv_agent;
      ImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.keBtn;
      ImageView keBtn = ViewBindings.findChildViewById(rootView, id);
      if (keBtn == null) {
        break missingId;
      }

      // The id is layout, but the constructor stores this view in the layout_2 field.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.ll_account_setting;
      TextView llAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSetting == null) {
        break missingId;
      }

      id = R.id.ll_cooperate;
      TextView llCooperate = ViewBindings.findChildViewById(rootView, id);
      if (llCooperate == null) {
        break missingId;
      }

      id = R.id.ll_message_setting;
      TextView llMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMessageSetting == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      RelativeLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.ll_view_privileges;
      TextView llViewPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (llViewPrivileges == null) {
        break missingId;
      }

      id = R.id.myBannerList;
      RecyclerView myBannerList = ViewBindings.findChildViewById(rootView, id);
      if (myBannerList == null) {
        break missingId;
      }

      id = R.id.myInfo;
      RelativeLayout myInfo = ViewBindings.findChildViewById(rootView, id);
      if (myInfo == null) {
        break missingId;
      }

      id = R.id.myRefresh;
      SwipeRefreshLayout myRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myRefresh == null) {
        break missingId;
      }

      id = R.id.nsv_my;
      NestedScrollView nsvMy = ViewBindings.findChildViewById(rootView, id);
      if (nsvMy == null) {
        break missingId;
      }

      id = R.id.personalEdition;
      TextView personalEdition = ViewBindings.findChildViewById(rootView, id);
      if (personalEdition == null) {
        break missingId;
      }

      id = R.id.qingchuBtn;
      TextView qingchuBtn = ViewBindings.findChildViewById(rootView, id);
      if (qingchuBtn == null) {
        break missingId;
      }

      // read is looked up as a plain View, so a view of any class under this id passes the cast.
      id = R.id.read;
      View read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.rl_agent_user;
      RelativeLayout rlAgentUser = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentUser == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_notice_red_point;
      View vNoticeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vNoticeRedPoint == null) {
        break missingId;
      }

      id = R.id.v_protocol_red_point;
      View vProtocolRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vProtocolRedPoint == null) {
        break missingId;
      }

      id = R.id.v_version_red_point;
      View vVersionRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vVersionRedPoint == null) {
        break missingId;
      }

      id = R.id.viewlayout;
      LinearLayout viewlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewlayout == null) {
        break missingId;
      }

      id = R.id.wearProfilePicture;
      ImageView wearProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (wearProfilePicture == null) {
        break missingId;
      }

      id = R.id.wearSysMedalNum;
      TextView wearSysMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (wearSysMedalNum == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 38 child views were found.
      id = R.id.zhuce;
      TextView zhuce = ViewBindings.findChildViewById(rootView, id);
      if (zhuce == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all 38 lookups, so a root of another
      // class fails with ClassCastException only once every id has been found. Argument order must
      // match the constructor's parameter order, since many neighbours share a type and a swap
      // would still compile.
      return new FragmentBMyBinding((RelativeLayout) rootView, fapiaoBtn, fufei, huokeBtn, imgXz,
          ivAgent, ivHead, ivLevel, ivSwitch, keBtn, layout, layoutHead, llAccountSetting,
          llCooperate, llMessageSetting, llNotice, llProtocol, llVersion, llViewPrivileges,
          myBannerList, myInfo, myRefresh, nsvMy, personalEdition, qingchuBtn, read, rlAgentUser,
          text, text1, tvLevel, tvName, tvVersion, vNoticeRedPoint, vProtocolRedPoint,
          vVersionRedPoint, viewlayout, wearProfilePicture, wearSysMedalNum, zhuce);
    }
    // Turns the numeric id into its full resource name, such as
    // com.lordalor.beirongassistant:id/zhuce, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id still holds the value from the failed lookup; the
    // exception is a NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
