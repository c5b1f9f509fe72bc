/*
 * Wraps the views of the layout_s_moren layout so callers get typed references instead of repeated
 * ID lookups. Either inflate overload inflates the layout and hands the root to bind. bind can
 * also be called directly on a view inflated elsewhere; it looks up nine child views by ID and
 * casts the root to RelativeLayout. Every reference is fixed at construction, so the binding
 * reflects the tree only as it stood when bind ran. A missing child aborts binding with an
 * exception naming its resource, so no instance ever holds a null view.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.lordalor.beirongassistant.R;

public final class LayoutSMorenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; layout_2 points at this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Not a separate child: bind assigns the root view here, so anything done to it also affects
   * getRoot's view.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView paySBtn;

  @NonNull
  public final TextView paySPlusBtn;

  @NonNull
  public final RelativeLayout paySPlusLayout;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final TextView top;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView xieyiBtn;

  private LayoutSMorenBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox checkbox, @NonNull RelativeLayout layout_2, @NonNull TextView paySBtn,
      @NonNull TextView paySPlusBtn, @NonNull RelativeLayout paySPlusLayout,
      @NonNull NestedScrollView scrollable, @NonNull TextView top, @NonNull WebView webView,
      @NonNull TextView xieyiBtn) {
    this.rootView = rootView;
    this.banner = banner;
    this.checkbox = checkbox;
    this.layout_2 = layout_2;
    this.paySBtn = paySBtn;
    this.paySPlusBtn = paySPlusBtn;
    this.paySPlusLayout = paySPlusLayout;
    this.scrollable = scrollable;
    this.top = top;
    this.webView = webView;
    this.xieyiBtn = xieyiBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSMorenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSMorenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attaching is
    // left to the next step so that bind receives the layout's own root rather than the parent.
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_s_moren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSMorenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When one comes back null, the break jumps
    // past the block with id still naming the absent view. For example, if banner and checkbox are
    // found but paySBtn is not, the exception names the paySBtn resource and the later views are
    // never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // layout_2 is the root itself, taken by cast rather than by findChildViewById, which only
      // searches the root's descendants; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = R.id.paySBtn;
      TextView paySBtn = ViewBindings.findChildViewById(rootView, id);
      if (paySBtn == null) {
        break missingId;
      }

      id = R.id.paySPlusBtn;
      TextView paySPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (paySPlusBtn == null) {
        break missingId;
      }

      id = R.id.paySPlusLayout;
      RelativeLayout paySPlusLayout = ViewBindings.findChildViewById(rootView, id);
      if (paySPlusLayout == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.xieyiBtn;
      TextView xieyiBtn = ViewBindings.findChildViewById(rootView, id);
      if (xieyiBtn == null) {
        break missingId;
      }

      return new LayoutSMorenBinding((RelativeLayout) rootView, banner, checkbox, layout2, paySBtn,
          paySPlusBtn, paySPlusLayout, scrollable, top, webView, xieyiBtn);
    }
    // Only reached through a break; id holds the failed lookup's ID, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
