/*
 * Gives typed access to the dialog_setr_price layout: a LinearLayout root holding a close image, a
 * confirm text, an editable price field and several price and name text views. Callers get an
 * instance only through inflate, which inflates and then calls bind, or through bind directly on
 * an existing view. bind fetches each child in order and builds the object only when all eight are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogSetrPriceBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView closeMoney;

  public final TextView confirmBtn;

  public final TextView estimatedPrice;

  /**
   * etPrice is the only EditText here; the other price fields are plain TextViews.
   */
  public final EditText etPrice;

  public final TextView lowerCostPrice;

  public final TextView maxPrice;

  public final TextView myCostPrice;

  public final TextView name;

  private DialogSetrPriceBinding(LinearLayout rootView, ImageView closeMoney, TextView confirmBtn,
      TextView estimatedPrice, EditText etPrice, TextView lowerCostPrice, TextView maxPrice,
      TextView myCostPrice, TextView name) {
    this.rootView = rootView;
    this.closeMoney = closeMoney;
    this.confirmBtn = confirmBtn;
    this.estimatedPrice = estimatedPrice;
    this.etPrice = etPrice;
    this.lowerCostPrice = lowerCostPrice;
    this.maxPrice = maxPrice;
    this.myCostPrice = myCostPrice;
    this.name = name;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSetrPriceBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  public static DialogSetrPriceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never handed to the inflater; the code adds the view itself, so a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_setr_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSetrPriceBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The ids are checked in the order closeMoney, confirmBtn, estimatedPrice, et_price,
    // lowerCostPrice, maxPrice, myCostPrice, name, and the first null result stops the checks.
    missingId: {
      id = R.id.closeMoney;
      ImageView closeMoney = ViewBindings.findChildViewById(rootView, id);
      if (closeMoney == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.estimatedPrice;
      TextView estimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPrice == null) {
        break missingId;
      }

      // The layout id et_price feeds the field etPrice; a failed lookup here is reported under
      // et_price.
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.lowerCostPrice;
      TextView lowerCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowerCostPrice == null) {
        break missingId;
      }

      id = R.id.maxPrice;
      TextView maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.myCostPrice;
      TextView myCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (myCostPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogSetrPriceBinding((LinearLayout) rootView, closeMoney, confirmBtn,
          estimatedPrice, etPrice, lowerCostPrice, maxPrice, myCostPrice, name);
    }
    // Because id was updated before each lookup, it now identifies the failed view; if
    // estimatedPrice alone is absent the message ends with id/estimatedPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
