/*
 * Binds the view_line_mark layout, rooted at a LinearLayout, to an ImageView under R.id.iv_mark
 * and a TextView under R.id.tv_content. inflate turns the layout into a tree and passes its root
 * to bind. bind returns an instance only if both views exist, and otherwise throws
 * NullPointerException naming the first missing id.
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

// VIEW: view_line_mark.xml
public final class ViewLineMarkBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView ivMark;

    @NonNull public final TextView tvContent;

    /**
     * Called only from bind, after both lookups have returned non-null views.
     */
    private ViewLineMarkBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMark,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivMark = ivMark;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLineMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLineMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root even when parent is given;
        // parent only contributes LayoutParams. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_line_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLineMarkBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // iv_mark is checked before tv_content, so when both are absent the message names
            // iv_mark.
            id = R.id.iv_mark;
            ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new ViewLineMarkBinding((LinearLayout) rootView, ivMark, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
