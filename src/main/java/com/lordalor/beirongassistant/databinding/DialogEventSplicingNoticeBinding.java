/*
 * Holds typed references to the event splicing notice dialog layout, which has a RelativeLayout
 * root. inflate builds the views and passes the root to bind. bind finds a close image, two text
 * views tv1 and tv2, and cancel and confirm text views. Callers fill tv1 and tv2 and attach
 * listeners to the close, cancel and confirm views. Any missing view makes bind throw with that
 * view's resource name.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogEventSplicingNoticeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private DialogEventSplicingNoticeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull TextView tv1,
            @NonNull TextView tv2,
            @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEventSplicingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEventSplicingNoticeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the layout's root is returned. When attachToParent is true, the
        // addView call needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_event_splicing_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEventSplicingNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as iv_close, tv_1, tv_2, tv_cancel, tv_confirm, and each assigns id first. A
        // break therefore carries the first missing id; for example, a missing tv_2 leaves id
        // equal to R.id.tv_2.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) break missingId;

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) break missingId;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) break missingId;

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) break missingId;

            // All five views resolved. The root must be a RelativeLayout, otherwise this cast
            // throws ClassCastException.
            return new DialogEventSplicingNoticeBinding(
                    (RelativeLayout) rootView,
                    ivClose,
                    tv1,
                    tv2,
                    tvCancel,
                    tvConfirm);
        }
        // The message combines a fixed prefix with the resource name of the id recorded by the
        // failed lookup.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
