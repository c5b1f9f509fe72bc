/*
 * Holds typed references to the complaint process method dialog layout. inflate builds the view
 * tree and delegates to bind, which resolves two choice text views, a close image, a message and a
 * title by id. bind returns them together with the FrameLayout root that getRoot() exposes.
 * Callers wire the two agree buttons and the close image through the public fields before showing
 * the root. Binding fails fast with an exception naming the first view it cannot find, so every
 * listed id must exist in the layout.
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

public final class DialogComplaintProcessMethodBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnAgreeFullRefund;

    @NonNull
    public final TextView btnAgreePlatformProcess;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private DialogComplaintProcessMethodBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView btnAgreeFullRefund,
            @NonNull TextView btnAgreePlatformProcess,
            @NonNull ImageView btnClose,
            @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAgreeFullRefund = btnAgreeFullRefund;
        this.btnAgreePlatformProcess = btnAgreePlatformProcess;
        this.btnClose = btnClose;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogComplaintProcessMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // This convenience form inflates with no parent and no attachment, so the root's layout
        // params come only from the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogComplaintProcessMethodBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false regardless of attachToParent, so inflate returns the
        // layout root itself and parent only supplies layout params. The manual addView that
        // follows needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_complaint_process_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogComplaintProcessMethodBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id first, then breaks out on a null result. The code after the
        // block can therefore report exactly which view was missing, for instance R.id.btnClose if
        // the first two views resolved but the close image did not.
        missingId:
        {
            id = R.id.btnAgreeFullRefund;
            TextView btnAgreeFullRefund = ViewBindings.findChildViewById(rootView, id);
            if (btnAgreeFullRefund == null) break missingId;

            id = R.id.btnAgreePlatformProcess;
            TextView btnAgreePlatformProcess = ViewBindings.findChildViewById(rootView, id);
            if (btnAgreePlatformProcess == null) break missingId;

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) break missingId;

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) break missingId;

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            // Reached only when all five lookups succeeded. The root must be a FrameLayout for
            // this cast to hold.
            return new DialogComplaintProcessMethodBinding(
                    (FrameLayout) rootView,
                    btnAgreeFullRefund,
                    btnAgreePlatformProcess,
                    btnClose,
                    tvMessage,
                    tvTitle);
        }
        // getResourceName turns the numeric id left by the failed step into a readable resource
        // name, so the message points at the layout entry to add or rename.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
