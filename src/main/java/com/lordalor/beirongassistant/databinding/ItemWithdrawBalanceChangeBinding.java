/*
 * Keeps direct references to the fourteen views below the RelativeLayout root of the
 * item_withdraw_balance_change layout, so code filling one row can reach them without repeated
 * lookups. inflate creates the layout and passes the root to bind, which may also be given a root
 * inflated elsewhere. bind looks up every field's view by id in the same order as the fields. Only
 * if all fourteen are present does it pass them with the root to the private constructor. The
 * first absent id ends the search and is reported in a NullPointerException, so callers get either
 * a complete binding or none.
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

public final class ItemWithdrawBalanceChangeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFailReason;

    /**
     * Unlike the layout_2 fields of the item_tequan bindings, this one is a child looked up by the
     * id R.id.layout, not the root; the field name and the id name differ.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final LinearLayout layoutAmount;

    /**
     * A RelativeLayout inside the root, distinct from rootView even though both have this type.
     */
    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final LinearLayout layoutFooter;

    @NonNull
    public final LinearLayout llFailReason;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountStatus;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvFailReason;

    @NonNull
    public final TextView tvRealMoney;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUsageName;

    private ItemWithdrawBalanceChangeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivFailReason, @NonNull LinearLayout layout_2,
            @NonNull LinearLayout layoutAmount, @NonNull RelativeLayout layoutContent,
            @NonNull LinearLayout layoutFooter, @NonNull LinearLayout llFailReason,
            @NonNull TextView tvAmount, @NonNull TextView tvAmountStatus,
            @NonNull TextView tvCommission, @NonNull TextView tvFailReason,
            @NonNull TextView tvRealMoney, @NonNull TextView tvStatus, @NonNull TextView tvTime,
            @NonNull TextView tvUsageName) {
        this.rootView = rootView;
        this.ivFailReason = ivFailReason;
        this.layout_2 = layout_2;
        this.layoutAmount = layoutAmount;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.llFailReason = llFailReason;
        this.tvAmount = tvAmount;
        this.tvAmountStatus = tvAmountStatus;
        this.tvCommission = tvCommission;
        this.tvFailReason = tvFailReason;
        this.tvRealMoney = tvRealMoney;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvUsageName = tvUsageName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawBalanceChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and false, so the result
        // is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawBalanceChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only so the inflater can give the root matching layout
        // parameters. Attaching is left to the addView call below, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_withdraw_balance_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawBalanceChangeBinding bind(@NonNull View rootView) {
        int id;
        // The ids are tried in field order, from iv_fail_reason to tv_usage_name. Each break
        // happens right after id is set, so id names the view that was missing when control
        // reaches the exception.
        missingId: {
            id = R.id.iv_fail_reason;
            ImageView ivFailReason = ViewBindings.findChildViewById(rootView, id);
            if (ivFailReason == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
            if (layout_2 == null) {
                break missingId;
            }

            id = R.id.layout_amount;
            LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAmount == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_footer;
            LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = R.id.ll_fail_reason;
            LinearLayout llFailReason = ViewBindings.findChildViewById(rootView, id);
            if (llFailReason == null) {
                break missingId;
            }

            // Example: with the six views above all present but no tv_amount in the layout, the
            // break here leaves id as R.id.tv_amount and the exception message names tv_amount;
            // the seven later lookups never run.
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_status;
            TextView tvAmountStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountStatus == null) {
                break missingId;
            }

            id = R.id.tv_commission;
            TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tv_fail_reason;
            TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
            if (tvFailReason == null) {
                break missingId;
            }

            id = R.id.tv_real_money;
            TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvRealMoney == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_usage_name;
            TextView tvUsageName = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all lookups succeed, so a root
            // of another type surfaces as ClassCastException rather than a missing-view message.
            return new ItemWithdrawBalanceChangeBinding((RelativeLayout) rootView, ivFailReason,
                    layout_2, layoutAmount, layoutContent, layoutFooter, llFailReason, tvAmount,
                    tvAmountStatus, tvCommission, tvFailReason, tvRealMoney, tvStatus, tvTime,
                    tvUsageName);
        }
        // Turns the numeric id into a readable name such as
        // "com.lordalor.beirongassistant:id/tv_status".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
