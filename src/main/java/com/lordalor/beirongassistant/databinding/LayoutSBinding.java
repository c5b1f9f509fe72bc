/*
 * Binds the layout_s layout, whose LinearLayout root is exposed as both rootView and layout_2.
 * Besides plain views, it holds a RadioGroup with two RadioButtons and a custom ScrollTextView.
 * The included layout under tequanLayout is wrapped in its own LayoutSTequanBinding instead of
 * being stored as a view. inflate hands its view to bind, which checks ten descendants in a fixed
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.view.ScrollTextView;

/**
 * s和plus会员交互界面
 */
public final class LayoutSBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup jibieGroup;

    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final TextView payBtn;

    @NonNull
    public final RelativeLayout pickLayout;

    @NonNull
    public final ImageView pickWire;

    @NonNull
    public final RadioButton sBtn;

    @NonNull
    public final RadioButton sPlusBtn;

    @NonNull
    public final ScrollTextView stvNotice;

    /**
     * A nested binding object built from the view under the tequanLayout id, not a View itself.
     */
    @NonNull
    public final LayoutSTequanBinding tequanLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView userTypePick;

    /**
     * Private, and bind is its only caller. The argument order there must match this one, because
     * neighbouring parameters share types, such as the two RadioButtons.
     */
    private LayoutSBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup jibieGroup,
            @NonNull LinearLayout layout2, @NonNull TextView payBtn,
            @NonNull RelativeLayout pickLayout, @NonNull ImageView pickWire,
            @NonNull RadioButton sBtn, @NonNull RadioButton sPlusBtn,
            @NonNull ScrollTextView stvNotice, @NonNull LayoutSTequanBinding tequanLayout,
            @NonNull TextView timeText, @NonNull ImageView userTypePick) {
        this.rootView = rootView;
        this.jibieGroup = jibieGroup;
        this.layout_2 = layout2;
        this.payBtn = payBtn;
        this.pickLayout = pickLayout;
        this.pickWire = pickWire;
        this.sBtn = sBtn;
        this.sPlusBtn = sPlusBtn;
        this.stvNotice = stvNotice;
        this.tequanLayout = tequanLayout;
        this.timeText = timeText;
        this.userTypePick = userTypePick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached and then added by hand, so bind receives the
        // layout root. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSBinding bind(@NonNull View rootView) {
        // A missing required child leaves the block and reports its id below.
        int id;
        missingId: {
            // jibieGroup is checked before the root cast below, so a missing jibieGroup is
            // reported even when the root is not a LinearLayout.
            id = R.id.jibieGroup;
            RadioGroup jibieGroup = ViewBindings.findChildViewById(rootView, id);
            if (jibieGroup == null) {
                break missingId;
            }

            // Cast of the root, which throws ClassCastException for a root of another class.
            LinearLayout layout2 = (LinearLayout) rootView;

            id = R.id.payBtn;
            TextView payBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.pickLayout;
            RelativeLayout pickLayout = ViewBindings.findChildViewById(rootView, id);
            if (pickLayout == null) {
                break missingId;
            }

            id = R.id.pickWire;
            ImageView pickWire = ViewBindings.findChildViewById(rootView, id);
            if (pickWire == null) {
                break missingId;
            }

            id = R.id.sBtn;
            RadioButton sBtn = ViewBindings.findChildViewById(rootView, id);
            if (sBtn == null) {
                break missingId;
            }

            id = R.id.sPlusBtn;
            RadioButton sPlusBtn = ViewBindings.findChildViewById(rootView, id);
            if (sPlusBtn == null) {
                break missingId;
            }

            id = R.id.stv_notice;
            ScrollTextView stvNotice = ViewBindings.findChildViewById(rootView, id);
            if (stvNotice == null) {
                break missingId;
            }

            id = R.id.tequanLayout;
            // Fetched as a plain View because its only use is to be handed to the nested binding's
            // bind.
            View tequanLayout = ViewBindings.findChildViewById(rootView, id);
            if (tequanLayout == null) {
                break missingId;
            }
            // This runs mid-sequence and is not caught, so anything the nested bind throws leaves
            // this method directly, and timeText and userTypePick are then never checked.
            LayoutSTequanBinding binding_tequanLayout = LayoutSTequanBinding.bind(tequanLayout);

            // id is reset before every lookup, so on failure it names the first absent child. If
            // both stv_notice and userTypePick are missing, stv_notice is reported.
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.userTypePick;
            ImageView userTypePick = ViewBindings.findChildViewById(rootView, id);
            if (userTypePick == null) {
                break missingId;
            }

            return new LayoutSBinding((LinearLayout) rootView, jibieGroup, layout2, payBtn,
                    pickLayout, pickWire, sBtn, sPlusBtn, stvNotice, binding_tequanLayout, timeText,
                    userTypePick);
        }
        // Reached only through break. getResourceName gives the id's package:id/name string for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
