/*
 * Binds the view_maker layout, rooted at a RelativeLayout, to its single TextView under
 * R.id.tv_content. inflate inflates the layout and passes the root to bind. bind returns an
 * instance only when that TextView exists, and otherwise throws NullPointerException naming
 * tv_content.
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

// VIEW: view_maker.xml
public final class ViewMakerBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final TextView tvContent;

    private ViewMakerBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMakerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; parent only provides
        // LayoutParams. attachToParent true requires a non-null parent, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.view_maker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMakerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // With a single lookup, the failure path can only report R.id.tv_content. The cast
            // requires the root passed to bind to be a RelativeLayout.
            return new ViewMakerBinding((RelativeLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
