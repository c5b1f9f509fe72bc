/*
 * Keeps direct references to the ten views inside the item_withdraw_detail layout, whose root is a
 * ConstraintLayout, so code showing one detail entry can set their texts without repeated lookups.
 * Both inflate methods end in bind, which can also take an already inflated root. bind looks up
 * the views by id in field order, passes them with the root to the private constructor, and throws
 * on the first id that is absent.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemWithdrawDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by R.id.rl_1 below the root, separate from rootView although both
     * share the type.
     */
    @NonNull
    public final ConstraintLayout rl1;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvApplyMoney;

    @NonNull
    public final TextView tvCommission;

    /**
     * tvStatus and tvStatus1 are two different views with ids tv_status and tv_status_1; the same
     * holds for tvType and tvType1.
     */
    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatus1;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvType1;

    @NonNull
    public final TextView tvWithdrawMoney;

    private ItemWithdrawDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rl1, @NonNull TextView tvAccount,
            @NonNull TextView tvApplyMoney, @NonNull TextView tvCommission,
            @NonNull TextView tvStatus, @NonNull TextView tvStatus1, @NonNull TextView tvTime,
            @NonNull TextView tvType, @NonNull TextView tvType1,
            @NonNull TextView tvWithdrawMoney) {
        this.rootView = rootView;
        this.rl1 = rl1;
        this.tvAccount = tvAccount;
        this.tvApplyMoney = tvApplyMoney;
        this.tvCommission = tvCommission;
        this.tvStatus = tvStatus;
        this.tvStatus1 = tvStatus1;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvType1 = tvType1;
        this.tvWithdrawMoney = tvWithdrawMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must add getRoot() to a hierarchy
        // itself to show it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the parent only supplies layout parameters
        // for the root. The addView below attaches it when asked and throws if parent is null.
        View root = inflater.inflate(R.layout.item_withdraw_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every break follows an assignment to id, so after the block id holds the id of the
        // lookup that failed.
        missingId: {
            id = R.id.rl_1;
            ConstraintLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_apply_money;
            TextView tvApplyMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyMoney == null) {
                break missingId;
            }

            id = R.id.tv_commission;
            TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_status_1;
            TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus1 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Example: if all lookups through tv_time succeed and tv_type is absent, id is
            // R.id.tv_type when the break runs, and tv_type_1 and tv_withdraw_money are never
            // looked up.
            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_type_1;
            TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvType1 == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_money;
            TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawMoney == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
            // has another type; this happens only after all ten lookups succeeded.
            return new ItemWithdrawDetailBinding((ConstraintLayout) rootView, rl1, tvAccount,
                    tvApplyMoney, tvCommission, tvStatus, tvStatus1, tvTime, tvType, tvType1,
                    tvWithdrawMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
