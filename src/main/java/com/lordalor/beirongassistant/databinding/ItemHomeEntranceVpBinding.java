/*
 * Binds the item_home_entrance_vp layout, whose root view is itself a RecyclerView, so there are
 * no child lookups to make. The inflate overloads inflate the layout and hand the root to bind.
 * bind wraps the root as both the root and the recyclerView field.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordalor.beirongassistant.R;

public final class ItemHomeEntranceVpBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemHomeEntranceVpBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to provide layout params.
     */
    public static ItemHomeEntranceVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeEntranceVpBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, because the root is added with
        // parent.addView.
        View root = inflater.inflate(R.layout.item_home_entrance_vp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeEntranceVpBinding bind(@NonNull View rootView) {
        // Without child lookups, this explicit check is what rejects a null root, with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object fills both fields, so getRoot() and recyclerView are one view, and a
        // root that is not a RecyclerView fails at the cast.
        return new ItemHomeEntranceVpBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
