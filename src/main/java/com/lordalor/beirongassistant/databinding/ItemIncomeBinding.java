/*
 * Binds the item_income layout, exposing an ImageView, ivUp, and a TextView, tvType, under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up iv_up and then tv_type, and it builds the binding only if both are found.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemIncomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivUp;

    @NonNull
    public final TextView tvType;

    private ItemIncomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUp,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivUp = ivUp;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and no parent layout params apply.
     */
    public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and parent only sets layout params. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.item_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIncomeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order. If both views are absent, only iv_up is reported, since
            // the first null result ends the block.
            id = R.id.iv_up;
            ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
            if (ivUp == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root.
            return new ItemIncomeBinding((RelativeLayout) rootView, ivUp, tvType);
        }
        // id holds whichever lookup failed, and it is resolved to a resource name so the exception
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
