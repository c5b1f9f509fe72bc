/*
 * Binds the delete-message dialog layout to a holder with a LinearLayout root. It has the same
 * shape as the delete-history binding: an image named cancel plus cancelBtn and confirmBtn text
 * views, all required, but it inflates R.layout.dialog_del_message. inflate feeds the new view
 * tree to bind. bind either returns the populated holder or throws an exception naming the first
 * missing id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogDelMessageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    private DialogDelMessageBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView cancel,
            @NonNull TextView cancelBtn,
            @NonNull TextView confirmBtn) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDelMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDelMessageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root rather than parent because attachToRoot is false. A true
        // attachToParent requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.dialog_del_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDelMessageBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is cancel, cancelBtn, confirmBtn, and id is updated before each. A null
        // result breaks to the throw with that id still set.
        missingId:
        {
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) break missingId;

            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) break missingId;

            id = R.id.confirmBtn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) break missingId;

            // The root view is cast to LinearLayout; a layout with another root type fails here.
            return new DialogDelMessageBinding(
                    (LinearLayout) rootView,
                    cancel,
                    cancelBtn,
                    confirmBtn);
        }
        // Example: if only confirmBtn is missing, id equals R.id.confirmBtn and the message ends
        // with its resource name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
