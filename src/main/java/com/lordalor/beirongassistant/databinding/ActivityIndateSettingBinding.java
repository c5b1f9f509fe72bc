/*
 * Binds the layout activity_indate_setting, whose root is a LinearLayout, to three typed
 * references: an EditText, an ImageView and an included title with its own ViewTitleBinding. The
 * inflate overloads create the view tree and route it through bind. bind checks each id in turn
 * and throws on the first one that is missing, so a returned instance always has all three
 * references set.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityIndateSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final ViewTitleBinding title;

  private ActivityIndateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView switchImage,
      @NonNull ViewTitleBinding title) {
    this.rootView = rootView;
    this.editText = editText;
    this.switchImage = switchImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned. When attaching is
    // requested, the addView call that follows does it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_indate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndateSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if editText is found but switchImage is not, the break leaves id equal to
    // R.id.switchImage, and the exception names that id; title is never looked up.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.switchImage;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is only the root of an included layout; ViewTitleBinding.bind produces the
      // nested binding stored in the title field.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      // rootView must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ActivityIndateSettingBinding((LinearLayout) rootView, editText, switchImage,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
