/*
 * Binds view_share_invite, rooted at a RelativeLayout, to two ImageViews under R.id.iv_back and
 * R.id.iv_code. inflate creates the tree and passes its root to bind. bind checks iv_back and then
 * iv_code, and returns an instance only when both exist. Otherwise it throws NullPointerException
 * naming the first missing id.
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

// VIEW: view_share_invite.xml
public final class ViewShareInviteBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final ImageView ivBack;

    @NonNull public final ImageView ivCode;

    /**
     * Called only from bind with both views already found. Both parameters are ImageViews, so
     * swapping the arguments would compile but bind each field to the wrong view.
     */
    private ViewShareInviteBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivCode) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCode = ivCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; parent only lends
        // LayoutParams, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_share_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShareInviteBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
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

            // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
            return new ViewShareInviteBinding((RelativeLayout) rootView, ivBack, ivCode);
        }
        // getResourceName converts the int id to its package:type/entry name for the message; when
        // both views are missing, that name is iv_back's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
