/*
 * Binds item_b_toprootvo, a LinearLayout root with three TextViews and a plain ImageView, to
 * public fields. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * companyName, image, number and reportNum in that order. It returns only when every lookup found
 * its view, and otherwise throws an exception that names the first absent id.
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

public final class ItemBToprootvoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView reportNum;

  private ItemBToprootvoBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull ImageView image, @NonNull TextView number, @NonNull TextView reportNum) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.image = image;
    this.number = number;
    this.reportNum = reportNum;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBToprootvoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBToprootvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it keeps the parent's layout parameters, and the
    // explicit addView below decides whether the view is attached.
    View root = inflater.inflate(R.layout.item_b_toprootvo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBToprootvoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so it always names the view that was not found. For
    // example, if number is absent but companyName and image exist, the exception names number.
    missingId: {
      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // Unlike the report items, this image is typed as a plain ImageView, so the layout may use
      // any ImageView there.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.reportNum;
      TextView reportNum = ViewBindings.findChildViewById(rootView, id);
      if (reportNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException rather than
      // the missing-id exception.
      return new ItemBToprootvoBinding((LinearLayout) rootView, companyName, image, number,
          reportNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
