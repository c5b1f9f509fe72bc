/*
 * Keeps direct references to the views of the item_tequan layout, so one list item can be filled
 * without searching its view tree again. Either inflate method builds the layout and hands its
 * root to bind, which also accepts a root inflated elsewhere. bind looks up four children by id in
 * a fixed order. It returns a binding holding all of them, or throws naming the first id it could
 * not find.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

public final class ItemTequanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView context;

    /**
     * Not a looked-up child: bind stores the root itself here, so layout_2 and getRoot() are the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout layout_2;

    @NonNull
    public final RoundedImageView logo;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView vipImage;

    private ItemTequanBinding(@NonNull RelativeLayout rootView, @NonNull TextView context,
            @NonNull RelativeLayout layout_2, @NonNull RoundedImageView logo,
            @NonNull TextView title, @NonNull ImageView vipImage) {
        this.rootView = rootView;
        this.context = context;
        this.layout_2 = layout_2;
        this.logo = logo;
        this.title = title;
        this.vipImage = vipImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTequanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTequanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false applies the parent's layout parameters to the root
        // without attaching it. Attaching, if asked for, is left to addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_tequan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTequanBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the view that was not found
        // and falls through to the exception; the return inside the block skips it.
        missingId: {
            id = R.id.context;
            TextView context = ViewBindings.findChildViewById(rootView, id);
            if (context == null) {
                break missingId;
            }

            // Throws ClassCastException, not the missing-view error, if the layout's root is not a
            // RelativeLayout.
            RelativeLayout layout_2 = (RelativeLayout) rootView;

            id = R.id.logo;
            RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vipImage;
            ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
            if (vipImage == null) {
                break missingId;
            }

            return new ItemTequanBinding((RelativeLayout) rootView, context, layout_2, logo, title,
                    vipImage);
        }
        // Gives a full name such as "com.lordalor.beirongassistant:id/logo" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
