/*
 * Inflates or wraps the activity_pay_cashier layout and exposes a nested title binding, two
 * TextViews and a RecyclerView as fields. inflate always ends in bind, which checks each id in
 * turn and throws if one is absent, so every field is non-null once an instance exists. The root
 * is cast to LinearLayout, so the layout's top view must be of that type.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityPayCashierBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewTitleBinding clTitle;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView payBtn;

    @NonNull
    public final RecyclerView payRecycler;

    private ActivityPayCashierBinding(@NonNull LinearLayout rootView,
            @NonNull ViewTitleBinding clTitle, @NonNull TextView moneyText,
            @NonNull TextView payBtn, @NonNull RecyclerView payRecycler) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.moneyText = moneyText;
        this.payBtn = payBtn;
        this.payRecycler = payRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. It is handed to the inflater with
     * attachToRoot false so the returned view is the layout root rather than parent, and attaching
     * is done explicitly afterwards.
     */
    @NonNull
    public static ActivityPayCashierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_cashier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks cl_title, moneyText, payBtn and payRecycler in that order. The first one missing is
     * the one named in the NullPointerException. For example, if payBtn and payRecycler are both
     * absent, only payBtn is reported.
     */
    @NonNull
    public static ActivityPayCashierBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.cl_title;
            View clTitle = ViewBindings.findChildViewById(rootView, id);
            // A missing cl_title skips this block and falls through to the throw, with id still
            // set to cl_title.
            if (clTitle != null) {
                ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);
                id = R.id.moneyText;
                TextView moneyText = ViewBindings.findChildViewById(rootView, id);
                if (moneyText == null) {
                    break missingId;
                }

                id = R.id.payBtn;
                TextView payBtn = ViewBindings.findChildViewById(rootView, id);
                if (payBtn == null) {
                    break missingId;
                }

                id = R.id.payRecycler;
                RecyclerView payRecycler = ViewBindings.findChildViewById(rootView, id);
                if (payRecycler == null) {
                    break missingId;
                }

                // Only reached after all four lookups succeeded. The cast throws
                // ClassCastException if the root is not a LinearLayout.
                return new ActivityPayCashierBinding((LinearLayout) rootView, binding_clTitle,
                        moneyText, payBtn, payRecycler);
            }
        }
        // id holds the missing view's id, because each lookup assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
