/*
 * Binds the item_home_entrance layout, exposing its ImageView and TextView as fields. Inflation
 * goes through the two inflate overloads, which both end in bind. bind checks the image first and
 * then the message text. It returns a binding only when both are present under a RelativeLayout
 * root.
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

public final class ItemHomeEntranceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView entranceImage;

    @NonNull
    public final TextView entranceMsg;

    private ItemHomeEntranceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView entranceImage,
            @NonNull TextView entranceMsg) {
        this.rootView = rootView;
        this.entranceImage = entranceImage;
        this.entranceMsg = entranceMsg;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params by a
     * container.
     */
    public static ItemHomeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeEntranceBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attaching under this method's control, while a non-null parent still
        // shapes the root's layout params. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_home_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeEntranceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The IDs are checked in this order. If both views are missing, the message names
            // entrance_image, because the first failed lookup ends the search.
            id = R.id.entrance_image;
            ImageView entranceImage = ViewBindings.findChildViewById(rootView, id);
            if (entranceImage == null) {
                break missingId;
            }

            id = R.id.entranceMsg;
            TextView entranceMsg = ViewBindings.findChildViewById(rootView, id);
            if (entranceMsg == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout.
            return new ItemHomeEntranceBinding((RelativeLayout) rootView, entranceImage, entranceMsg);
        }
        // id still holds the ID of the view whose lookup returned null, and it is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
