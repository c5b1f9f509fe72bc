/*
 * Holds typed references to the views of the fragment_report_query layout, so callers need no
 * findViewById calls. Either inflate overload inflates that layout, optionally attaches it, and
 * hands its root to bind. bind looks up 43 child views by id in a fixed order and passes them with
 * the root to the private constructor only when every lookup found something. The first id that
 * finds nothing ends binding with a NullPointerException that names it, so any instance that
 * exists has every field non-null. All fields are final and are set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

/**
 * The class is final and its constructor private, so the static inflate and bind methods are the
 * only ways to obtain an instance; getRoot satisfies the ViewBinding contract.
 */
public final class FragmentReportQueryBinding implements ViewBinding {
  /**
   * The layout root stays private and is exposed only through getRoot, which returns it with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven EditText fields, editCode through editVin, are also the first seven lookups in bind.
   * A layout missing one of them fails on it before any later id is tried.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editInvite;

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

  /**
   * Bound from id iv_check and typed CheckBox. The generic lookup's result is cast when it is
   * assigned, so a view of any other class under that id ends bind with a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final CheckBox ivCheck;

  /**
   * Filled from the view with id layout, not from an id named layout_2. bind keeps it in a local
   * named layout2 until it reaches the constructor.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final TextView qiyeName;

  @NonNull
  public final RelativeLayout qiyelayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The rl fields are RelativeLayout containers. Apart from rlQuery, their id stems (code, id,
   * invite, name, phone, uscc, vin) match those of the edit and tv fields.
   */
  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlQuery;

  @NonNull
  public final RelativeLayout rlUscc;

  @NonNull
  public final RelativeLayout rlVin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEventPrice;

  @NonNull
  public final TextView tvEventQuery;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolAdd;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvSampleData;

  @NonNull
  public final TextView tvUscc;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView xiaoweiqiyeName;

