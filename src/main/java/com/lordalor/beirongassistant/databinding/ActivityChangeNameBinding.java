/*
 * Binds the activity_change_name layout, whose LinearLayout root holds an included title, an
 * EditText and a confirm TextView. inflate creates the views and bind checks each id in turn. bind
 * returns a binding only when all three are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private and unchecked, so a binding can only come from bind after all three lookups succeed.
   */
  private ActivityChangeNameBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding clTitle,
      @NonNull EditText editName, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editName = editName;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's own root, which bind
    // then casts to LinearLayout. Attaching happens afterwards through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, and id still holds the id that failed. For example, id is
    // R.id.edit_name when the title exists but the EditText does not.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title binding is built before edit_name is looked up, so an error inside the title's
      // own views is raised ahead of any check on the remaining ids.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityChangeNameBinding((LinearLayout) rootView, binding_clTitle, editName,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
