/*
 * Gives typed access to the views of the activity_b_enterprise_company_amend_price layout. This is
 * a smaller set than the company amend price binding: price and income texts, the report selector
 * and a nested title binding, with no radio buttons, phone include or validity-time views. inflate
 * creates the layout and passes its root to bind. bind checks each required id in order, then
 * either builds the binding through the private constructor or throws, naming the first missing
 * id. Instances are therefore always fully populated, and getRoot returns the top LinearLayout.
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

public final class ActivityBEnterpriseCompanyAmendPriceBinding implements ViewBinding {
    /**
     * A private root, typed LinearLayout because bind casts to it; callers reach it through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout companyPrice;

    @NonNull
    public final TextView companyReportName;

    @NonNull
    public final TextView costPrice;

    @NonNull
    public final TextView costPriceText;

    @NonNull
    public final TextView elseIncome;

    @NonNull
    public final TextView elseText;

    /**
     * Holds the view with id layout. The field name has a _2 suffix that the constructor parameter
     * and the bind local lack.
     */
    @NonNull
    public final View layout_2;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final ImageView qiangtuiimage;

    @NonNull
    public final LinearLayout recommendPrice;

    @NonNull
    public final LinearLayout reportSelect;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView salePrice;

    @NonNull
    public final TextView salePriceText;

    @NonNull
    public final TextView shareBtn;

    /**
     * The nested binding of the included title layout rather than a view; its contents are reached
     * through ViewTitleBinding's own fields.
     */
    @NonNull
    public final ViewTitleBinding titleLayout;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvIncomeTitle;

    @NonNull
    public final ImageView wenhao;

    /**
     * Reachable only through bind, which passes only non-null views.
     */
    private ActivityBEnterpriseCompanyAmendPriceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout companyPrice, @NonNull TextView companyReportName,
            @NonNull TextView costPrice, @NonNull TextView costPriceText,
            @NonNull TextView elseIncome, @NonNull TextView elseText, @NonNull View layout,
            @NonNull LinearLayout priceLayout, @NonNull ImageView qiangtuiimage,
            @NonNull LinearLayout recommendPrice, @NonNull LinearLayout reportSelect,
            @NonNull RelativeLayout rlTitle, @NonNull TextView salePrice,
            @NonNull TextView salePriceText, @NonNull TextView shareBtn,
            @NonNull ViewTitleBinding titleLayout, @NonNull TextView tvIncome,
            @NonNull TextView tvIncomeTitle, @NonNull ImageView wenhao) {
        this.rootView = rootView;
        this.companyPrice = companyPrice;
        this.companyReportName = companyReportName;
        this.costPrice = costPrice;
        this.costPriceText = costPriceText;
        this.elseIncome = elseIncome;
        this.elseText = elseText;
        this.layout_2 = layout;
        this.priceLayout = priceLayout;
        this.qiangtuiimage = qiangtuiimage;
        this.recommendPrice = recommendPrice;
        this.reportSelect = reportSelect;
        this.rlTitle = rlTitle;
        this.salePrice = salePrice;
        this.salePriceText = salePriceText;
        this.shareBtn = shareBtn;
        this.titleLayout = titleLayout;
        this.tvIncome = tvIncome;
        this.tvIncomeTitle = tvIncomeTitle;
        this.wenhao = wenhao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBEnterpriseCompanyAmendPriceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and carries no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBEnterpriseCompanyAmendPriceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root, which is
        // what bind must receive. The parent, when present, only supplies layout parameters here.
        View root = inflater.inflate(R.layout.activity_b_enterprise_company_amend_price, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException before any binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBEnterpriseCompanyAmendPriceBinding bind(@NonNull View rootView) {
        // id is updated ahead of each lookup, so after a break it identifies the view that was
        // missing.
        int id;
        // Every lookup failure breaks out of this block to the throw below; the only other way out
        // is the return at its end.
        missingId: {
            id = R.id.companyPrice;
            // Searches rootView's descendants; null means the layout has no view with this id.
            LinearLayout companyPrice = ViewBindings.findChildViewById(rootView, id);
            if (companyPrice == null) {
                break missingId;
            }

            id = R.id.companyReportName;
            TextView companyReportName = ViewBindings.findChildViewById(rootView, id);
            if (companyReportName == null) {
                break missingId;
            }

            id = R.id.costPrice;
            TextView costPrice = ViewBindings.findChildViewById(rootView, id);
            if (costPrice == null) {
                break missingId;
            }

            id = R.id.costPriceText;
            TextView costPriceText = ViewBindings.findChildViewById(rootView, id);
            if (costPriceText == null) {
                break missingId;
            }

            id = R.id.elseIncome;
            TextView elseIncome = ViewBindings.findChildViewById(rootView, id);
            if (elseIncome == null) {
                break missingId;
            }

            id = R.id.elseText;
            TextView elseText = ViewBindings.findChildViewById(rootView, id);
            if (elseText == null) {
                break missingId;
            }

            // The view with id layout is kept as a plain View and later stored in layout_2.
            id = R.id.layout;
            View layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.priceLayout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.qiangtuiimage;
            ImageView qiangtuiimage = ViewBindings.findChildViewById(rootView, id);
            if (qiangtuiimage == null) {
                break missingId;
            }

            id = R.id.recommendPrice;
            LinearLayout recommendPrice = ViewBindings.findChildViewById(rootView, id);
            if (recommendPrice == null) {
                break missingId;
            }

            id = R.id.reportSelect;
            LinearLayout reportSelect = ViewBindings.findChildViewById(rootView, id);
            if (reportSelect == null) {
                break missingId;
            }

            // The id rl_title maps to the camel-case field rlTitle, as tv_income and
            // tv_income_title do below.
            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.salePrice;
            TextView salePrice = ViewBindings.findChildViewById(rootView, id);
            if (salePrice == null) {
                break missingId;
            }

            id = R.id.salePriceText;
            TextView salePriceText = ViewBindings.findChildViewById(rootView, id);
            if (salePriceText == null) {
                break missingId;
            }

            id = R.id.shareBtn;
            TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            // The included title is located as a plain View. ViewTitleBinding.bind then checks its
            // inner views and may throw on its own.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

            id = R.id.tv_income;
            TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tv_income_title;
            TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeTitle == null) {
                break missingId;
            }

            id = R.id.wenhao;
            ImageView wenhao = ViewBindings.findChildViewById(rootView, id);
            if (wenhao == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after every child lookup has passed, so a root of
            // another type surfaces here as ClassCastException.
            return new ActivityBEnterpriseCompanyAmendPriceBinding((LinearLayout) rootView,
                    companyPrice, companyReportName, costPrice, costPriceText, elseIncome, elseText,
                    layout, priceLayout, qiangtuiimage, recommendPrice, reportSelect, rlTitle,
                    salePrice, salePriceText, shareBtn, binding_titleLayout, tvIncome,
                    tvIncomeTitle, wenhao);
        }
        // getResourceName gives the package:type/entry name, so a missing tv_income yields a
        // message ending in id/tv_income. Lookups after the first missing id are never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
