/*
 * Wraps the view tree inflated from the activity_become_agent layout and exposes each required
 * child as a typed, final field. Callers get an instance from either inflate overload, or from
 * bind when the tree already exists. Both inflate overloads end in bind, which walks a fixed list
 * of IDs, looks each one up under the root, and calls the private constructor only after every
 * lookup has succeeded. The title area is held as a nested ViewTitleBinding rather than a plain
 * view. If any ID has no matching child, bind throws with that ID's resource name, so an instance
 * is never built with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is
 * assigned once in the private constructor and never reassigned, so the references stay fixed for
 * the life of the binding.
 */
public final class ActivityBecomeAgentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts it to RelativeLayout only after all
   * lookups succeed, so the layout's top-level element must be a RelativeLayout or bind fails with
   * ClassCastException at the very end.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from an ID looked up in bind. Snake_case IDs map to camelCase
   * names, so R.id.cl_process_fail becomes clProcessFail, while IDs already in camelCase, such as
   * R.id.businessDel, keep their spelling.
   */
  @NonNull
  public final ImageView businessDel;

  @NonNull
  public final ConstraintLayout clProcessFail;

  /**
   * Not a raw view. bind finds the view with R.id.cl_title and passes it to ViewTitleBinding.bind,
   * so the title's own children are reached through this nested binding instead of through fields
   * here.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final ImageView companyDel;

  @NonNull
  public final ImageView doorDel;

  /**
   * The EditText fields refer to the same instances that live in the inflated tree, so reading or
   * setting their text through this binding acts directly on what the layout displays.
   */
  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final EditText editLegalName;

  @NonNull
  public final EditText editMail;

  @NonNull
  public final EditText editPersonName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final EditText editWechat;

  @NonNull
  public final RelativeLayout elseLayout;

  @NonNull
  public final ImageView erweimaImage;

  @NonNull
  public final LinearLayout erweimaLayout;

  @NonNull
  public final LinearLayout grxmLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast. wxhView is typed the
   * same way.
   */
  @NonNull
  public final View grxmView;

  /**
   * Bound from R.id.iv_1; the IDs iv_1 through iv_6 map to iv1 through iv6 by dropping the
   * underscore before the digit.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  /**
   * Typed as the app's RoundedImageView, so the element with R.id.iv_business_license must be that
   * class or a subclass. The same holds for the other RoundedImageView fields.
   */
  @NonNull
  public final RoundedImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCompanyCheck;

  @NonNull
  public final RoundedImageView ivCompanyPhoto;

  @NonNull
  public final RoundedImageView ivDoorPhoto;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final RoundedImageView ivOtherPhoto;

  @NonNull
  public final ImageView ivPersonCheck;

  @NonNull
  public final RoundedImageView ivPersonLicense;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final ImageView ivQuesCompany;

  @NonNull
  public final ImageView ivQuesLogo;

  @NonNull
  public final ImageView ivQuesPerson;

  @NonNull
  public final LinearLayout llApplySuccess;

  @NonNull
  public final LinearLayout llCompany1;

  @NonNull
  public final LinearLayout llCompany2;

  @NonNull
  public final LinearLayout llCompanyCheck;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llLegalName;

  @NonNull
  public final LinearLayout llPerson2;

  @NonNull
  public final LinearLayout llPersonCheck;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llScene;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final ImageView logoDel;

  /**
   * The scroll container is bound like any other view. Lookups start from rootView and search the
   * whole tree, so views nested inside this scroll view are found without going through it.
   */
  @NonNull
  public final NestedScrollView nsvApply;

  @NonNull
  public final ImageView otherDel;

  @NonNull
  public final ImageView personDel;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tophiht;

  @NonNull
  public final TextView tuiguangBtn;

  /**
   * Bound from R.id.tv_3_1. Each underscore before a digit is dropped, so tv_3_1 becomes tv31 and
   * tv_5_1 becomes tv51.
   */
  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvProtocol;

  /**
   * tvResult0, tvResult1 and tvResult2 map to R.id.tv_result_0, tv_result_1 and tv_result_2 in
   * that order.
   */
  @NonNull
  public final TextView tvResult0;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final LinearLayout wxhLayout;

  @NonNull
  public final View wxhView;

  /**
   * Private, so instances come only from bind. Arguments arrive in the same order as the fields
   * are declared and are stored without checks, because bind has already rejected every null
   * before calling.
   */
  private ActivityBecomeAgentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView businessDel, @NonNull ConstraintLayout clProcessFail,
      @NonNull ViewTitleBinding clTitle, @NonNull ImageView companyDel,
      @NonNull ImageView doorDel, @NonNull EditText editCompanyName,
      @NonNull EditText editLegalName, @NonNull EditText editMail,
      @NonNull EditText editPersonName, @NonNull EditText editPhone,
      @NonNull EditText editUserName, @NonNull EditText editWechat,
      @NonNull RelativeLayout elseLayout, @NonNull ImageView erweimaImage,
      @NonNull LinearLayout erweimaLayout, @NonNull LinearLayout grxmLayout, @NonNull View grxmView,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull RoundedImageView ivBusinessLicense, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCompanyCheck, @NonNull RoundedImageView ivCompanyPhoto,
      @NonNull RoundedImageView ivDoorPhoto, @NonNull RoundedImageView ivLogo,
      @NonNull RoundedImageView ivOtherPhoto, @NonNull ImageView ivPersonCheck,
      @NonNull RoundedImageView ivPersonLicense, @NonNull ImageView ivProcess,
      @NonNull ImageView ivQuesCompany, @NonNull ImageView ivQuesLogo,
      @NonNull ImageView ivQuesPerson, @NonNull LinearLayout llApplySuccess,
      @NonNull LinearLayout llCompany1, @NonNull LinearLayout llCompany2,
      @NonNull LinearLayout llCompanyCheck, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llLegalName, @NonNull LinearLayout llPerson2,
      @NonNull LinearLayout llPersonCheck, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout llScene, @NonNull LinearLayout llStation,
      @NonNull LinearLayout llUserName, @NonNull ImageView logoDel,
      @NonNull NestedScrollView nsvApply, @NonNull ImageView otherDel,
      @NonNull ImageView personDel, @NonNull RelativeLayout rlLogo,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tophiht,
      @NonNull TextView tuiguangBtn, @NonNull TextView tv31, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv51, @NonNull TextView tv6,
      @NonNull TextView tvDetail, @NonNull TextView tvProtocol, @NonNull TextView tvResult0,
      @NonNull TextView tvResult1, @NonNull TextView tvResult2, @NonNull TextView tvScene,
      @NonNull TextView tvStation, @NonNull TextView tvSubmit, @NonNull LinearLayout wxhLayout,
      @NonNull View wxhView) {
    this.rootView = rootView;
    this.businessDel = businessDel;
    this.clProcessFail = clProcessFail;
    // Stores the nested binding built by ViewTitleBinding.bind, not the raw view found under
    // R.id.cl_title.
    this.clTitle = clTitle;
    this.companyDel = companyDel;
    this.doorDel = doorDel;
    this.editCompanyName = editCompanyName;
    this.editLegalName = editLegalName;
    this.editMail = editMail;
    this.editPersonName = editPersonName;
    this.editPhone = editPhone;
    this.editUserName = editUserName;
    this.editWechat = editWechat;
    this.elseLayout = elseLayout;
    this.erweimaImage = erweimaImage;
    this.erweimaLayout = erweimaLayout;
    this.grxmLayout = grxmLayout;
    this.grxmView = grxmView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivCheck = ivCheck;
    this.ivCompanyCheck = ivCompanyCheck;
    this.ivCompanyPhoto = ivCompanyPhoto;
    this.ivDoorPhoto = ivDoorPhoto;
    this.ivLogo = ivLogo;
    this.ivOtherPhoto = ivOtherPhoto;
    this.ivPersonCheck = ivPersonCheck;
    this.ivPersonLicense = ivPersonLicense;
    this.ivProcess = ivProcess;
    this.ivQuesCompany = ivQuesCompany;
    this.ivQuesLogo = ivQuesLogo;
    this.ivQuesPerson = ivQuesPerson;
    this.llApplySuccess = llApplySuccess;
    this.llCompany1 = llCompany1;
    this.llCompany2 = llCompany2;
    this.llCompanyCheck = llCompanyCheck;
    this.llCompanyName = llCompanyName;
    this.llLegalName = llLegalName;
    this.llPerson2 = llPerson2;
    this.llPersonCheck = llPersonCheck;
    this.llProtocol = llProtocol;
    this.llScene = llScene;
    this.llStation = llStation;
    this.llUserName = llUserName;
    this.logoDel = logoDel;
    this.nsvApply = nsvApply;
    this.otherDel = otherDel;
    this.personDel = personDel;
    this.rlLogo = rlLogo;
    this.rlTitle = rlTitle;
    this.tophiht = tophiht;
    this.tuiguangBtn = tuiguangBtn;
    this.tv31 = tv31;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv51 = tv51;
    this.tv6 = tv6;
    this.tvDetail = tvDetail;
    this.tvProtocol = tvProtocol;
    this.tvResult0 = tvResult0;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.tvScene = tvScene;
    this.tvStation = tvStation;
    this.tvSubmit = tvSubmit;
    this.wxhLayout = wxhLayout;
    this.wxhView = wxhView;
  }

  /**
   * Returns the same top-level view that was given to bind, narrowed to RelativeLayout by the
   * covariant return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. It passes null and false, so the view is created
   * detached and its root layout params are not resolved against any parent.
   */
  @NonNull
  public static ActivityBecomeAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBecomeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater and attaches by hand below. With false, inflate
    // returns the inflated root; with true it would return the parent, which is not the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_become_agent, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, since
    // addView is called on it. True with a null parent throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // inflated tree stays added to parent.
    return bind(root);
  }

  /**
   * Works on any existing view whose tree holds every required ID. Lookup succeeding is not
   * enough: rootView itself must also be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivityBecomeAgentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first one missing ends the search.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below. The only
    // normal exit is the return at the block's end, so reaching the code after the block always
    // means a view was missing.
    missingId: {
      id = R.id.businessDel;
      // findChildViewById searches rootView's descendants by ID and returns null instead of
      // throwing when nothing matches. The null checks depend on that behaviour.
      ImageView businessDel = ViewBindings.findChildViewById(rootView, id);
      if (businessDel == null) {
        break missingId;
      }

      id = R.id.cl_process_fail;
      ConstraintLayout clProcessFail = ViewBindings.findChildViewById(rootView, id);
      if (clProcessFail == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // Looked up as a plain View because it is handed straight to ViewTitleBinding.bind, which
      // deals with the title's own children.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so the title binding is built before the remaining IDs
      // are checked. If a later ID turns out to be missing, this nested binding is dropped along
      // with everything else.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.companyDel;
      ImageView companyDel = ViewBindings.findChildViewById(rootView, id);
      if (companyDel == null) {
        break missingId;
      }

      id = R.id.doorDel;
      ImageView doorDel = ViewBindings.findChildViewById(rootView, id);
      if (doorDel == null) {
        break missingId;
      }

      // The same pattern repeats for every field: set id, look up the view, break on null. id must
      // be set before each lookup. Otherwise a break would report the previous view's ID.
      id = R.id.edit_company_name;
      EditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_legal_name;
      EditText editLegalName = ViewBindings.findChildViewById(rootView, id);
      if (editLegalName == null) {
        break missingId;
      }

      // Example: if R.id.edit_mail is absent but every earlier ID is present, id still equals
      // R.id.edit_mail when the break happens. The message then names edit_mail, and later IDs
      // such as edit_person_name are never tried.
      id = R.id.edit_mail;
      EditText editMail = ViewBindings.findChildViewById(rootView, id);
      if (editMail == null) {
        break missingId;
      }

      id = R.id.edit_person_name;
      EditText editPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editPersonName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.edit_wechat;
      EditText editWechat = ViewBindings.findChildViewById(rootView, id);
      if (editWechat == null) {
        break missingId;
      }

      id = R.id.elseLayout;
      RelativeLayout elseLayout = ViewBindings.findChildViewById(rootView, id);
      if (elseLayout == null) {
        break missingId;
      }

      id = R.id.erweimaImage;
      ImageView erweimaImage = ViewBindings.findChildViewById(rootView, id);
      if (erweimaImage == null) {
        break missingId;
      }

      id = R.id.erweimaLayout;
      LinearLayout erweimaLayout = ViewBindings.findChildViewById(rootView, id);
      if (erweimaLayout == null) {
        break missingId;
      }

      id = R.id.grxmLayout;
      LinearLayout grxmLayout = ViewBindings.findChildViewById(rootView, id);
      if (grxmLayout == null) {
        break missingId;
      }

      id = R.id.grxmView;
      View grxmView = ViewBindings.findChildViewById(rootView, id);
      if (grxmView == null) {
        break missingId;
      }

      // The six iv_ lookups run in numeric order. If iv_3 is missing, the break happens there and
      // iv_4 to iv_6 are not examined, even if they are also absent.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      // Because the generic return is assigned to a RoundedImageView local, a view of a different
      // class under this ID fails the implicit cast here with ClassCastException, not with the
      // missing-view exception.
      RoundedImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_company_check;
      ImageView ivCompanyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyCheck == null) {
        break missingId;
      }

      id = R.id.iv_company_photo;
      RoundedImageView ivCompanyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyPhoto == null) {
        break missingId;
      }

      id = R.id.iv_door_photo;
      RoundedImageView ivDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_other_photo;
      RoundedImageView ivOtherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPhoto == null) {
        break missingId;
      }

      id = R.id.iv_person_check;
      ImageView ivPersonCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonCheck == null) {
        break missingId;
      }

      id = R.id.iv_person_license;
      RoundedImageView ivPersonLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonLicense == null) {
        break missingId;
      }

      id = R.id.iv_process;
      ImageView ivProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivProcess == null) {
        break missingId;
      }

      id = R.id.iv_ques_company;
      ImageView ivQuesCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivQuesCompany == null) {
        break missingId;
      }

      id = R.id.iv_ques_logo;
      ImageView ivQuesLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivQuesLogo == null) {
        break missingId;
      }

      id = R.id.iv_ques_person;
      ImageView ivQuesPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivQuesPerson == null) {
        break missingId;
      }

      id = R.id.ll_apply_success;
      LinearLayout llApplySuccess = ViewBindings.findChildViewById(rootView, id);
      if (llApplySuccess == null) {
        break missingId;
      }

      id = R.id.ll_company_1;
      LinearLayout llCompany1 = ViewBindings.findChildViewById(rootView, id);
      if (llCompany1 == null) {
        break missingId;
      }

      id = R.id.ll_company_2;
      LinearLayout llCompany2 = ViewBindings.findChildViewById(rootView, id);
      if (llCompany2 == null) {
        break missingId;
      }

      id = R.id.ll_company_check;
      LinearLayout llCompanyCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyCheck == null) {
        break missingId;
      }

      id = R.id.ll_company_name;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_legal_name;
      LinearLayout llLegalName = ViewBindings.findChildViewById(rootView, id);
      if (llLegalName == null) {
        break missingId;
      }

      id = R.id.ll_person_2;
      LinearLayout llPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (llPerson2 == null) {
        break missingId;
      }

      id = R.id.ll_person_check;
      LinearLayout llPersonCheck = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCheck == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_scene;
      LinearLayout llScene = ViewBindings.findChildViewById(rootView, id);
      if (llScene == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.logoDel;
      ImageView logoDel = ViewBindings.findChildViewById(rootView, id);
      if (logoDel == null) {
        break missingId;
      }

      id = R.id.nsv_apply;
      // Its declared type is NestedScrollView, so the element under R.id.nsv_apply must be that
      // class or a subclass for the assignment to succeed.
      NestedScrollView nsvApply = ViewBindings.findChildViewById(rootView, id);
      if (nsvApply == null) {
        break missingId;
      }

      id = R.id.otherDel;
      ImageView otherDel = ViewBindings.findChildViewById(rootView, id);
      if (otherDel == null) {
        break missingId;
      }

      id = R.id.personDel;
      ImageView personDel = ViewBindings.findChildViewById(rootView, id);
      if (personDel == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tophiht;
      TextView tophiht = ViewBindings.findChildViewById(rootView, id);
      if (tophiht == null) {
        break missingId;
      }

      id = R.id.tuiguangBtn;
      TextView tuiguangBtn = ViewBindings.findChildViewById(rootView, id);
      if (tuiguangBtn == null) {
        break missingId;
      }

      id = R.id.tv_3_1;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_5_1;
      TextView tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_result_0;
      TextView tvResult0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult0 == null) {
        break missingId;
      }

      id = R.id.tv_result_1;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tv_result_2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.wxhLayout;
      LinearLayout wxhLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxhLayout == null) {
        break missingId;
      }

      id = R.id.wxhView;
      // Last check in the sequence. Passing it means all required views were found and the
      // constructor call below can run.
      View wxhView = ViewBindings.findChildViewById(rootView, id);
      if (wxhView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The RelativeLayout cast of
      // rootView also happens here. Arguments follow the constructor's parameter order exactly, so
      // adding a view means editing the field, the parameter, the assignment and this call
      // together.
      return new ActivityBecomeAgentBinding((RelativeLayout) rootView, businessDel, clProcessFail,
          binding_clTitle, companyDel, doorDel, editCompanyName, editLegalName, editMail,
          editPersonName, editPhone, editUserName, editWechat, elseLayout, erweimaImage,
          erweimaLayout, grxmLayout, grxmView, iv1, iv2, iv3, iv4, iv5, iv6, ivBusinessLicense,
          ivCheck, ivCompanyCheck, ivCompanyPhoto, ivDoorPhoto, ivLogo, ivOtherPhoto, ivPersonCheck,
          ivPersonLicense, ivProcess, ivQuesCompany, ivQuesLogo, ivQuesPerson, llApplySuccess,
          llCompany1, llCompany2, llCompanyCheck, llCompanyName, llLegalName, llPerson2,
          llPersonCheck, llProtocol, llScene, llStation, llUserName, logoDel, nsvApply, otherDel,
          personDel, rlLogo, rlTitle, tophiht, tuiguangBtn, tv31, tv4, tv5, tv51, tv6, tvDetail,
          tvProtocol, tvResult0, tvResult1, tvResult2, tvScene, tvStation, tvSubmit, wxhLayout,
          wxhView);
    }
    // getResourceName turns the numeric ID held in id into its full resource name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so callers that catch this
    // NullPointerException can read which required view was absent from its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
