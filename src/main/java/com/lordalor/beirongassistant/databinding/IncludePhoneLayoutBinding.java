/*
 * Binds the include_phone_layout layout: two text fields, phone and code, the getCode text view,
 * and phoneLayout, which is the LinearLayout root itself. bind checks the three children in order
 * and throws for the first one missing. inflate always ends in bind, the only path to an instance.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class IncludePhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * All fields are final and set once here, so the binding keeps pointing at the views of one
   * inflated tree; reinflating needs a new binding.
   */
  private IncludePhoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull TextView getCode, @NonNull EditText phone,
      @NonNull LinearLayout phoneLayout) {
    this.rootView = rootView;
    this.code = code;
    this.getCode = getCode;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_phone_layout, parent, false);
    // addView here relies on parent being non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePhoneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // code is checked before getCode and phone, so a layout missing all three reports code.
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // This cast runs only after all three children are found, so a root that is not a
      // LinearLayout yields ClassCastException rather than the missing-view error.
      LinearLayout phoneLayout = (LinearLayout) rootView;

      return new IncludePhoneLayoutBinding((LinearLayout) rootView, code, getCode, phone,
          phoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
