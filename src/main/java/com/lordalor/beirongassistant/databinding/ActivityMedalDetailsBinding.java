/*
 * Wraps the activity_medal_details layout so callers get typed references to its views instead of
 * looking them up by id. Either inflate overload inflates the layout and hands the root to bind.
 * bind finds the LinearLayout, the title sub-layout and the WebView, wraps the title in its own
 * ViewTitleBinding, and builds the instance, whose getRoot then returns that root. A layout
 * missing any of the three views makes bind throw rather than return a partly filled object.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityMedalDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final WebView webView;

  private ActivityMedalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull ViewTitleBinding titleLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layout = layout;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be applied against, so
    // they are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it still uses parent to build layout params, and
    // attaching is done by hand below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_medal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMedalDetailsBinding((RelativeLayout) rootView, layout,
          binding_titleLayout, webView);
    }
    // Views are checked in field order, so only the first missing one is named. For example, if
    // only the WebView is absent, the message ends with "com.lordalor.beirongassistant:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
