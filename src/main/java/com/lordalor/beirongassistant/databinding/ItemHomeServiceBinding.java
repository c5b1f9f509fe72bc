/*
 * Binds the item_home_service layout, exposing its single RoundedImageView as ivService. The
 * inflate overloads inflate the layout and call bind. bind finds the image under the root, or
 * throws with the resource name of its ID if the image is absent.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

public final class ItemHomeServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivService;

    private ItemHomeServiceBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivService) {
        this.rootView = rootView;
        this.ivService = ivService;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself, and parent only contributes layout params.
        // If attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_home_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the only required view, so a failed lookup here always produces a message
            // naming iv_service.
            id = R.id.iv_service;
            // The view found under this ID must be a RoundedImageView to match the declared local
            // type.
            RoundedImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so the layout's root must be of that type.
            return new ItemHomeServiceBinding((RelativeLayout) rootView, ivService);
        }
        // Converts the failed ID into its resource name so the thrown message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
