/*
 * Binds the item_income_detail layout, giving field access to two nested LinearLayouts and six
 * TextViews under a LinearLayout root. Both inflate overloads inflate the layout and then call
 * bind, which looks up eight children in a fixed sequence. The first child that cannot be found
 * stops the sequence, and its ID is named in the thrown exception. Only when all eight are found
 * is the binding constructed.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

/**
 * The two block fields are LinearLayouts found inside the root, separate from the root
 * LinearLayout returned by getRoot().
 */
public final class ItemIncomeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLeftBlock;

    @NonNull
    public final LinearLayout llRightBlock;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReportName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    private ItemIncomeDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeftBlock,
            @NonNull LinearLayout llRightBlock, @NonNull TextView tvMoney, @NonNull TextView tvName,
            @NonNull TextView tvReportName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.llLeftBlock = llLeftBlock;
        this.llRightBlock = llRightBlock;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvReportName = tvReportName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    public static ItemIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Because false is always passed here, a non-null parent only supplies layout params.
        // Attaching, when requested, happens through addView below, which then requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.item_income_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes its ID into id before searching, so after a break id identifies the missing
     * view. For example, if ll_left_block, ll_right_block and tv_money are found but tv_name is
     * not, the message names tv_name and the last four IDs are not checked.
     */
    public static ItemIncomeDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ll_left_block;
            LinearLayout llLeftBlock = ViewBindings.findChildViewById(rootView, id);
            if (llLeftBlock == null) {
                break missingId;
            }

            id = R.id.ll_right_block;
            LinearLayout llRightBlock = ViewBindings.findChildViewById(rootView, id);
            if (llRightBlock == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // tv_name is looked up under the same root as the block layouts, so it is found
            // whether it sits directly under the root or inside either block.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_report_name;
            TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
            if (tvReportName == null) {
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

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // This is reached only after all eight lookups return non-null. The cast then requires
            // the root itself to be a LinearLayout.
            return new ItemIncomeDetailBinding((LinearLayout) rootView, llLeftBlock, llRightBlock,
                    tvMoney, tvName, tvReportName, tvStatus, tvTime, tvType);
        }
        // getResourceName turns the stored numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
