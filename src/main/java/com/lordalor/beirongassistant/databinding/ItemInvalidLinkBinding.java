/*
 * Binds the item_invalid_link layout, exposing sixteen child views of three kinds (TextView,
 * LinearLayout and ImageView) under a RelativeLayout root. Both inflate overloads inflate the
 * layout and call bind. bind checks each required ID in a fixed order and stops at the first one
 * it cannot find, throwing with that ID's resource name. The binding is created only when all
 * sixteen lookups succeed. The root cast to RelativeLayout happens only after those lookups
 * succeed.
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

/**
 * The sixteen public fields are all final and non-null once built, and each is set exactly once by
 * the private constructor.
 */
public final class ItemInvalidLinkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView assignBtns;

    @NonNull
    public final LinearLayout assignLayout;

    @NonNull
    public final ImageView checkBtn;

    @NonNull
    public final TextView expireTime;

    @NonNull
    public final TextView hihtText;

    @NonNull
    public final ImageView imageView2;

    /**
     * Field layout_2 holds the view whose ID is R.id.layout, as the lookup in bind shows, so the
     * field name and the resource ID differ.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final ImageView line;

    @NonNull
    public final LinearLayout llRecommendLink;

    @NonNull
    public final TextView tvMain;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRecommendName;

    @NonNull
    public final TextView tvRecommendPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView wenhao;

    private ItemInvalidLinkBinding(@NonNull RelativeLayout rootView, @NonNull TextView assignBtns,
            @NonNull LinearLayout assignLayout, @NonNull ImageView checkBtn, @NonNull TextView expireTime,
            @NonNull TextView hihtText, @NonNull ImageView imageView2, @NonNull LinearLayout layout_2,
            @NonNull ImageView line, @NonNull LinearLayout llRecommendLink, @NonNull TextView tvMain,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRecommendName,
            @NonNull TextView tvRecommendPrice, @NonNull TextView tvTime, @NonNull ImageView wenhao) {
        this.rootView = rootView;
        this.assignBtns = assignBtns;
        this.assignLayout = assignLayout;
        this.checkBtn = checkBtn;
        this.expireTime = expireTime;
        this.hihtText = hihtText;
        this.imageView2 = imageView2;
        this.layout_2 = layout_2;
        this.line = line;
        this.llRecommendLink = llRecommendLink;
        this.tvMain = tvMain;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRecommendName = tvRecommendName;
        this.tvRecommendPrice = tvRecommendPrice;
        this.tvTime = tvTime;
        this.wenhao = wenhao;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and gets no layout params from a container.
     */
    public static ItemInvalidLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInvalidLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always asked not to attach, so a non-null parent only supplies layout
        // params. Attaching is done below and requires parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_invalid_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The sixteen lookups share one pattern: set id, search under the root, and break out of the
     * labeled block on null. After a break, id therefore names the first missing view. For
     * example, if every view up to line is found but ll_recommend_link is not, the message names
     * ll_recommend_link and the remaining seven IDs are never checked.
     */
    public static ItemInvalidLinkBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Because lookups stop at the first failure, a layout missing several of these IDs
            // reports only the earliest one in this sequence, and fixing it may reveal the next.
            id = R.id.assignBtns;
            TextView assignBtns = ViewBindings.findChildViewById(rootView, id);
            if (assignBtns == null) {
                break missingId;
            }

            id = R.id.assignLayout;
            LinearLayout assignLayout = ViewBindings.findChildViewById(rootView, id);
            if (assignLayout == null) {
                break missingId;
            }

            id = R.id.checkBtn;
            ImageView checkBtn = ViewBindings.findChildViewById(rootView, id);
            if (checkBtn == null) {
                break missingId;
            }

            id = R.id.expireTime;
            TextView expireTime = ViewBindings.findChildViewById(rootView, id);
            if (expireTime == null) {
                break missingId;
            }

            id = R.id.hihtText;
            TextView hihtText = ViewBindings.findChildViewById(rootView, id);
            if (hihtText == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // This lookup uses R.id.layout and stores the result in the local layout_2, which the
            // constructor then assigns to the field of the same name.
            id = R.id.layout;
            LinearLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
            if (layout_2 == null) {
                break missingId;
            }

            // Views are matched by ID and by the declared local type, so the view with ID line
            // must be an ImageView here, just as checkBtn, imageView2 and wenhao must be.
            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_recommend_link;
            LinearLayout llRecommendLink = ViewBindings.findChildViewById(rootView, id);
            if (llRecommendLink == null) {
                break missingId;
            }

            id = R.id.tv_main;
            TextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_recommend_name;
            TextView tvRecommendName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendName == null) {
                break missingId;
            }

            id = R.id.tv_recommend_price;
            TextView tvRecommendPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.wenhao;
            ImageView wenhao = ViewBindings.findChildViewById(rootView, id);
            if (wenhao == null) {
                break missingId;
            }

            // The constructor's parameter order must match the field order used here, because
            // several arguments share a type and a swap would compile but bind the wrong view.
            return new ItemInvalidLinkBinding((RelativeLayout) rootView, assignBtns, assignLayout,
                    checkBtn, expireTime, hihtText, imageView2, layout_2, line, llRecommendLink,
                    tvMain, tvName, tvPrice, tvRecommendName, tvRecommendPrice, tvTime, wenhao);
        }
        // This is reached only through a break, where id holds the failed ID, and the exception
        // message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
