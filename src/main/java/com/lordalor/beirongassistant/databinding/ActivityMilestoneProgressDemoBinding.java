/*
 * Binds the activity_milestone_progress_demo layout, which holds a MilestoneRewardProgressView, a
 * SeekBar, theme and invite buttons, an included title and several text labels. Both inflate
 * overloads end in bind. bind resolves the eleven child views one by one in a labelled block and
 * constructs the object only once all of them are present. The nested ViewTitleBinding for the
 * title is built during that pass, before the later lookups. Apart from the static factories,
 * getRoot is the only method.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.view.MilestoneRewardProgressView;

public final class ActivityMilestoneProgressDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnThemeRed;

  @NonNull
  public final TextView btnThemeYellow;

  @NonNull
  public final LinearLayout cardProgress;

  /**
   * Built by passing the view found under cl_title to ViewTitleBinding.bind.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  /**
   * A custom view class from the app's view package; the view found under this id must be an
   * instance of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MilestoneRewardProgressView milestoneProgress;

  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final TextView tvMath;

  @NonNull
  public final TextView tvNextHint;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvSliderLabel;

  private ActivityMilestoneProgressDemoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnInvite, @NonNull TextView btnThemeRed, @NonNull TextView btnThemeYellow,
      @NonNull LinearLayout cardProgress, @NonNull ViewTitleBinding clTitle,
      @NonNull MilestoneRewardProgressView milestoneProgress, @NonNull SeekBar seekProgress,
      @NonNull TextView tvMath, @NonNull TextView tvNextHint, @NonNull TextView tvProgressTitle,
      @NonNull TextView tvSliderLabel) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnThemeRed = btnThemeRed;
    this.btnThemeYellow = btnThemeYellow;
    this.cardProgress = cardProgress;
    this.clTitle = clTitle;
    this.milestoneProgress = milestoneProgress;
    this.seekProgress = seekProgress;
    this.tvMath = tvMath;
    this.tvNextHint = tvNextHint;
    this.tvProgressTitle = tvProgressTitle;
    this.tvSliderLabel = tvSliderLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMilestoneProgressDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMilestoneProgressDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the inflater does not attach, so the root is added
    // at most once, by the addView below.
    View root = inflater.inflate(R.layout.activity_milestone_progress_demo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMilestoneProgressDemoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when a break lands on the throw it names the lookup
    // that failed.
    missingId: {
      id = R.id.btnInvite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnThemeRed;
      TextView btnThemeRed = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeRed == null) {
        break missingId;
      }

      id = R.id.btnThemeYellow;
      TextView btnThemeYellow = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeYellow == null) {
        break missingId;
      }

      id = R.id.cardProgress;
      LinearLayout cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The nested binding is made as soon as the title view is known to exist, so any failure
      // inside ViewTitleBinding.bind happens before the remaining lookups run.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.milestoneProgress;
      MilestoneRewardProgressView milestoneProgress = ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgress == null) {
        break missingId;
      }

      id = R.id.seekProgress;
      SeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.tvMath;
      TextView tvMath = ViewBindings.findChildViewById(rootView, id);
      if (tvMath == null) {
        break missingId;
      }

      id = R.id.tvNextHint;
      TextView tvNextHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNextHint == null) {
        break missingId;
      }

      id = R.id.tvProgressTitle;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tvSliderLabel;
      TextView tvSliderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root itself must be a LinearLayout
      // for the cast.
      return new ActivityMilestoneProgressDemoBinding((LinearLayout) rootView, btnInvite,
          btnThemeRed, btnThemeYellow, cardProgress, binding_clTitle, milestoneProgress,
          seekProgress, tvMath, tvNextHint, tvProgressTitle, tvSliderLabel);
    }
    // Lookups run from btnInvite through tvSliderLabel, and only the first absent view is named.
    // For example, if only seekProgress is missing, the message ends with
    // "com.lordalor.beirongassistant:id/seekProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
