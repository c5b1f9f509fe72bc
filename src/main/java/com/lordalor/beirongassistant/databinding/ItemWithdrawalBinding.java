/*
 * Keeps direct references to the views of the item_withdrawal layout, whose root is a LinearLayout
 * that is also exposed as bg. inflate builds the layout and passes the root to bind. bind takes
 * the root as bg, then looks up six children from check to tv_commission in order. It builds the
 * binding only when all are found, and otherwise throws for the first missing id.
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
import com.lordalor.beirongassistant.utils.RoundedImageView;

public final class ItemWithdrawalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, not a child: bg and getRoot() refer to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final ImageView check;

    /**
     * Typed as the app's RoundedImageView, so the view with id image in the layout must be of that
     * type or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView shijidaozhang;

    @NonNull
    public final TextView shouxufei;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvCommission;

    private ItemWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
            @NonNull ImageView check, @NonNull RoundedImageView image,
            @NonNull TextView shijidaozhang, @NonNull TextView shouxufei, @NonNull TextView text,
            @NonNull TextView tvCommission) {
        this.rootView = rootView;
        this.bg = bg;
        this.check = check;
        this.image = image;
        this.shijidaozhang = shijidaozhang;
        this.shouxufei = shouxufei;
        this.text = text;
        this.tvCommission = tvCommission;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false only lets the inflater give the root layout parameters
        // suited to parent. Attaching is done by addView when attachToParent is true, and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any id is assigned, so it can only fail with
            // ClassCastException. Every break below is preceded by an assignment, which keeps id
            // definitely assigned for the message after the block.
            LinearLayout bg = (LinearLayout) rootView;

            id = R.id.check;
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.image;
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.shijidaozhang;
            TextView shijidaozhang = ViewBindings.findChildViewById(rootView, id);
            if (shijidaozhang == null) {
                break missingId;
            }

            id = R.id.shouxufei;
            TextView shouxufei = ViewBindings.findChildViewById(rootView, id);
            if (shouxufei == null) {
                break missingId;
            }

            // Example: when check, image, shijidaozhang and shouxufei are found but text is not,
            // the exception names R.id.text and tv_commission is never looked up.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_commission;
            TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }

            return new ItemWithdrawalBinding((LinearLayout) rootView, bg, check, image,
                    shijidaozhang, shouxufei, text, tvCommission);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
