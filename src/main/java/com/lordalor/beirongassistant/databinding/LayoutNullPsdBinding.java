/*
 * Binds the layout_null_psd layout. The root LinearLayout is exposed as both rootView and
 * layout_2, and bind requires two descendants, ll_empty and yqtgf. inflate hands its result to
 * bind, so a layout missing either child throws a NullPointerException naming the first absent id
 * and never yields a partial binding.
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

public final class LayoutNullPsdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView yqtgf;

    private LayoutNullPsdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout2,
                                 @NonNull LinearLayout llEmpty, @NonNull TextView yqtgf) {
        this.rootView = rootView;
        this.layout_2 = layout2;
        this.llEmpty = llEmpty;
        this.yqtgf = yqtgf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNullPsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNullPsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_null_psd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNullPsdBinding bind(@NonNull View rootView) {
        // A missing required child leaves the block and reports its id below.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            LinearLayout layout2 = (LinearLayout) rootView;

            // Lookups run in this fixed order and overwrite id each time, so if both children are
            // missing, ll_empty is the one reported.
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.yqtgf;
            TextView yqtgf = ViewBindings.findChildViewById(rootView, id);
            if (yqtgf == null) {
                break missingId;
            }

            return new LayoutNullPsdBinding((LinearLayout) rootView, layout2, llEmpty, yqtgf);
        }
        // getResourceName turns the numeric id into its package:id/name form for the message, and
        // it runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
