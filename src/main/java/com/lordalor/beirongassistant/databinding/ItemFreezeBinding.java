/*
 * Binds the views of the item_freeze layout, so callers can use its six TextViews as fields
 * instead of looking each one up by ID. Both inflate overloads inflate the layout and then call
 * bind. A caller can also pass an already inflated root straight to bind. bind looks up each
 * required child in a fixed order. It either builds the binding from all six views or throws,
 * naming the first ID it could not find.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * same views it was built with.
 */
public final class ItemFreezeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAppeal;

    @NonNull
    public final TextView tvFreezeTime;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUnfreezeTime;

    private ItemFreezeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAppeal,
            @NonNull TextView tvFreezeTime, @NonNull TextView tvPrice, @NonNull TextView tvReason,
            @NonNull TextView tvStatus, @NonNull TextView tvUnfreezeTime) {
        this.rootView = rootView;
        this.tvAppeal = tvAppeal;
        this.tvFreezeTime = tvFreezeTime;
        this.tvPrice = tvPrice;
        this.tvReason = tvReason;
        this.tvStatus = tvStatus;
        this.tvUnfreezeTime = tvUnfreezeTime;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is not attached
     * to anything.
     */
    public static ItemFreezeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFreezeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Here parent only supplies layout params for
        // the root, and attaching, if asked for, is done by hand just below.
        View root = inflater.inflate(R.layout.item_freeze, parent, false);
        // A true attachToParent requires a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores its ID in id before searching, so a null result breaks out with id naming
     * that view. For example, if tv_appeal is found but tv_freeze_time is not, the exception names
     * tv_freeze_time and the later IDs are never checked.
     */
    public static ItemFreezeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_appeal;
            TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
            if (tvAppeal == null) {
                break missingId;
            }

            id = R.id.tv_freeze_time;
            TextView tvFreezeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFreezeTime == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_unfreeze_time;
            TextView tvUnfreezeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUnfreezeTime == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, so any other root type fails
            // here, even after all six lookups have succeeded.
            return new ItemFreezeBinding((RelativeLayout) rootView, tvAppeal, tvFreezeTime, tvPrice,
                    tvReason, tvStatus, tvUnfreezeTime);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
