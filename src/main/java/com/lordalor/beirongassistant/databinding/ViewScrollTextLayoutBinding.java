/*
 * Binds view_scroll_text_layout, rooted at a RelativeLayout, to two TextViews under
 * R.id.tv_banner1 and R.id.tv_banner2. inflate builds the tree and passes the root to bind. bind
 * looks up tv_banner1 and then tv_banner2, and constructs an instance only if both exist. A
 * missing one raises NullPointerException with its resource name.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

// VIEW: view_scroll_text_layout.xml
public final class ViewScrollTextLayoutBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final TextView tvBanner1;

    @NonNull public final TextView tvBanner2;

    /**
     * Only bind calls this, after both lookups succeed. Both parameters are TextViews, so their
     * order must match the call in bind or each field would silently hold the other's view.
     */
    private ViewScrollTextLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvBanner1,
            @NonNull TextView tvBanner2) {
        this.rootView = rootView;
        this.tvBanner1 = tvBanner1;
        this.tvBanner2 = tvBanner2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the result is the layout root; parent only supplies
        // LayoutParams, and attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.view_scroll_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewScrollTextLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.tv_banner1;
            TextView tvBanner1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBanner1 == null) {
                break missingId;
            }

            // Reached only when tv_banner1 exists, so if both ids are absent the message names
            // tv_banner1.
            id = R.id.tv_banner2;
            TextView tvBanner2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBanner2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
            return new ViewScrollTextLayoutBinding((RelativeLayout) rootView, tvBanner1, tvBanner2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
