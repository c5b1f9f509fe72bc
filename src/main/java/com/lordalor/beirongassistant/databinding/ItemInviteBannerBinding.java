/*
 * Binds the item_invite_banner layout, exposing two ImageViews, ivBack and ivCode, under a
 * RelativeLayout root. Both inflate overloads inflate the layout and then call bind. bind looks up
 * iv_back before iv_code and builds the binding only if both exist. Otherwise it throws, naming
 * whichever lookup failed first.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemInviteBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCode;

    private ItemInviteBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivCode) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCode = ivCode;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves the root detached.
     */
    public static ItemInviteBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInviteBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so parent only supplies layout params. A true
        // attachToParent requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_invite_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both images are missing, only iv_back is reported, because its lookup runs first and the
     * break skips the search for iv_code.
     */
    public static ItemInviteBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ItemInviteBannerBinding((RelativeLayout) rootView, ivBack, ivCode);
        }
        // Turns the stored failing id into its resource name, so the exception says which required
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
