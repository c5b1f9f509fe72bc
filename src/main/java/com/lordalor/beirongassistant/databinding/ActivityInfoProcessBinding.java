/*
 * Binds the layout activity_info_process, rooted at a LinearLayout, to 27 typed references besides
 * the root. These are an included title, TextViews, plain ImageViews, RoundedImageViews from the
 * app's utils package, and LinearLayout containers. Construction runs inflate → bind → private
 * constructor. bind looks up the ids one after another in the same order as the constructor's
 * parameters and stops at the first absent one, reporting its resource name in a
 * NullPointerException. Once built, the references never change: callers read the public final
 * fields and install getRoot as the content view.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

/**
 * The private constructor leaves bind as the only way to get an instance, so none of the 27 public
 * fields can be null.
 */
public final class ActivityInfoProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final LinearLayout companyHead;

  /**
   * An ImageView, distinct from companyHead above, which is a LinearLayout; the two are bound to
   * different ids.
   */
  @NonNull
  public final ImageView companyHeadImg;

  /**
   * Bound to R.id.companyHead_person; the field name drops the underscore and capitalises the
   * letter after it.
   */
  @NonNull
  public final ImageView companyHeadPerson;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView companyName;

  /**
   * Bound to R.id.companyNames, a different TextView from companyName; the two differ only by the
   * trailing s.
   */
  @NonNull
  public final TextView companyNames;

  @NonNull
  public final LinearLayout companyNamesLayout;

  /**
   * Five image fields, this one included, are RoundedImageView rather than ImageView. If the
   * layout declares another class under one of these ids, the typed assignment in bind throws
   * ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final RoundedImageView ivBusinessLicense;

  @NonNull
  public final RoundedImageView ivCompanyPhoto;

  @NonNull
  public final RoundedImageView ivDoorPhoto;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RoundedImageView ivOtherPhoto;

  @NonNull
  public final RoundedImageView ivPersonLicense;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final ImageView ivQuesCompany;

  @NonNull
  public final ImageView ivQuesPerson;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Despite the ll prefix, this field is an ImageView bound to R.id.ll_head_person, so code that
   * treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final ImageView llHeadPerson;

  @NonNull
  public final LinearLayout llTypePersonalImg;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout otherPhoneLayout;

  @NonNull
  public final LinearLayout personageLayout;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the field order exactly. Many share a type, so swapping two arguments of the
   * same type would still compile while wiring a field to the wrong view.
   */
  private ActivityInfoProcessBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull LinearLayout companyHead,
      @NonNull ImageView companyHeadImg, @NonNull ImageView companyHeadPerson,
      @NonNull LinearLayout companyLayout, @NonNull TextView companyName,
      @NonNull TextView companyNames, @NonNull LinearLayout companyNamesLayout,
      @NonNull RoundedImageView ivBusinessLicense, @NonNull RoundedImageView ivCompanyPhoto,
      @NonNull RoundedImageView ivDoorPhoto, @NonNull ImageView ivHead,
      @NonNull RoundedImageView ivOtherPhoto, @NonNull RoundedImageView ivPersonLicense,
      @NonNull ImageView ivProcess, @NonNull ImageView ivQuesCompany,
      @NonNull ImageView ivQuesPerson, @NonNull LinearLayout llHead,
      @NonNull ImageView llHeadPerson, @NonNull LinearLayout llTypePersonalImg,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout otherPhoneLayout, @NonNull LinearLayout personageLayout,
      @NonNull TextView tvDetail, @NonNull TextView tvLegalName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.companyHead = companyHead;
    this.companyHeadImg = companyHeadImg;
    this.companyHeadPerson = companyHeadPerson;
    this.companyLayout = companyLayout;
    this.companyName = companyName;
    this.companyNames = companyNames;
    this.companyNamesLayout = companyNamesLayout;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivCompanyPhoto = ivCompanyPhoto;
    this.ivDoorPhoto = ivDoorPhoto;
    this.ivHead = ivHead;
    this.ivOtherPhoto = ivOtherPhoto;
    this.ivPersonLicense = ivPersonLicense;
    this.ivProcess = ivProcess;
    this.ivQuesCompany = ivQuesCompany;
    this.ivQuesPerson = ivQuesPerson;
    this.llHead = llHead;
    this.llHeadPerson = llHeadPerson;
    this.llTypePersonalImg = llTypePersonalImg;
    this.llUserName = llUserName;
    this.nameLayout = nameLayout;
    this.otherPhoneLayout = otherPhoneLayout;
    this.personageLayout = personageLayout;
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
  public static ActivityInfoProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned. Any attaching is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_info_process, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it names the first missing view. Views
    // later in the sequence are never looked up in that case.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // cl_title is an included layout: it is found as a plain View and wrapped by
      // ViewTitleBinding.bind into a nested binding.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.companyHead;
      LinearLayout companyHead = ViewBindings.findChildViewById(rootView, id);
      if (companyHead == null) {
        break missingId;
      }

      id = R.id.companyHeadImg;
      ImageView companyHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadImg == null) {
        break missingId;
      }

      id = R.id.companyHead_person;
      ImageView companyHeadPerson = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadPerson == null) {
        break missingId;
      }

      id = R.id.companyLayout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyNames;
      TextView companyNames = ViewBindings.findChildViewById(rootView, id);
      if (companyNames == null) {
        break missingId;
      }

      id = R.id.companyNamesLayout;
      LinearLayout companyNamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNamesLayout == null) {
        break missingId;
      }

      // The generic findChildViewById result is cast to RoundedImageView at this assignment, so
      // the view under this id must be that class or a subclass.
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
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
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

      // The lookup is typed as ImageView even though the id starts with ll_, matching the
      // llHeadPerson field declared above.
      id = R.id.ll_head_person;
      ImageView llHeadPerson = ViewBindings.findChildViewById(rootView, id);
      if (llHeadPerson == null) {
        break missingId;
      }

      id = R.id.ll_type_personal_img;
      LinearLayout llTypePersonalImg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.otherPhoneLayout;
      LinearLayout otherPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherPhoneLayout == null) {
        break missingId;
      }

      id = R.id.personageLayout;
      LinearLayout personageLayout = ViewBindings.findChildViewById(rootView, id);
      if (personageLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_legal_name;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments must stay in the constructor's
      // parameter order, which matches the lookup order above.
      return new ActivityInfoProcessBinding((LinearLayout) rootView, binding_clTitle, companyHead,
          companyHeadImg, companyHeadPerson, companyLayout, companyName, companyNames,
          companyNamesLayout, ivBusinessLicense, ivCompanyPhoto, ivDoorPhoto, ivHead,
          ivOtherPhoto, ivPersonLicense, ivProcess, ivQuesCompany, ivQuesPerson, llHead,
          llHeadPerson, llTypePersonalImg, llUserName, nameLayout, otherPhoneLayout, personageLayout,
          tvDetail, tvLegalName, tvUserName);
    }
    // Example: if every id up to and including ll_head is present but ll_head_person is missing,
    // id is R.id.ll_head_person here, and the message ends with its package:id/ll_head_person
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