  private FragmentReportQueryBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editId, @NonNull EditText editInvite, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull EditText editUscc, @NonNull EditText editVin,
      @NonNull TextView examples1, @NonNull TextView examples2, @NonNull ImageView image,
      @NonNull CheckBox ivCheck, @NonNull RelativeLayout layout_2, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llProtocol, @NonNull LinearLayout llQuery, @NonNull TextView qiyeName,
      @NonNull RelativeLayout qiyelayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlId,
      @NonNull RelativeLayout rlInvite, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlQuery,
      @NonNull RelativeLayout rlUscc, @NonNull RelativeLayout rlVin, @NonNull TextView tv1,
      @NonNull TextView tvCode, @NonNull TextView tvEventPrice, @NonNull TextView tvEventQuery,
      @NonNull TextView tvGetCode, @NonNull TextView tvId, @NonNull TextView tvInvite,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPhone,
      @NonNull TextView tvProtocol, @NonNull TextView tvProtocolAdd, @NonNull TextView tvQuery,
      @NonNull TextView tvSampleData, @NonNull TextView tvUscc, @NonNull TextView tvVin,
      @NonNull TextView xiaoweiqiyeName) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editId = editId;
    this.editInvite = editInvite;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editUscc = editUscc;
    this.editVin = editVin;
    this.examples1 = examples1;
    this.examples2 = examples2;
    this.image = image;
    this.ivCheck = ivCheck;
    this.layout_2 = layout_2;
    this.ll1 = ll1;
    this.llProtocol = llProtocol;
    this.llQuery = llQuery;
    this.qiyeName = qiyeName;
    this.qiyelayout = qiyelayout;
    this.relativeLayout = relativeLayout;
    this.rlCode = rlCode;
    this.rlId = rlId;
    this.rlInvite = rlInvite;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlQuery = rlQuery;
    this.rlUscc = rlUscc;
    this.rlVin = rlVin;
    this.tv1 = tv1;
    this.tvCode = tvCode;
    this.tvEventPrice = tvEventPrice;
    this.tvEventQuery = tvEventQuery;
    this.tvGetCode = tvGetCode;
    this.tvId = tvId;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPhone = tvPhone;
    this.tvProtocol = tvProtocol;
    this.tvProtocolAdd = tvProtocolAdd;
    this.tvQuery = tvQuery;
    this.tvSampleData = tvSampleData;
    this.tvUscc = tvUscc;
    this.tvVin = tvVin;
    this.xiaoweiqiyeName = xiaoweiqiyeName;
  }

  /**
   * Returns exactly the view that was handed to bind. For an inflate result, that is the freshly
   * inflated layout root, and it sits in a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater builds no
   * LayoutParams for the root, so the root's layout_width and layout_height are dropped until the
   * caller adds it to a container with params of its own.
   */
  @NonNull
  public static FragmentReportQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed as attachToRoot so that the inflater returns the layout root itself
    // rather than parent. A non-null parent still supplies the root's LayoutParams. Any attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_report_query, parent, false);
    // parent may be null only when attachToParent is false; a null parent with true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attaching, so if an id is missing, the view is already inside parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from this layout. That view must hold every required
   * id among its descendants and must itself be a LinearLayout.
   */
  @NonNull
  public static FragmentReportQueryBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error code. A run in which all 43 lookups succeed returns from inside the
    // block and never reaches that code.
    missingId: {
      // id is reassigned before each lookup, so it always holds the one being tried. Because
      // lookups run in this fixed order, a layout lacking both edit_code and tv_vin reports only
      // edit_code.
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_invite;
      EditText editInvite = ViewBindings.findChildViewById(rootView, id);
      if (editInvite == null) {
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
      CheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Uses R.id.layout; the result is stored in local layout2 and ends up in field layout_2.
      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_query;
      LinearLayout llQuery = ViewBindings.findChildViewById(rootView, id);
      if (llQuery == null) {
        break missingId;
      }

      id = R.id.qiyeName;
      TextView qiyeName = ViewBindings.findChildViewById(rootView, id);
      if (qiyeName == null) {
        break missingId;
      }

      id = R.id.qiyelayout;
      RelativeLayout qiyelayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_query;
      RelativeLayout rlQuery = ViewBindings.findChildViewById(rootView, id);
      if (rlQuery == null) {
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

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_event_price;
      TextView tvEventPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEventPrice == null) {
        break missingId;
      }

      id = R.id.tv_event_query;
      TextView tvEventQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvEventQuery == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol_add;
      TextView tvProtocolAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolAdd == null) {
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

      id = R.id.tv_uscc;
      TextView tvUscc = ViewBindings.findChildViewById(rootView, id);
      if (tvUscc == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // This is the last of the 43 lookups, so passing it means every required child exists.
      id = R.id.xiaoweiqiyeName;
      TextView xiaoweiqiyeName = ViewBindings.findChildViewById(rootView, id);
      if (xiaoweiqiyeName == null) {
        break missingId;
      }

      // The root has not been type-checked before this cast. A root of another class gets through
      // all the lookups and only then fails here with ClassCastException.
      return new FragmentReportQueryBinding((LinearLayout) rootView, editCode, editId, editInvite,
          editName, editPhone, editUscc, editVin, examples1, examples2, image, ivCheck, layout2,
          ll1, llProtocol, llQuery, qiyeName, qiyelayout, relativeLayout, rlCode, rlId, rlInvite,
          rlName, rlPhone, rlQuery, rlUscc, rlVin, tv1, tvCode, tvEventPrice, tvEventQuery,
          tvGetCode, tvId, tvInvite, tvName, tvOriginalPrice, tvPhone, tvProtocol, tvProtocolAdd,
          tvQuery, tvSampleData, tvUscc, tvVin, xiaoweiqiyeName);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so a missing edit_code gives a message ending in id/edit_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent required view surfaces to callers of bind or inflate as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
