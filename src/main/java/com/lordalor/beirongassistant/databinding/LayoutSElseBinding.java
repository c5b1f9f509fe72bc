/*
 * Binds the layout_s_else layout. Its LinearLayout root is exposed as both rootView and layout_2,
 * with twenty required descendants, among them an AppBarLayout, a CheckBox, a RadioGroup with two
 * RadioButtons, a RecyclerView, a RoundedImageView from the project's utils package and a plain
 * View. Many ids repeat those bound by LayoutSBinding, but here tequanList is a RecyclerView found
 * directly rather than through an included layout's binding. inflate creates the view and calls
 * bind. bind looks each child up in a fixed order and either returns a binding with every field
 * set or throws a NullPointerException naming the first absent id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

public final class LayoutSElseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView dwPayBtn;

    @NonNull
    public final RadioGroup jibieGroup;

    /**
     * Same object as rootView, since bind takes it from the root itself rather than from a lookup.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final TextView membershipFee;

    @NonNull
    public final TextView payBtn;

    @NonNull
    public final ImageView payImageBg;

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final RelativeLayout pickLayout;

    /**
     * Typed as the project's RoundedImageView, so the view under pickLayoutImage must be that
     * class or a subclass, or bind throws ClassCastException on assignment.
     */
    @NonNull
    public final RoundedImageView pickLayoutImage;

    @NonNull
    public final ImageView pickWire;

    @NonNull
    public final RadioButton sBtn;

    @NonNull
    public final RadioButton sPlusBtn;

    /**
     * Fetched directly as a RecyclerView. Setting its adapter or layout manager is up to the
     * callers.
     */
    @NonNull
    public final RecyclerView tequanList;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tips;

    @NonNull
    public final ImageView userTypePick;

    /**
     * Typed only as View, so any widget class under the view id satisfies bind.
     */
    @NonNull
    public final View view;

    @NonNull
    public final TextView xieyiBtn;

    @NonNull
    public final TextView zhuanxiang;

    /**
     * Private, with twenty-two parameters. The call at the end of bind must pass them in exactly
     * this order. Many adjacent parameters share the TextView or ImageView type, so a swapped pair
     * would still compile and bind the wrong widgets.
     */
    private LayoutSElseBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CheckBox checkbox, @NonNull TextView dwPayBtn,
            @NonNull RadioGroup jibieGroup, @NonNull LinearLayout layout2,
            @NonNull TextView membershipFee, @NonNull TextView payBtn, @NonNull ImageView payImageBg,
            @NonNull LinearLayout payLayout, @NonNull RelativeLayout pickLayout,
            @NonNull RoundedImageView pickLayoutImage, @NonNull ImageView pickWire,
            @NonNull RadioButton sBtn, @NonNull RadioButton sPlusBtn,
            @NonNull RecyclerView tequanList, @NonNull TextView timeText, @NonNull TextView tips,
            @NonNull ImageView userTypePick, @NonNull View view, @NonNull TextView xieyiBtn,
            @NonNull TextView zhuanxiang) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.checkbox = checkbox;
        this.dwPayBtn = dwPayBtn;
        this.jibieGroup = jibieGroup;
        this.layout_2 = layout2;
        this.membershipFee = membershipFee;
        this.payBtn = payBtn;
        this.payImageBg = payImageBg;
        this.payLayout = payLayout;
        this.pickLayout = pickLayout;
        this.pickLayoutImage = pickLayoutImage;
        this.pickWire = pickWire;
        this.sBtn = sBtn;
        this.sPlusBtn = sPlusBtn;
        this.tequanList = tequanList;
        this.timeText = timeText;
        this.tips = tips;
        this.userTypePick = userTypePick;
        this.view = view;
        this.xieyiBtn = xieyiBtn;
        this.zhuanxiang = zhuanxiang;
    }

    /**
     * Returns the LinearLayout type, narrowing ViewBinding's View return, so callers can use
     * LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSElseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSElseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added by hand, so bind always gets the layout's own
        // root. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_s_else, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSElseBinding bind(@NonNull View rootView) {
        // A missing required child leaves the block and reports its id below.
        int id;
        missingId: {
            // Each step overwrites id first, so on failure id names the first missing child in
            // this order. For example, with checkbox and tips both absent, checkbox is reported
            // and tips is never looked up.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.dwPayBtn;
            TextView dwPayBtn = ViewBindings.findChildViewById(rootView, id);
            if (dwPayBtn == null) {
                break missingId;
            }

            id = R.id.jibieGroup;
            RadioGroup jibieGroup = ViewBindings.findChildViewById(rootView, id);
            if (jibieGroup == null) {
                break missingId;
            }

            // The root cast comes after four lookups. A root of the wrong class is therefore
            // reported as a missing id if any of appBarLayout, checkbox, dwPayBtn or jibieGroup is
            // absent, and throws ClassCastException only once all four are found.
            LinearLayout layout2 = (LinearLayout) rootView;

            id = R.id.membershipFee;
            TextView membershipFee = ViewBindings.findChildViewById(rootView, id);
            if (membershipFee == null) {
                break missingId;
            }

            id = R.id.payBtn;
            TextView payBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.payImageBg;
            ImageView payImageBg = ViewBindings.findChildViewById(rootView, id);
            if (payImageBg == null) {
                break missingId;
            }

            id = R.id.payLayout;
            LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.pickLayout;
            RelativeLayout pickLayout = ViewBindings.findChildViewById(rootView, id);
            if (pickLayout == null) {
                break missingId;
            }

            id = R.id.pickLayoutImage;
            RoundedImageView pickLayoutImage = ViewBindings.findChildViewById(rootView, id);
            if (pickLayoutImage == null) {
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

            id = R.id.tequanList;
            // findChildViewById returns a generic type, so a non-RecyclerView under tequanList
            // throws ClassCastException at this assignment rather than yielding null.
            RecyclerView tequanList = ViewBindings.findChildViewById(rootView, id);
            if (tequanList == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.userTypePick;
            ImageView userTypePick = ViewBindings.findChildViewById(rootView, id);
            if (userTypePick == null) {
                break missingId;
            }

            id = R.id.view;
            // Any view found satisfies this check; only a missing id fails.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.xieyiBtn;
            TextView xieyiBtn = ViewBindings.findChildViewById(rootView, id);
            if (xieyiBtn == null) {
                break missingId;
            }

            id = R.id.zhuanxiang;
            TextView zhuanxiang = ViewBindings.findChildViewById(rootView, id);
            if (zhuanxiang == null) {
                break missingId;
            }

            // The argument order mirrors the constructor. layout2 sits sixth, between jibieGroup
            // and membershipFee, matching the field order.
            return new LayoutSElseBinding((LinearLayout) rootView, appBarLayout, checkbox, dwPayBtn,
                    jibieGroup, layout2, membershipFee, payBtn, payImageBg, payLayout, pickLayout,
                    pickLayoutImage, pickWire, sBtn, sPlusBtn, tequanList, timeText, tips,
                    userTypePick, view, xieyiBtn, zhuanxiang);
        }
        // Reached only by break. getResourceName gives the id's package:id/name string, which the
        // NullPointerException carries as its message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
