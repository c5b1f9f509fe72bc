/*
 * Connects the activity_change_info layout to typed fields. inflate builds the view tree from the
 * layout and hands its root to bind, which looks up each required child by id in a fixed order and
 * passes them all to the private constructor. The first id that cannot be found stops the lookups
 * and ends in a NullPointerException naming that id, so a binding object exists only when every
 * listed view is present. The included title area is wrapped in its own ViewTitleBinding and
 * exposed as clTitle. All fields are final, so the object keeps the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

/**
 * The layout's top element must be a LinearLayout, because bind casts the root to that type. The
 * class is final and its constructor private, so bind is the only way to obtain an instance.
 */
public final class ActivityChangeInfoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the view passed to bind, not one of the looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView businessDel;

  /**
   * Filled from the view with id cl_title by passing it to ViewTitleBinding.bind, so the title's
   * inner views are reached through this object rather than as fields of this class.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final ImageView companyDel;

  @NonNull
  public final LinearLayout companyHead;

  @NonNull
  public final ImageView companyHeadDel;

  @NonNull
  public final RoundedImageView companyHeadImg;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText companyNames;

  @NonNull
  public final LinearLayout companyNamesLayout;

  /**
   * Bound to the id company_person. The snake_case ids in the layout map to camel-case field names
   * in this way.
   */
  @NonNull
  public final ImageView companyPerson;

  @NonNull
  public final ImageView doorDel;

  @NonNull
  public final ImageView headDel;

  /**
   * Bound to iv_business_license. The other iv-prefixed fields follow the same pattern:
   * iv_company_photo, iv_door_photo, iv_head, iv_other_photo and iv_person_license.
   */
  @NonNull
  public final RoundedImageView ivBusinessLicense;

  @NonNull
  public final RoundedImageView ivCompanyPhoto;

  @NonNull
  public final RoundedImageView ivDoorPhoto;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RoundedImageView ivOtherPhoto;

  @NonNull
  public final RoundedImageView ivPersonLicense;

  @NonNull
  public final ImageView ivQuesCompany;

  @NonNull
  public final ImageView ivQuesPerson;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Bound to ll_head_person and typed as ImageView. The layout element with that id must be an
   * ImageView or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView llHeadPerson;

  /**
   * Bound to ll_type_personal_img, so the layout element with that id must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llTypePersonalImg;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView otherDel;

  @NonNull
  public final ImageView personDel;

  @NonNull
  public final LinearLayout personageLayout;

  @NonNull
  public final ImageView rightView;

  /**
   * Bound to sl_process, so the layout element with that id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout slProcess;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAdmit;

  @NonNull
  public final TextView tvDetail;

  /**
   * Bound to tv_legal_name. Despite the tv prefix, this and tvUserName are EditText fields, so the
   * layout must declare EditText views (or subclasses) under those ids.
   */
  @NonNull
  public final EditText tvLegalName;

  @NonNull
  public final EditText tvUserName;

  /**
   * Receives views that bind has already found and checks nothing itself, so the parameter order
   * is the only link between each view and its field.
   */
  private ActivityChangeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView businessDel, @NonNull ViewTitleBinding clTitle,
      @NonNull ImageView companyDel, @NonNull LinearLayout companyHead,
      @NonNull ImageView companyHeadDel, @NonNull RoundedImageView companyHeadImg,
      @NonNull LinearLayout companyLayout, @NonNull EditText companyName,
      @NonNull EditText companyNames, @NonNull LinearLayout companyNamesLayout,
      @NonNull ImageView companyPerson, @NonNull ImageView doorDel, @NonNull ImageView headDel,
      @NonNull RoundedImageView ivBusinessLicense, @NonNull RoundedImageView ivCompanyPhoto,
      @NonNull RoundedImageView ivDoorPhoto, @NonNull RoundedImageView ivHead,
      @NonNull RoundedImageView ivOtherPhoto, @NonNull RoundedImageView ivPersonLicense,
      @NonNull ImageView ivQuesCompany, @NonNull ImageView ivQuesPerson,
      @NonNull LinearLayout llHead, @NonNull ImageView llHeadPerson,
      @NonNull RelativeLayout llTypePersonalImg, @NonNull LinearLayout llUserName,
      @NonNull LinearLayout nameLayout, @NonNull ImageView otherDel, @NonNull ImageView personDel,
      @NonNull LinearLayout personageLayout, @NonNull ImageView rightView,
      @NonNull LinearLayout slProcess, @NonNull TextView text, @NonNull TextView tvAdmit,
      @NonNull TextView tvDetail, @NonNull EditText tvLegalName, @NonNull EditText tvUserName) {
    this.rootView = rootView;
    this.businessDel = businessDel;
    this.clTitle = clTitle;
    this.companyDel = companyDel;
    this.companyHead = companyHead;
    this.companyHeadDel = companyHeadDel;
    this.companyHeadImg = companyHeadImg;
    this.companyLayout = companyLayout;
    this.companyName = companyName;
    this.companyNames = companyNames;
    this.companyNamesLayout = companyNamesLayout;
    this.companyPerson = companyPerson;
    this.doorDel = doorDel;
    this.headDel = headDel;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivCompanyPhoto = ivCompanyPhoto;
    this.ivDoorPhoto = ivDoorPhoto;
    this.ivHead = ivHead;
    this.ivOtherPhoto = ivOtherPhoto;
    this.ivPersonLicense = ivPersonLicense;
    this.ivQuesCompany = ivQuesCompany;
    this.ivQuesPerson = ivQuesPerson;
    this.llHead = llHead;
    this.llHeadPerson = llHeadPerson;
    this.llTypePersonalImg = llTypePersonalImg;
    this.llUserName = llUserName;
    this.nameLayout = nameLayout;
    this.otherDel = otherDel;
    this.personDel = personDel;
    this.personageLayout = personageLayout;
    this.rightView = rightView;
    this.slProcess = slProcess;
    this.text = text;
    this.tvAdmit = tvAdmit;
    this.tvDetail = tvDetail;
    this.tvLegalName = tvLegalName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true. With true, LayoutInflater would
    // return the parent instead of the new root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_change_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the throw below still knows which
    // id was being looked up.
    int id;
    // Each break leaves this block and skips the return, landing on the code that reports the
    // missing view. The lookups run in field order, so only the first absent id is reported. For
    // example, if businessDel is present but cl_title is absent, id holds R.id.cl_title,
    // companyDel and the rest are never looked up, and the message names cl_title.
    missingId: {
      id = R.id.businessDel;
      // findChildViewById searches the children of rootView, and its generic result is cast to the
      // local variable's type. A view of the wrong class under this id therefore throws
      // ClassCastException instead of breaking out.
      ImageView businessDel = ViewBindings.findChildViewById(rootView, id);
      if (businessDel == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // Held as a plain View because only the included title's root is needed here; its contents
      // are bound in the next step.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Runs only after cl_title was found, so ViewTitleBinding.bind always receives a non-null
      // view. Any exception it raises propagates unchanged out of this method.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.companyDel;
      ImageView companyDel = ViewBindings.findChildViewById(rootView, id);
      if (companyDel == null) {
        break missingId;
      }

      id = R.id.companyHead;
      LinearLayout companyHead = ViewBindings.findChildViewById(rootView, id);
      if (companyHead == null) {
        break missingId;
      }

      id = R.id.companyHeadDel;
      ImageView companyHeadDel = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadDel == null) {
        break missingId;
      }

      id = R.id.companyHeadImg;
      RoundedImageView companyHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadImg == null) {
        break missingId;
      }

      id = R.id.companyLayout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.companyName;
      // companyName and companyNames are separate ids and both must exist. Removing either from
      // the layout makes bind throw.
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyNames;
      EditText companyNames = ViewBindings.findChildViewById(rootView, id);
      if (companyNames == null) {
        break missingId;
      }

      id = R.id.companyNamesLayout;
      LinearLayout companyNamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNamesLayout == null) {
        break missingId;
      }

      id = R.id.company_person;
      ImageView companyPerson = ViewBindings.findChildViewById(rootView, id);
      if (companyPerson == null) {
        break missingId;
      }

      id = R.id.doorDel;
      ImageView doorDel = ViewBindings.findChildViewById(rootView, id);
      if (doorDel == null) {
        break missingId;
      }

      id = R.id.headDel;
      ImageView headDel = ViewBindings.findChildViewById(rootView, id);
      if (headDel == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      RoundedImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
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

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_other_photo;
      RoundedImageView ivOtherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPhoto == null) {
        break missingId;
      }

      id = R.id.iv_person_license;
      RoundedImageView ivPersonLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonLicense == null) {
        break missingId;
      }

      id = R.id.iv_ques_company;
      ImageView ivQuesCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivQuesCompany == null) {
        break missingId;
      }

      id = R.id.iv_ques_person;
      ImageView ivQuesPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivQuesPerson == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_head_person;
      ImageView llHeadPerson = ViewBindings.findChildViewById(rootView, id);
      if (llHeadPerson == null) {
        break missingId;
      }

      id = R.id.ll_type_personal_img;
      RelativeLayout llTypePersonalImg = ViewBindings.findChildViewById(rootView, id);
      if (llTypePersonalImg == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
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

      id = R.id.personageLayout;
      LinearLayout personageLayout = ViewBindings.findChildViewById(rootView, id);
      if (personageLayout == null) {
        break missingId;
      }

      id = R.id.rightView;
      ImageView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.sl_process;
      LinearLayout slProcess = ViewBindings.findChildViewById(rootView, id);
      if (slProcess == null) {
        break missingId;
      }

      id = R.id.text;
      // Bound to the bare id text, which the field name keeps as is.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_admit;
      TextView tvAdmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmit == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_legal_name;
      EditText tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // The last check. Reaching the return below means every earlier lookup produced a non-null
      // view.
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The arguments are positional, and many share a type such as ImageView or LinearLayout.
      // Swapping two of the same type would still compile but wire each field to the other's view.
      // The cast assumes the root is a LinearLayout.
      return new ActivityChangeInfoBinding((LinearLayout) rootView, businessDel, binding_clTitle,
          companyDel, companyHead, companyHeadDel, companyHeadImg, companyLayout, companyName,
          companyNames, companyNamesLayout, companyPerson, doorDel, headDel, ivBusinessLicense,
          ivCompanyPhoto, ivDoorPhoto, ivHead, ivOtherPhoto, ivPersonLicense, ivQuesCompany,
          ivQuesPerson, llHead, llHeadPerson, llTypePersonalImg, llUserName, nameLayout, otherDel,
          personDel, personageLayout, rightView, slProcess, text, tvAdmit, tvDetail, tvLegalName,
          tvUserName);
    }
    // Converts the numeric ID into the package:id/name form, for example
    // "com.lordalor.beirongassistant:id/businessDel", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with unset
    // fields. For example, if only tv_user_name is absent, every earlier lookup succeeds and the
    // message ends with tv_user_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
