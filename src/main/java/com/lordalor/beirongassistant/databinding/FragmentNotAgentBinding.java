/*
 * Binds the fragment_not_agent layout, whose root is a RelativeLayout, to a wrapper exposing its
 * one required button. inflate creates the layout and passes its root to bind, attaching it to the
 * parent only when asked. bind can also be called directly on an existing root, and throws if the
 * button is absent.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class FragmentNotAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBecomeAgent;

  private FragmentNotAgentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBecomeAgent) {
    this.rootView = rootView;
    this.btnBecomeAgent = btnBecomeAgent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below when requested, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_not_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotAgentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only mean btn_become_agent is missing, and its resource
    // name goes into the NullPointerException message.
    missingId: {
      id = R.id.btn_become_agent;
      Button btnBecomeAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnBecomeAgent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentNotAgentBinding((RelativeLayout) rootView, btnBecomeAgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
