/*
 * Binds the item_hot layout, giving direct access to its one TextView, hotText, under a
 * LinearLayout root. Both inflate overloads end in bind. bind either finds hotText or throws,
 * naming it.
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

public final class ItemHotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView hotText;

    private ItemHotBinding(@NonNull LinearLayout rootView, @NonNull TextView hotText) {
        this.rootView = rootView;
        this.hotText = hotText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the result is detached and takes no layout params from a
     * container.
     */
    public static ItemHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Attaching is left to the code below rather than the inflater. A true attachToParent with
        // a null parent would fail at addView.
        View root = inflater.inflate(R.layout.item_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHotBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With a single lookup, any failure here reports hotText.
            id = R.id.hotText;
            TextView hotText = ViewBindings.findChildViewById(rootView, id);
            if (hotText == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemHotBinding((LinearLayout) rootView, hotText);
        }
        // Resolves the ID that failed to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
