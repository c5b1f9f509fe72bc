/*
 * Binds the layout activity_invite_partner, rooted at a LinearLayout, to three references: an
 * included title, a SlidingTabLayout from the com.flyco.tablayout library, and a
 * WrapContentHeightViewPager from the app's view package. inflate creates the view tree and hands
 * it to bind. bind checks the three ids in order and either builds the holder, whose references
 * never change, or throws naming the first missing id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.view.WrapContentHeightViewPager;

public final class ActivityInvitePartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final SlidingTabLayout stlInvite;

  /**
   * The view under R.id.vp_invite must be a WrapContentHeightViewPager or a subclass; any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final WrapContentHeightViewPager vpInvite;

  private ActivityInvitePartnerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding clTitle, @NonNull SlidingTabLayout stlInvite,
      @NonNull WrapContentHeightViewPager vpInvite) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.stlInvite = stlInvite;
    this.vpInvite = vpInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflated root is returned, and it is attached only by
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitePartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if cl_title exists but stl_invite does not, the break leaves id equal to
    // R.id.stl_invite, and vp_invite is never looked up.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // cl_title is an included layout, so its root View is wrapped by ViewTitleBinding.bind into
      // the nested clTitle binding.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.stl_invite;
      SlidingTabLayout stlInvite = ViewBindings.findChildViewById(rootView, id);
      if (stlInvite == null) {
        break missingId;
      }

      id = R.id.vp_invite;
      WrapContentHeightViewPager vpInvite = ViewBindings.findChildViewById(rootView, id);
      if (vpInvite == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityInvitePartnerBinding((LinearLayout) rootView, binding_clTitle, stlInvite,
          vpInvite);
    }
    // Reached only after a break. getResourceName gives the package:id/name string for the first
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
