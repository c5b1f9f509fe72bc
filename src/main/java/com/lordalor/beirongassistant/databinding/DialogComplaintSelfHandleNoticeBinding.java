/*
 * Binds the self-handle notice dialog layout to typed fields. inflate produces the view tree and
 * passes its root to bind, which finds cancel and confirm text views, a close image, a notice body
 * and a title. It packages them with the FrameLayout root returned by getRoot(). Callers fill
 * tvNoticeBody and tvTitle and attach listeners to the three buttons. A missing view aborts
 * binding with an exception naming its resource.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogComplaintSelfHandleNoticeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvNoticeBody;

    @NonNull
    public final TextView tvTitle;

    private DialogComplaintSelfHandleNoticeBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView btnCancel,
            @NonNull ImageView btnClose,
            @NonNull TextView btnConfirm,
            @NonNull TextView tvNoticeBody,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.tvNoticeBody = tvNoticeBody;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogComplaintSelfHandleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogComplaintSelfHandleNoticeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Using attachToRoot false keeps the returned view as the layout's root; attaching happens
        // only through the addView below. That call requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_complaint_self_handle_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogComplaintSelfHandleNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the written order: cancel, close, confirm, body, title. id is updated
        // before each search, so a break carries the id of the first view not found to the throw
        // below.
        missingId:
        {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) break missingId;

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) break missingId;

            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) break missingId;

            id = R.id.tvNoticeBody;
            TextView tvNoticeBody = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeBody == null) break missingId;

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            // Every required view is present at this point. The root is cast to FrameLayout, so a
            // layout with a different root type fails with a ClassCastException.
            return new DialogComplaintSelfHandleNoticeBinding(
                    (FrameLayout) rootView,
                    btnCancel,
                    btnClose,
                    btnConfirm,
                    tvNoticeBody,
                    tvTitle);
        }
        // Example: if tvNoticeBody is missing, the loop breaks with id equal to R.id.tvNoticeBody,
        // and the message ends with that id's resource name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
