/*
 * Binds the customer complaint dialog layout, whose LinearLayout root contains a single required
 * text view named next. inflate builds the views and calls bind. bind finds next, throws if it is
 * missing, and otherwise returns a holder exposing next and the root through getRoot().
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogCustomerComplaintBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView next;

    private DialogCustomerComplaintBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView next) {
        this.rootView = rootView;
        this.next = next;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomerComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomerComplaintBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is kept false so the root is returned. The manual addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_customer_complaint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomerComplaintBinding bind(@NonNull View rootView) {
        // With a single required view, no labeled block is needed. One null check decides between
        // the exception and the holder.
        int id = R.id.next;
        TextView next = ViewBindings.findChildViewById(rootView, id);
        if (next == null) {
            String missingResourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
        // otherwise.
        return new DialogCustomerComplaintBinding((LinearLayout) rootView, next);
    }
}
