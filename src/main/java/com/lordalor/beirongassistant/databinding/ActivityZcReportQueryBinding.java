/*
 * Holds typed references to the views of the activity_zc_report_query layout so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up all 29 required children by id, wraps the cl_title child in its own
 * ViewTitleBinding, and passes everything to the private constructor. Every field is final and set
 * once, so an instance keeps pointing at the views it was created with. If a required child is
 * absent, bind stops at the first gap and throws a NullPointerException naming that id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class ActivityZcReportQueryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind creates an instance only after casting the bound view to
   * RelativeLayout, so the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a raw view but a nested binding for the cl_title child, built in bind by
   * ViewTitleBinding.bind; callers reach the title's own views through it.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUscc;

  @NonNull
  public final EditText editVin;

  @NonNull
  public final TextView examples1;

  @NonNull
  public final TextView examples2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final NestedScrollView nsvReport;

  @NonNull
  public final TextView qiyeName;

  @NonNull
  public final LinearLayout qiyelayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final RelativeLayout rlQuery;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUscc;

  @NonNull
  public final RelativeLayout rlVin;

  @NonNull
  public final RecyclerView rvInstruction;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvSampleData;

  @NonNull
  public final TextView xiaoweiqiyeName;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor just stores each reference.
   */
  private ActivityZcReportQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull EditText editCode, @NonNull EditText editId,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull EditText editUscc,
      @NonNull EditText editVin, @NonNull TextView examples1, @NonNull TextView examples2,
      @NonNull ImageView image, @NonNull CheckBox ivCheck, @NonNull NestedScrollView nsvReport,
      @NonNull TextView qiyeName, @NonNull LinearLayout qiyelayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlId, @NonNull RelativeLayout rlQuery,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUscc,
      @NonNull RelativeLayout rlVin, @NonNull RecyclerView rvInstruction,
      @NonNull ImageView topImage, @NonNull TextView tvGetCode, @NonNull TextView tvName,
      @NonNull TextView tvProtocol, @NonNull TextView tvQuery, @NonNull TextView tvSampleData,
      @NonNull TextView xiaoweiqiyeName) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editCode = editCode;
    this.editId = editId;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editUscc = editUscc;
    this.editVin = editVin;
    this.examples1 = examples1;
    this.examples2 = examples2;
    this.image = image;
    this.ivCheck = ivCheck;
    this.nsvReport = nsvReport;
    this.qiyeName = qiyeName;
    this.qiyelayout = qiyelayout;
    this.relativeLayout = relativeLayout;
    this.rlCode = rlCode;
    this.rlId = rlId;
    this.rlQuery = rlQuery;
    this.rlTitle = rlTitle;
    this.rlUscc = rlUscc;
    this.rlVin = rlVin;
    this.rvInstruction = rvInstruction;
    this.topImage = topImage;
    this.tvGetCode = tvGetCode;
    this.tvName = tvName;
    this.tvProtocol = tvProtocol;
    this.tvQuery = tvQuery;
    this.tvSampleData = tvSampleData;
    this.xiaoweiqiyeName = xiaoweiqiyeName;
  }

  /**
   * Returns the exact view passed to bind, not a wrapper. When bind was reached through inflate,
   * this is the freshly inflated root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: same as inflate(inflater, null, false), so the root takes no
   * layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static ActivityZcReportQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves two purposes: it supplies layout params during inflation and, when
   * attachToParent is true, it is the container that receives the root.
   */
  @NonNull
  public static ActivityZcReportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. LayoutInflater returns the parent, not the
    // new root, when it attaches itself, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_zc_report_query, parent, false);
    // parent is required when attachToParent is true; with a null parent, the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree contains these ids, not only on one produced by
   * inflate.
   */
  @NonNull
  public static ActivityZcReportQueryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found. For
    // example, if edit_code is missing, id equals R.id.edit_code when control reaches the
    // exception below.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, so reaching the return
    // inside means every view was found.
    missingId: {
      id = R.id.cl_title;
      // Looked up as a plain View because it is handed to ViewTitleBinding.bind rather than stored
      // directly.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ViewTitleBinding.bind throws surfaces
      // before later ids are checked.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.edit_code;
      // findChildViewById is generic, so its result is cast to the declared variable type. A view
      // with this id but of another class fails with ClassCastException, not null.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_uscc;
      EditText editUscc = ViewBindings.findChildViewById(rootView, id);
      if (editUscc == null) {
        break missingId;
      }

      id = R.id.edit_vin;
      EditText editVin = ViewBindings.findChildViewById(rootView, id);
      if (editVin == null) {
        break missingId;
      }

      id = R.id.examples1;
      TextView examples1 = ViewBindings.findChildViewById(rootView, id);
      if (examples1 == null) {
        break missingId;
      }

      id = R.id.examples2;
      TextView examples2 = ViewBindings.findChildViewById(rootView, id);
      if (examples2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_check;
      // Declared as CheckBox, so the view with id iv_check must be a CheckBox or a subclass of it.
      CheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.nsv_report;
      NestedScrollView nsvReport = ViewBindings.findChildViewById(rootView, id);
      if (nsvReport == null) {
        break missingId;
      }

      id = R.id.qiyeName;
      TextView qiyeName = ViewBindings.findChildViewById(rootView, id);
      if (qiyeName == null) {
        break missingId;
      }

      id = R.id.qiyelayout;
      LinearLayout qiyelayout = ViewBindings.findChildViewById(rootView, id);
      if (qiyelayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_id;
      RelativeLayout rlId = ViewBindings.findChildViewById(rootView, id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.rl_query;
      RelativeLayout rlQuery = ViewBindings.findChildViewById(rootView, id);
      if (rlQuery == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_uscc;
      RelativeLayout rlUscc = ViewBindings.findChildViewById(rootView, id);
      if (rlUscc == null) {
        break missingId;
      }

      id = R.id.rl_vin;
      RelativeLayout rlVin = ViewBindings.findChildViewById(rootView, id);
      if (rlVin == null) {
        break missingId;
      }

      id = R.id.rv_instruction;
      RecyclerView rvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rvInstruction == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_sample_data;
      TextView tvSampleData = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleData == null) {
        break missingId;
      }

      id = R.id.xiaoweiqiyeName;
      TextView xiaoweiqiyeName = ViewBindings.findChildViewById(rootView, id);
      if (xiaoweiqiyeName == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new ActivityZcReportQueryBinding((RelativeLayout) rootView, binding_clTitle, editCode,
          editId, editName, editPhone, editUscc, editVin, examples1, examples2, image, ivCheck,
          nsvReport, qiyeName, qiyelayout, relativeLayout, rlCode, rlId, rlQuery, rlTitle, rlUscc,
          rlVin, rvInstruction, topImage, tvGetCode, tvName, tvProtocol, tvQuery, tvSampleData,
          xiaoweiqiyeName);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // shows the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several are absent. Callers that want to
    // handle a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
