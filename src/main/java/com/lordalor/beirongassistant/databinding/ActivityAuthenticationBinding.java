/*
 * Gives typed access to the views of the activity_authentication layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass its root to bind. bind looks up
 * six views by ID, binds the title layout through ViewTitleBinding, and then constructs the
 * binding. If a lookup returns null, it throws with the name of that view.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. A layout whose top element is
   * another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardForm;

  /**
   * A nested binding, not a view. It is built from the view under cl_title before the later
   * lookups run.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAuthentication;

  private ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardForm, @NonNull ViewTitleBinding clTitle, @NonNull EditText editId,
      @NonNull EditText editName, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAuthentication) {
    this.rootView = rootView;
    this.cardForm = cardForm;
    this.clTitle = clTitle;
    this.editId = editId;
    this.editName = editName;
    this.rlTitle = rlTitle;
    this.tvAuthentication = tvAuthentication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately, so
    // the returned root is the inflated view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // card_form is looked up before cl_title, so when both are absent the message names
      // card_form.
      id = R.id.card_form;
      CardView cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The lookups search below the root, so this cast
      // is where the root's own type is checked.
      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, cardForm,
          binding_clTitle, editId, editName, rlTitle, tvAuthentication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
