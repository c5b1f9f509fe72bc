/*
 * Holds typed references to the views of the activity_agent_process layout so callers can reach
 * them without looking each one up. Either inflate method builds the view tree from that layout
 * and passes its root to bind. bind finds thirty-one views by ID below that root, binds the nested
 * title layout through ViewTitleBinding, and only then calls the private constructor. Every field
 * is final and set once, and getRoot returns the same root that bind received. A missing view ends
 * bind with an exception that names the view, so no partly filled binding is ever created.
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

public final class ActivityAgentProcessBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and handed out only through getRoot. bind casts it to
   * LinearLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but a nested binding for the title layout found under cl_title. Its views are
   * reached through its own fields, and it was already bound before this object was built.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final LinearLayout elseLayout;

  @NonNull
  public final LinearLayout gerenLayout;

  /**
   * findChildViewById returns a generic type, so the cast to RoundedImageView happens at the
   * assignment in bind. A view of another class under iv_business_license fails there with
   * ClassCastException and never reaches this field.
   */
  @NonNull
  public final RoundedImageView ivBusinessLicense;

  @NonNull
  public final RoundedImageView ivCompanyPhoto;

  @NonNull
  public final RoundedImageView ivDoorPhoto;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundedImageView ivOtherPhoto;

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
  public final LinearLayout llTypeCompany;

  @NonNull
  public final LinearLayout llTypeCompanyImg;

  @NonNull
  public final RelativeLayout llTypePersonalImg;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final LinearLayout weixinlayout;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view; that is what lets each field be NonNull. Parameters are positional and
   * many share a type, so any reordering here must be matched exactly in the call at the end of
   * bind.
   */
  private ActivityAgentProcessBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding clTitle,
      @NonNull LinearLayout elseLayout, @NonNull LinearLayout gerenLayout,
      @NonNull RoundedImageView ivBusinessLicense, @NonNull RoundedImageView ivCompanyPhoto,
      @NonNull RoundedImageView ivDoorPhoto, @NonNull ImageView ivLogo,
      @NonNull RoundedImageView ivOtherPhoto, @NonNull RoundedImageView ivPersonLicense,
      @NonNull ImageView ivProcess, @NonNull ImageView ivQuesCompany, @NonNull ImageView ivQuesLogo,
      @NonNull ImageView ivQuesPerson, @NonNull LinearLayout llTypeCompany,
      @NonNull LinearLayout llTypeCompanyImg, @NonNull RelativeLayout llTypePersonalImg,
      @NonNull RelativeLayout rlLogo, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyType, @NonNull TextView tvDetail,
      @NonNull TextView tvEmail, @NonNull TextView tvLegalName, @NonNull TextView tvPersonalName,
      @NonNull TextView tvPhone, @NonNull TextView tvScene, @NonNull TextView tvStation,
      @NonNull TextView tvUserName, @NonNull TextView tvWechat, @NonNull LinearLayout weixinlayout) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.elseLayout = elseLayout;
    this.gerenLayout = gerenLayout;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivCompanyPhoto = ivCompanyPhoto;
    this.ivDoorPhoto = ivDoorPhoto;
    this.ivLogo = ivLogo;
    this.ivOtherPhoto = ivOtherPhoto;
    this.ivPersonLicense = ivPersonLicense;
    this.ivProcess = ivProcess;
    this.ivQuesCompany = ivQuesCompany;
    this.ivQuesLogo = ivQuesLogo;
    this.ivQuesPerson = ivQuesPerson;
    this.llTypeCompany = llTypeCompany;
    this.llTypeCompanyImg = llTypeCompanyImg;
    this.llTypePersonalImg = llTypePersonalImg;
    this.rlLogo = rlLogo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyType = tvCompanyType;
    this.tvDetail = tvDetail;
    this.tvEmail = tvEmail;
    this.tvLegalName = tvLegalName;
    this.tvPersonalName = tvPersonalName;
    this.tvPhone = tvPhone;
    this.tvScene = tvScene;
    this.tvStation = tvStation;
    this.tvUserName = tvUserName;
    this.tvWechat = tvWechat;
    this.weixinlayout = weixinlayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes in the XML have nothing to produce layout params
   * from and are dropped. Use the three-argument form when the result goes into a known container.
   */
  @NonNull
  public static ActivityAgentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot stays false so the call returns the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_agent_process, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. Attaching happens before bind, so if bind throws, the root is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose descendants match this layout, however it was inflated. A missing
   * view or a view of the wrong class ends the call with an exception.
   */
  @NonNull
  public static ActivityAgentProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    // Each lookup stores its ID in id, then breaks out of this block on a null result, so the code
    // after the block sees the ID of the failed lookup. Lookups run in field order, and when
    // several views are missing only the first one is reported.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title binding is built as soon as cl_title is found, so if ViewTitleBinding.bind
      // throws, none of the later lookups here run.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.elseLayout;
      LinearLayout elseLayout = ViewBindings.findChildViewById(rootView, id);
      if (elseLayout == null) {
        break missingId;
      }

      id = R.id.gerenLayout;
      LinearLayout gerenLayout = ViewBindings.findChildViewById(rootView, id);
      if (gerenLayout == null) {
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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.ll_type_company;
      LinearLayout llTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (llTypeCompany == null) {
        break missingId;
      }

      id = R.id.ll_type_company_img;
      LinearLayout llTypeCompanyImg = ViewBindings.findChildViewById(rootView, id);
      if (llTypeCompanyImg == null) {
        break missingId;
      }

      id = R.id.ll_type_personal_img;
      RelativeLayout llTypePersonalImg = ViewBindings.findChildViewById(rootView, id);
      if (llTypePersonalImg == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Worked case: if every earlier view is found but tv_email is absent, id holds R.id.tv_email
      // when the block is left, and the message names tv_email.
      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_legal_name;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_personal_name;
      TextView tvPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.weixinlayout;
      LinearLayout weixinlayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinlayout == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The lookups search below the root, so
      // this cast is the one place where the root's own type is checked.
      return new ActivityAgentProcessBinding((LinearLayout) rootView, binding_clTitle, elseLayout,
          gerenLayout, ivBusinessLicense, ivCompanyPhoto, ivDoorPhoto, ivLogo, ivOtherPhoto,
          ivPersonLicense, ivProcess, ivQuesCompany, ivQuesLogo, ivQuesPerson, llTypeCompany,
          llTypeCompanyImg, llTypePersonalImg, rlLogo, tv1, tv2, tvCompanyName, tvCompanyType,
          tvDetail, tvEmail, tvLegalName, tvPersonalName, tvPhone, tvScene, tvStation, tvUserName,
          tvWechat, weixinlayout);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
