/*
 * Inflates or wraps the activity_pay_agent layout and exposes its views as typed, non-null fields,
 * so callers avoid repeated id lookups. Both inflate overloads end in bind, which looks up every
 * required view by id and wraps the included title view in a nested ViewTitleBinding. Only after
 * every lookup succeeds does it call the private constructor, so an instance never exists with a
 * field missing. The root must be a ConstraintLayout, because bind casts it to that type. No field
 * is reassigned after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityPayAgentBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
     * root it receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding object built from the view with id cl_title, not the view itself, so the
     * title's own children are reached through it.
     */
    @NonNull
    public final ViewTitleBinding clTitle;

    @NonNull
    public final ImageView ivAlipayCheck;

    @NonNull
    public final ImageView ivBeikeCheck;

    @NonNull
    public final ImageView ivProtocolCheck;

    @NonNull
    public final ImageView ivWechatCheck;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout llAlipay;

    @NonNull
    public final LinearLayout llBeike;

    @NonNull
    public final LinearLayout llProtocol;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private, so instances come only from bind. By then each argument has passed a null check,
     * and the constructor only stores them.
     */
    private ActivityPayAgentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewTitleBinding clTitle, @NonNull ImageView ivAlipayCheck,
            @NonNull ImageView ivBeikeCheck, @NonNull ImageView ivProtocolCheck,
            @NonNull ImageView ivWechatCheck, @NonNull LinearLayout ll1,
            @NonNull LinearLayout llAlipay, @NonNull LinearLayout llBeike,
            @NonNull LinearLayout llProtocol, @NonNull LinearLayout llWechat,
            @NonNull LinearLayout payLayout, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tv1, @NonNull TextView tvBalance, @NonNull TextView tvContent,
            @NonNull TextView tvDetail, @NonNull TextView tvPay, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivAlipayCheck = ivAlipayCheck;
        this.ivBeikeCheck = ivBeikeCheck;
        this.ivProtocolCheck = ivProtocolCheck;
        this.ivWechatCheck = ivWechatCheck;
        this.ll1 = ll1;
        this.llAlipay = llAlipay;
        this.llBeike = llBeike;
        this.llProtocol = llProtocol;
        this.llWechat = llWechat;
        this.payLayout = payLayout;
        this.rlTitle = rlTitle;
        this.tv1 = tv1;
        this.tvBalance = tvBalance;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
    }

    /**
     * Satisfies ViewBinding by returning the same root view that bind was given, unchanged.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the view detached, so the layout root's XML layout
     * parameters are not resolved against any parent.
     */
    @NonNull
    public static ActivityPayAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static ActivityPayAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build matching layout
        // params without attaching. With true, inflate would return parent rather than the layout
        // root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_pay_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Searches for each required view in a fixed order and returns a binding only if all are
     * found. Otherwise it throws NullPointerException naming the first absent id. A root that is
     * not a ConstraintLayout fails with ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityPayAgentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Labeled block: every break jumps straight to the throw below, with id still holding the
        // id that was just searched for.
        missingId: {
            // id is assigned before each lookup so that on failure it names that lookup. A missing
            // cl_title skips the whole if and reaches the throw with this id.
            id = R.id.cl_title;
            View clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle != null) {
                // The included title view is wrapped in its own binding type at once, before the
                // remaining lookups run.
                ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);
                // Lookups run in field order and stop at the first failure. For example, if both
                // ll_wechat and tv_pay are absent, only ll_wechat is reported because it is
                // checked earlier.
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

                id = R.id.iv_protocol_check;
                ImageView ivProtocolCheck = ViewBindings.findChildViewById(rootView, id);
                if (ivProtocolCheck == null) {
                    break missingId;
                }

                id = R.id.iv_wechat_check;
                ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
                if (ivWechatCheck == null) {
                    break missingId;
                }

                id = R.id.ll_1;
                LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
                if (ll1 == null) {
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

                id = R.id.ll_protocol;
                LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
                if (llProtocol == null) {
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

                id = R.id.tv_1;
                TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                if (tv1 == null) {
                    break missingId;
                }

                id = R.id.tv_balance;
                TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
                if (tvBalance == null) {
                    break missingId;
                }

                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                if (tvContent == null) {
                    break missingId;
                }

                id = R.id.tv_detail;
                TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
                if (tvDetail == null) {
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

                // Reached only when all eighteen lookups returned a view. The cast ties this
                // binding to a ConstraintLayout root.
                return new ActivityPayAgentBinding((ConstraintLayout) rootView, binding_clTitle,
                        ivAlipayCheck, ivBeikeCheck, ivProtocolCheck, ivWechatCheck, ll1, llAlipay,
                        llBeike, llProtocol, llWechat, payLayout, rlTitle, tv1, tvBalance,
                        tvContent, tvDetail, tvPay, tvPrice);
            }
        }
        // Converts the numeric id left by the failed lookup into its resource name, so the message
        // shows a readable name such as the one for tv_price rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a fully bound instance or an
        // exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
