/*
 * Binds the enterprise dialog layout, whose LinearLayout root holds one required text view named
 * text. inflate builds the views and calls bind. bind either returns a holder exposing text and
 * the root, or throws naming the missing id. Callers write their message into text before showing
 * getRoot().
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

public final class DialogEnterpriseBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private DialogEnterpriseBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnterpriseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and added to parent only when asked, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.dialog_enterprise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnterpriseBinding bind(@NonNull View rootView) {
        // One lookup; a null result turns the id into a resource name for the exception.
        int id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String missingResourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
        return new DialogEnterpriseBinding((LinearLayout) rootView, text);
    }
}
