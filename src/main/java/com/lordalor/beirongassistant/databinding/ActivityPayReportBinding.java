/*
 * Inflates or wraps the activity_pay_report layout and exposes its required views as final,
 * non-null fields, including a nested title binding and a view held only as a plain View. Both
 * inflate overloads call bind on the inflated root. bind looks up fifteen ids one after another
 * and builds the instance only if none is missing. If one is missing, it throws a
 * NullPointerException naming that id. The top view of the layout must be a RelativeLayout, since
 * bind casts it.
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

public final class ActivityPayReportBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. Typed as RelativeLayout because bind casts the incoming
     * root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A binding object built from the view with id cl_title, rather than the raw view, giving
     * typed access to the title's contents.
     */
    @NonNull
    public final ViewTitleBinding clTitle;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView ivAlipayCheck;

    @NonNull
    public final ImageView ivBeikeCheck;

    @NonNull
    public final ImageView ivWechatCheck;

    @NonNull
    public final LinearLayout llAlipay;

    @NonNull
    public final LinearLayout llBeike;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice;

    /**
     * Declared as a plain View, so the lookup for v_1 succeeds whatever concrete view type carries
     * that id.
     */
    @NonNull
    public final View v1;

    /**
     * Private, so bind is the only way to create an instance. Every argument has already passed a
     * null check there.
     */
    private ActivityPayReportBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewTitleBinding clTitle, @NonNull ImageView iv1,
            @NonNull ImageView ivAlipayCheck, @NonNull ImageView ivBeikeCheck,
            @NonNull ImageView ivWechatCheck, @NonNull LinearLayout llAlipay,
            @NonNull LinearLayout llBeike, @NonNull LinearLayout llWechat,
            @NonNull LinearLayout payLayout, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvBalance, @NonNull TextView tvName, @NonNull TextView tvPay,
            @NonNull TextView tvPrice, @NonNull View v1) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.iv1 = iv1;
        this.ivAlipayCheck = ivAlipayCheck;
        this.ivBeikeCheck = ivBeikeCheck;
        this.ivWechatCheck = ivWechatCheck;
        this.llAlipay = llAlipay;
        this.llBeike = llBeike;
        this.llWechat = llWechat;
        this.payLayout = payLayout;
        this.rlTitle = rlTitle;
        this.tvBalance = tvBalance;
        this.tvName = tvName;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent fails, because parent is
     * dereferenced to add the view.
     */
    @NonNull
    public static ActivityPayReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself, while parent still
        // supplies layout params. Attachment, when requested, is done by hand right after.
        View root = inflater.inflate(R.layout.activity_pay_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view may have been attached, so a missing id throws with the root
        // already inside parent.
        return bind(root);
    }

    /**
     * Fails fast: each id is searched for in turn, and the first one not found is reported in the
     * exception. A non-RelativeLayout root causes a ClassCastException at the return instead.
     */
    @NonNull
    public static ActivityPayReportBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Breaking out of this labeled block lands on the throw below, with id set to whatever
        // lookup just failed.
        missingId: {
            // A missing cl_title means the if is skipped and control reaches the throw with this
            // id.
            id = R.id.cl_title;
            View clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle != null) {
                ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);
                // Order matters for the report. For example, if iv_1 and tv_name are both absent,
                // the message names iv_1 because it is looked up first.
                id = R.id.iv_1;
                ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
                if (iv1 == null) {
                    break missingId;
                }

                id = R.id.iv_alipay_check;
                ImageView ivAlipayCheck = ViewBindings.findChildViewById(rootView, id);
                if (ivAlipayCheck == null) {
                    break missingId;
                }

                id = R.id.iv_beike_check;
                ImageView ivBeikeCheck = ViewBindings.findChildViewById(rootView, id);
                if (ivBeikeCheck == null) {
                    break missingId;
                }

                id = R.id.iv_wechat_check;
                ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
                if (ivWechatCheck == null) {
                    break missingId;
                }

                id = R.id.ll_alipay;
                LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
                if (llAlipay == null) {
                    break missingId;
                }

                id = R.id.ll_beike;
                LinearLayout llBeike = ViewBindings.findChildViewById(rootView, id);
                if (llBeike == null) {
                    break missingId;
                }

                id = R.id.ll_wechat;
                LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
                if (llWechat == null) {
                    break missingId;
                }

                id = R.id.payLayout;
                LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
                if (payLayout == null) {
                    break missingId;
                }

                id = R.id.rl_title;
                RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
                if (rlTitle == null) {
                    break missingId;
                }

                id = R.id.tv_balance;
                TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
                if (tvBalance == null) {
                    break missingId;
                }

                id = R.id.tv_name;
                TextView tvName = ViewBindings.findChildViewById(rootView, id);
                if (tvName == null) {
                    break missingId;
                }

                id = R.id.tv_pay;
                TextView tvPay = ViewBindings.findChildViewById(rootView, id);
                if (tvPay == null) {
                    break missingId;
                }

                id = R.id.tv_price;
                TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                if (tvPrice == null) {
                    break missingId;
                }

                // Last of the fifteen lookups; passing it means every field argument below is
                // non-null.
                id = R.id.v_1;
                View v1 = ViewBindings.findChildViewById(rootView, id);
                if (v1 == null) {
                    break missingId;
                }

                // Combines the nested title binding with the fourteen views found after it.
                return new ActivityPayReportBinding((RelativeLayout) rootView, binding_clTitle, iv1,
                        ivAlipayCheck, ivBeikeCheck, ivWechatCheck, llAlipay, llBeike, llWechat,
                        payLayout, rlTitle, tvBalance, tvName, tvPay, tvPrice, v1);
            }
        }
        // Translates the integer id into its resource name so the error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever receives a binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
