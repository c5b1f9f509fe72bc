/*
 * Provides typed access to a general confirm dialog layout whose root is a ConstraintLayout.
 * inflate creates the views and calls bind, which looks up a nested ConstraintLayout, a close
 * image, cancel and confirm text views, content text and a title. The lookups use underscored
 * resource ids such as R.id.tv_cancel, while the fields carry the matching camelCase names.
 * Callers set the title and content and attach listeners to ivClose, tvCancel and tvConfirm. A
 * missing view makes bind throw with the id's resource name.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogConfirmBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogConfirmBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl1,
            @NonNull ImageView ivClose,
            @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm,
            @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller decides where the returned ConstraintLayout
        // root is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached even when attaching is requested, so the result is the layout root
        // rather than parent. A non-null parent still provides layout params, and it must not be
        // null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups share one id variable that is assigned before each search. A break out of
        // this block therefore tells the throw below which of the six views was missing first.
        missingId:
        {
            // cl1 is a ConstraintLayout found beneath the root, separate from rootView itself, and
            // must exist for binding to succeed.
            id = R.id.cl_1;
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) break missingId;

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) break missingId;

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) break missingId;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) break missingId;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            // The root element must be a ConstraintLayout; this cast fails with a
            // ClassCastException if the layout's root is any other type.
            return new DialogConfirmBinding(
                    (ConstraintLayout) rootView,
                    cl1,
                    ivClose,
                    tvCancel,
                    tvConfirm,
                    tvContent,
                    tvTitle);
        }
        // Example: a layout lacking tv_content but having cl_1, iv_close, tv_cancel and tv_confirm
        // breaks with id equal to R.id.tv_content, and the message ends with that resource name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
