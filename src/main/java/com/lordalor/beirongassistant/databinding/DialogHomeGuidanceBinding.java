/*
 * Holds direct references to the views of the dialog_home_guidance layout: a RelativeLayout root
 * and nineteen children, made up of two ImageViews, six layout containers and eleven TextViews.
 * The containers and TextViews fall into numbered sets: layout1 to layout5 with layoutElse, next1
 * to next5 with nextElse, and skip1 to skip4 with skipElse. inflate produces the root, and bind
 * checks all nineteen IDs in a fixed order, so an instance exists only when the layout contains
 * every one of them.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogHomeGuidanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bottom and image4 are the only ImageView children; everything else under the root is a
   * container or a TextView.
   */
  @NonNull
  public final ImageView bottom;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  /**
   * The only container typed as RelativeLayout; the other five are LinearLayouts. The lookup in
   * bind assigns it to a RelativeLayout variable, so a view of another class with this ID makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layoutElse;

  @NonNull
  public final TextView next1;

  @NonNull
  public final TextView next2;

  @NonNull
  public final TextView next3;

  @NonNull
  public final TextView next4;

  @NonNull
  public final TextView next5;

  @NonNull
  public final TextView nextElse;

  @NonNull
  public final TextView skip1;

  @NonNull
  public final TextView skip2;

  @NonNull
  public final TextView skip3;

  /**
   * The numbered skip views stop at skip4, while the numbered next views and layouts run to 5.
   */
  @NonNull
  public final TextView skip4;

  @NonNull
  public final TextView skipElse;

  /**
   * Takes the root plus all nineteen children in the same order bind finds them; being private, it
   * is reached only after every argument has passed bind's null checks.
   */
  private DialogHomeGuidanceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottom,
      @NonNull ImageView image4, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull RelativeLayout layout4,
      @NonNull LinearLayout layout5, @NonNull LinearLayout layoutElse, @NonNull TextView next1,
      @NonNull TextView next2, @NonNull TextView next3, @NonNull TextView next4,
      @NonNull TextView next5, @NonNull TextView nextElse, @NonNull TextView skip1,
      @NonNull TextView skip2, @NonNull TextView skip3, @NonNull TextView skip4,
      @NonNull TextView skipElse) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.image4 = image4;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layoutElse = layoutElse;
    this.next1 = next1;
    this.next2 = next2;
    this.next3 = next3;
    this.next4 = next4;
    this.next5 = next5;
    this.nextElse = nextElse;
    this.skip1 = skip1;
    this.skip2 = skip2;
    this.skip3 = skip3;
    this.skip4 = skip4;
    this.skipElse = skipElse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params are built for the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the view is added
    // next, before bind runs, so a failing bind leaves it in the parent.
    View root = inflater.inflate(R.layout.dialog_home_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeGuidanceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so the missing view reported is the
      // earliest in that list, not necessarily the only one.
      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layoutElse;
      LinearLayout layoutElse = ViewBindings.findChildViewById(rootView, id);
      if (layoutElse == null) {
        break missingId;
      }

      id = R.id.next1;
      TextView next1 = ViewBindings.findChildViewById(rootView, id);
      if (next1 == null) {
        break missingId;
      }

      id = R.id.next2;
      TextView next2 = ViewBindings.findChildViewById(rootView, id);
      if (next2 == null) {
        break missingId;
      }

      id = R.id.next3;
      TextView next3 = ViewBindings.findChildViewById(rootView, id);
      if (next3 == null) {
        break missingId;
      }

      id = R.id.next4;
      TextView next4 = ViewBindings.findChildViewById(rootView, id);
      if (next4 == null) {
        break missingId;
      }

      id = R.id.next5;
      TextView next5 = ViewBindings.findChildViewById(rootView, id);
      if (next5 == null) {
        break missingId;
      }

      id = R.id.nextElse;
      TextView nextElse = ViewBindings.findChildViewById(rootView, id);
      if (nextElse == null) {
        break missingId;
      }

      id = R.id.skip1;
      TextView skip1 = ViewBindings.findChildViewById(rootView, id);
      if (skip1 == null) {
        break missingId;
      }

      id = R.id.skip2;
      TextView skip2 = ViewBindings.findChildViewById(rootView, id);
      if (skip2 == null) {
        break missingId;
      }

      id = R.id.skip3;
      TextView skip3 = ViewBindings.findChildViewById(rootView, id);
      if (skip3 == null) {
        break missingId;
      }

      id = R.id.skip4;
      TextView skip4 = ViewBindings.findChildViewById(rootView, id);
      if (skip4 == null) {
        break missingId;
      }

      id = R.id.skipElse;
      TextView skipElse = ViewBindings.findChildViewById(rootView, id);
      if (skipElse == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the layout's root to be
      // a RelativeLayout.
      return new DialogHomeGuidanceBinding((RelativeLayout) rootView, bottom, image4, layout1,
          layout2, layout3, layout4, layout5, layoutElse, next1, next2, next3, next4, next5,
          nextElse, skip1, skip2, skip3, skip4, skipElse);
    }
    // Example: if every view up to next3 is found but next4 is absent, id is R.id.next4 and the
    // message names it. The remaining seven lookups (next5, nextElse, skip1 to skip4, skipElse)
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
