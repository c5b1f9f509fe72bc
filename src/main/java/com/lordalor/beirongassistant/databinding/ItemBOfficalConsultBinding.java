/*
 * Binds the item_b_offical_consult layout to typed fields: a RelativeLayout root holding two
 * TextViews and a RoundedImageView. Both inflate overloads inflate the layout and then hand the
 * root to bind. bind can also wrap a root that was inflated elsewhere. It looks each child up
 * once, so callers read the fields instead of searching the tree again.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

public final class ItemBOfficalConsultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView time;

  private ItemBOfficalConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contextText, @NonNull RoundedImageView image, @NonNull TextView time) {
    this.rootView = rootView;
    this.contextText = contextText;
    this.image = image;
    this.time = time;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBOfficalConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBOfficalConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without adding the view.
    // The view is added below only when attachToParent is true, so a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_b_offical_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBOfficalConsultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so when a break leaves the block it still holds the first
    // absent child in the order contextText, image, time. For example, a layout missing both image
    // and time reports image.
    missingId: {
      id = R.id.contextText;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemBOfficalConsultBinding((RelativeLayout) rootView, contextText, image, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
