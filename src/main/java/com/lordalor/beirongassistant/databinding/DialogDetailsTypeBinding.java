/*
 * Binds the details type dialog layout, a LinearLayout root holding one required RecyclerView,
 * recyclerList. inflate builds the view tree and passes it to bind. bind finds the list or throws
 * naming its id, and returns a holder exposing the list for the caller to give an adapter and
 * layout manager.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class DialogDetailsTypeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerList;

    private DialogDetailsTypeBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerList) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDetailsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the LinearLayout root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDetailsTypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation stays detached and addView runs only on request, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_details_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDetailsTypeBinding bind(@NonNull View rootView) {
        // A single lookup decides the outcome. If recyclerList is missing, the exception message
        // ends with its resource name, so no labeled block is required.
        int id = R.id.recyclerList;
        RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
        if (recyclerList == null) {
            String missingResourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // Requires the layout's root to be a LinearLayout; other root types fail this cast.
        return new DialogDetailsTypeBinding((LinearLayout) rootView, recyclerList);
    }
}
