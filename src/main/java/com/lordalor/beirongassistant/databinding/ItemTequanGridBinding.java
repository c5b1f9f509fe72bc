/*
 * Keeps direct references to the views of the item_tequan_grid layout, so code filling a grid item
 * can reach its texts and image without repeated lookups. inflate builds the layout from a
 * LayoutInflater and passes the root to bind, and bind can also take a root that already exists.
 * bind checks btn, context, title and vipImage in that order and throws for the first one absent,
 * so a partly bound object is never returned.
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

public final class ItemTequanGridBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btn;

    @NonNull
    public final TextView context;

    @NonNull
    public final RelativeLayout layout_2;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView vipImage;

    private ItemTequanGridBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
            @NonNull TextView context, @NonNull RelativeLayout layout_2,
            @NonNull TextView title, @NonNull ImageView vipImage) {
        this.rootView = rootView;
        this.btn = btn;
        this.context = context;
        this.layout_2 = layout_2;
        this.title = title;
        this.vipImage = vipImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTequanGridBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout parameters from, so the root's
        // own layout attributes are not applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTequanGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tequan_grid, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTequanGridBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.context;
            TextView context = ViewBindings.findChildViewById(rootView, id);
            if (context == null) {
                break missingId;
            }

            // The root is reused as layout_2 rather than found by id, so no id check happens for
            // it, and the cast fails with ClassCastException if the root is another type.
            RelativeLayout layout_2 = (RelativeLayout) rootView;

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

            return new ItemTequanGridBinding((RelativeLayout) rootView, btn, context, layout_2,
                    title, vipImage);
        }
        // Example: if btn and context are found but title is not, id still holds R.id.title here,
        // so the message ends with the resource name of title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
