/*
 * Wraps the complaint handling choice dialog layout in a typed holder. Either inflate overload
 * turns the layout resource into a view tree and hands its root to bind. bind looks up one close
 * image and four text views by id, then returns an object holding them with the FrameLayout root.
 * Callers set text and click listeners through the public fields and pass getRoot() to whatever
 * displays the dialog. If any expected view is absent, bind stops with an exception that names
 * that view's id.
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

public final class DialogComplaintPlatformHandlingChoiceBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnConfirmPlatform;

    @NonNull
    public final TextView btnSelfHandle;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private DialogComplaintPlatformHandlingChoiceBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView btnClose,
            @NonNull TextView btnConfirmPlatform,
            @NonNull TextView btnSelfHandle,
            @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirmPlatform = btnConfirmPlatform;
        this.btnSelfHandle = btnSelfHandle;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogComplaintPlatformHandlingChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and is never
        // attached, so the caller must add getRoot() wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogComplaintPlatformHandlingChoiceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always uses attachToRoot false, so the returned view is the layout's own root
        // rather than the parent, while a non-null parent still supplies layout params. Attaching
        // is done by hand afterwards, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_complaint_platform_handling_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogComplaintPlatformHandlingChoiceBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the id being searched. A break out of this labeled
        // block therefore leaves id holding the first missing view, checked in the order written.
        missingId:
        {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) break missingId;

            id = R.id.btnConfirmPlatform;
            TextView btnConfirmPlatform = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmPlatform == null) break missingId;

            id = R.id.btnSelfHandle;
            TextView btnSelfHandle = ViewBindings.findChildViewById(rootView, id);
            if (btnSelfHandle == null) break missingId;

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) break missingId;

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            // The cast requires the layout's root element to be a FrameLayout; any other root type
            // fails here with a ClassCastException.
            return new DialogComplaintPlatformHandlingChoiceBinding(
                    (FrameLayout) rootView,
                    btnClose,
                    btnConfirmPlatform,
                    btnSelfHandle,
                    tvMessage,
                    tvTitle);
        }
        // Example: if btnSelfHandle is absent, id still holds R.id.btnSelfHandle. getResourceName
        // returns its package:type/entry name, and that name ends the exception message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
