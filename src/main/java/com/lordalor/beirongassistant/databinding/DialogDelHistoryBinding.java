/*
 * Wraps the delete-history dialog layout in a holder with a LinearLayout root. inflate creates the
 * views and hands the root to bind. bind finds an image named cancel and two text views, cancelBtn
 * and confirmBtn, in that order. Callers attach dismiss and confirm listeners to these fields and
 * show getRoot(). If a view is absent, bind throws an exception naming the first missing id.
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

public final class DialogDelHistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    private DialogDelHistoryBinding(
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
    public static DialogDelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDelHistoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and only added to parent on request. parent may be null
        // only when attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_del_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDelHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each of the three lookups, so a break leaves it naming the missing
        // view. For example, if cancelBtn is absent, the throw reports R.id.cancelBtn.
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

            // Reached only after cancel, cancelBtn and confirmBtn were all found. The root must be
            // a LinearLayout for the cast to succeed.
            return new DialogDelHistoryBinding(
                    (LinearLayout) rootView,
                    cancel,
                    cancelBtn,
                    confirmBtn);
        }
        // getResourceName converts the recorded id into its resource name for the exception
        // message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
