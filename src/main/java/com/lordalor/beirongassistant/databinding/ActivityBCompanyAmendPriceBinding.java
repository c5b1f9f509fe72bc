/*
 * Holds typed references to the views of the activity_b_company_amend_price layout, so callers can
 * reach them without their own findViewById calls. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up every required id beneath that root, wraps the two
 * included layouts in their own bindings, and passes the results to the private constructor. A
 * missing id stops bind with an exception naming it, so an instance exists only once all its views
 * have been found. Callers read the public final fields, and getRoot returns the top LinearLayout
 * to attach or display.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityBCompanyAmendPriceBinding implements ViewBinding {
    /**
     * The top of the inflated layout. It is private and exposed only through getRoot, and it is
     * typed LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout accountType;

    @NonNull
    public final LinearLayout addLayout;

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

    @NonNull
    public final LinearLayout enterpriseLayout;

    /**
     * The confirm and pay settings each get one button per value. This class only holds the
     * buttons, so which one of a pair is checked has to be read from the buttons themselves.
     */
    @NonNull
    public final RadioButton isConfirmRequiredFalse;

    @NonNull
    public final RadioButton isConfirmRequiredTrue;

    @NonNull
    public final RadioButton isPayRequiredFalse;

    @NonNull
    public final RadioButton isPayRequiredTrue;

    /**
     * Bound from R.id.layout. The field carries the _2 suffix, while the constructor parameter and
     * the bind local are both named layout.
     */
    @NonNull
    public final View layout_2;

    @NonNull
    public final LinearLayout morenLayout;

    /**
     * Not a view but the binding of the included phone layout. bind builds it with
     * IncludePhoneLayoutBinding.bind on the view found under R.id.phoneLayout, and its inner views
     * are reached through that binding's own fields.
     */
    @NonNull
    public final IncludePhoneLayoutBinding phoneLayout;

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
    public final LinearLayout setValidTimeLayout;

    /**
     * A plain View, found under its own id next to setValidTimeLayout; bind only requires that it
     * exists.
     */
    @NonNull
    public final View setValidTimeLayoutView;

    @NonNull
    public final TextView shareBtn;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    /**
     * Also a nested binding, for the included title layout found under R.id.titleLayout. rlTitle
     * is a separate view, looked up by R.id.rl_title.
     */
    @NonNull
    public final ViewTitleBinding titleLayout;

    @NonNull
    public final TextView tvAssignUser;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvIncomeTitle;

    @NonNull
    public final TextView tvValidTime;

    @NonNull
    public final LinearLayout unMorenLayout;

    @NonNull
    public final ImageView wenhao;

    private ActivityBCompanyAmendPriceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout accountType, @NonNull LinearLayout addLayout,
            @NonNull LinearLayout companyPrice, @NonNull TextView companyReportName,
            @NonNull TextView costPrice, @NonNull TextView costPriceText,
            @NonNull TextView elseIncome, @NonNull TextView elseText,
            @NonNull LinearLayout enterpriseLayout, @NonNull RadioButton isConfirmRequiredFalse,
            @NonNull RadioButton isConfirmRequiredTrue, @NonNull RadioButton isPayRequiredFalse,
            @NonNull RadioButton isPayRequiredTrue, @NonNull View layout,
            @NonNull LinearLayout morenLayout, @NonNull IncludePhoneLayoutBinding phoneLayout,
            @NonNull LinearLayout priceLayout, @NonNull ImageView qiangtuiimage,
            @NonNull LinearLayout recommendPrice, @NonNull LinearLayout reportSelect,
            @NonNull RelativeLayout rlTitle, @NonNull TextView salePrice,
            @NonNull TextView salePriceText, @NonNull LinearLayout setValidTimeLayout,
            @NonNull View setValidTimeLayoutView, @NonNull TextView shareBtn,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
            @NonNull ViewTitleBinding titleLayout, @NonNull TextView tvAssignUser,
            @NonNull TextView tvIncome, @NonNull TextView tvIncomeTitle,
            @NonNull TextView tvValidTime, @NonNull LinearLayout unMorenLayout,
            @NonNull ImageView wenhao) {
        this.rootView = rootView;
        this.accountType = accountType;
        this.addLayout = addLayout;
        this.companyPrice = companyPrice;
        this.companyReportName = companyReportName;
        this.costPrice = costPrice;
        this.costPriceText = costPriceText;
        this.elseIncome = elseIncome;
        this.elseText = elseText;
        this.enterpriseLayout = enterpriseLayout;
        this.isConfirmRequiredFalse = isConfirmRequiredFalse;
        this.isConfirmRequiredTrue = isConfirmRequiredTrue;
        this.isPayRequiredFalse = isPayRequiredFalse;
        this.isPayRequiredTrue = isPayRequiredTrue;
        // The only field whose name differs from its constructor parameter.
        this.layout_2 = layout;
        this.morenLayout = morenLayout;
        this.phoneLayout = phoneLayout;
        this.priceLayout = priceLayout;
        this.qiangtuiimage = qiangtuiimage;
        this.recommendPrice = recommendPrice;
        this.reportSelect = reportSelect;
        this.rlTitle = rlTitle;
        this.salePrice = salePrice;
        this.salePriceText = salePriceText;
        this.setValidTimeLayout = setValidTimeLayout;
        this.setValidTimeLayoutView = setValidTimeLayoutView;
        this.shareBtn = shareBtn;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.titleLayout = titleLayout;
        this.tvAssignUser = tvAssignUser;
        this.tvIncome = tvIncome;
        this.tvIncomeTitle = tvIncomeTitle;
        this.tvValidTime = tvValidTime;
        this.unMorenLayout = unMorenLayout;
        this.wenhao = wenhao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, so the root and the views in the
        // fields were all found in one tree.
        return rootView;
    }

    @NonNull
    public static ActivityBCompanyAmendPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root has no parent, so the caller must add getRoot to a window
        // or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBCompanyAmendPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The parent still supplies layout
        // parameters for the root, and inflate returns the inflated root rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_b_company_amend_price, parent, false);
        // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
        // the addView call throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any exception from bind reaches the caller unchanged; a partly filled binding is never
        // returned.
        return bind(root);
    }

    @NonNull
    public static ActivityBCompanyAmendPriceBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that when a lookup breaks out, id still names the view that
        // was not found.
        int id;
        // The labeled block has two exits: the return at its end when every view is present, or a
        // break to the code after it on the first null lookup. That is why the throw below needs
        // no condition.
        missingId: {
            id = R.id.accountType;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // id. A view of a different class than the variable would fail here with
            // ClassCastException instead of breaking out.
            LinearLayout accountType = ViewBindings.findChildViewById(rootView, id);
            if (accountType == null) {
                break missingId;
            }

            id = R.id.addLayout;
            LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.companyPrice;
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

            id = R.id.enterpriseLayout;
            LinearLayout enterpriseLayout = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseLayout == null) {
                break missingId;
            }

            id = R.id.isConfirmRequiredFalse;
            RadioButton isConfirmRequiredFalse = ViewBindings.findChildViewById(rootView, id);
            if (isConfirmRequiredFalse == null) {
                break missingId;
            }

            id = R.id.isConfirmRequiredTrue;
            RadioButton isConfirmRequiredTrue = ViewBindings.findChildViewById(rootView, id);
            if (isConfirmRequiredTrue == null) {
                break missingId;
            }

            id = R.id.isPayRequiredFalse;
            RadioButton isPayRequiredFalse = ViewBindings.findChildViewById(rootView, id);
            if (isPayRequiredFalse == null) {
                break missingId;
            }

            id = R.id.isPayRequiredTrue;
            RadioButton isPayRequiredTrue = ViewBindings.findChildViewById(rootView, id);
            if (isPayRequiredTrue == null) {
                break missingId;
            }

            id = R.id.layout;
            View layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.morenLayout;
            LinearLayout morenLayout = ViewBindings.findChildViewById(rootView, id);
            if (morenLayout == null) {
                break missingId;
            }

            id = R.id.phoneLayout;
            // The included layout is first found as a plain View and then wrapped.
            // IncludePhoneLayoutBinding.bind checks its own children, so it can throw for one of
            // them even though this lookup succeeded.
            View phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            // The constructor stores binding_phoneLayout, not the raw view, in phoneLayout.
            IncludePhoneLayoutBinding binding_phoneLayout = IncludePhoneLayoutBinding.bind(phoneLayout);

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

            // Resource ids and field names differ here: rl_title becomes rlTitle, just as
            // tv_income, tv_income_title and tv_valid_time below become camel-case fields.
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

            id = R.id.setValidTimeLayout;
            LinearLayout setValidTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (setValidTimeLayout == null) {
                break missingId;
            }

            id = R.id.setValidTimeLayoutView;
            View setValidTimeLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (setValidTimeLayoutView == null) {
                break missingId;
            }

            id = R.id.shareBtn;
            TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            // The same two-step pattern as phoneLayout: find the included root, then let
            // ViewTitleBinding.bind resolve its inner views.
            id = R.id.titleLayout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

            id = R.id.tvAssignUser;
            TextView tvAssignUser = ViewBindings.findChildViewById(rootView, id);
            if (tvAssignUser == null) {
                break missingId;
            }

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

            id = R.id.tv_valid_time;
            TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
            if (tvValidTime == null) {
                break missingId;
            }

            id = R.id.unMorenLayout;
            LinearLayout unMorenLayout = ViewBindings.findChildViewById(rootView, id);
            if (unMorenLayout == null) {
                break missingId;
            }

            id = R.id.wenhao;
            // The last lookup. If it fails, the message names wenhao even though every earlier
            // view was present.
            ImageView wenhao = ViewBindings.findChildViewById(rootView, id);
            if (wenhao == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast of rootView to LinearLayout comes
            // last, so a root of another type fails with ClassCastException only after its
            // children were found.
            return new ActivityBCompanyAmendPriceBinding((LinearLayout) rootView, accountType,
                    addLayout, companyPrice, companyReportName, costPrice, costPriceText, elseIncome,
                    elseText, enterpriseLayout, isConfirmRequiredFalse, isConfirmRequiredTrue,
                    isPayRequiredFalse, isPayRequiredTrue, layout, morenLayout, binding_phoneLayout,
                    priceLayout, qiangtuiimage, recommendPrice, reportSelect, rlTitle, salePrice,
                    salePriceText, setValidTimeLayout, setValidTimeLayoutView, shareBtn, text1,
                    text2, text3, binding_titleLayout, tvAssignUser, tvIncome, tvIncomeTitle,
                    tvValidTime, unMorenLayout, wenhao);
        }
        // Only the first missing id in lookup order is reported. getResourceName turns it into
        // package:type/entry form, so a missing wenhao gives a message ending in id/wenhao.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
