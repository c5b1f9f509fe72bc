/*
 * Binds R.layout.fragment_agent, whose root is a RelativeLayout rather than a LinearLayout, to an
 * ImageView, a nested RelativeLayout, a TextView and a WebView. Both inflate overloads pass
 * through bind, which collects the four children in order. It constructs the binding only if every
 * one exists, and otherwise throws with the first missing id's name.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class FragmentAgentBinding implements ViewBinding {
  /**
   * RelativeLayout, so getRoot and the cast in bind both rely on the layout's top element being
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final TextView tvBecomeAgent;

  @NonNull
  public final WebView webView;

  private FragmentAgentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCustomer,
      @NonNull RelativeLayout rlNormal, @NonNull TextView tvBecomeAgent,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCustomer = ivCustomer;
    this.rlNormal = rlNormal;
    this.tvBecomeAgent = tvBecomeAgent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the return value is the layout root that bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is iv_customer, rl_normal, tv_become_agent, webView; e.g. a layout missing only
    // webView passes three checks and reports webView.
    missingId: {
      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.tv_become_agent;
      TextView tvBecomeAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeAgent == null) {
        break missingId;
      }

      id = R.id.webView;
      // Must be a WebView at this id; another view type would fail the assignment with
      // ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentAgentBinding((RelativeLayout) rootView, ivCustomer, rlNormal,
          tvBecomeAgent, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
