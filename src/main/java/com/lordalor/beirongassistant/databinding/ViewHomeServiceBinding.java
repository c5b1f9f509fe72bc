/*
 * Holds typed references to the views of the view_home_service layout, so callers can reach them
 * without repeated lookups. Either inflate overload turns the layout into a view tree and hands
 * its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks
 * up seven ConstraintLayouts, twenty-four RoundedImageViews and one RecyclerView by id in a fixed
 * order. It builds an instance only when all thirty-two are found; otherwise it throws, naming the
 * first id that was absent. Every field is final and set once by the private constructor, so an
 * instance never changes which views it refers to.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

// VIEW: view_home_service.xml
public final class ViewHomeServiceBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as LinearLayout because bind casts the passed root to that
     * type; it is reachable only through getRoot.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Set from the view with id R.id.cl_1. Like every public field here, it is never null once an
     * instance exists, because bind refuses to construct with a missing view. cl2 to cl7 follow
     * the same pattern with ids cl_2 to cl_7.
     */
    @NonNull public final ConstraintLayout cl1;

    @NonNull public final ConstraintLayout cl2;

    @NonNull public final ConstraintLayout cl3;

    @NonNull public final ConstraintLayout cl4;

    @NonNull public final ConstraintLayout cl5;

    @NonNull public final ConstraintLayout cl6;

    @NonNull public final ConstraintLayout cl7;

    /**
     * The RoundedImageView fields map to ids of the form iv_a_b. There is one id for a=1, two for
     * a=2, and so on up to six for a=6, then three for a=7: twenty-four in all, bound in the order
     * declared here.
     */
    @NonNull public final RoundedImageView iv11;
    @NonNull public final RoundedImageView iv21;
    @NonNull public final RoundedImageView iv22;
    @NonNull public final RoundedImageView iv31;
    @NonNull public final RoundedImageView iv32;
    @NonNull public final RoundedImageView iv33;
    @NonNull public final RoundedImageView iv41;
    @NonNull public final RoundedImageView iv42;
    @NonNull public final RoundedImageView iv43;
    @NonNull public final RoundedImageView iv44;
    @NonNull public final RoundedImageView iv51;
    @NonNull public final RoundedImageView iv52;
    @NonNull public final RoundedImageView iv53;
    @NonNull public final RoundedImageView iv54;
    @NonNull public final RoundedImageView iv55;
    @NonNull public final RoundedImageView iv61;
    @NonNull public final RoundedImageView iv62;
    @NonNull public final RoundedImageView iv63;
    @NonNull public final RoundedImageView iv64;
    @NonNull public final RoundedImageView iv65;
    @NonNull public final RoundedImageView iv66;
    @NonNull public final RoundedImageView iv71;
    @NonNull public final RoundedImageView iv72;
    @NonNull public final RoundedImageView iv73;
    /**
     * Set from R.id.rv_7; bind only finds this view and attaches no adapter or layout manager, so
     * callers must configure it before it shows items.
     */
    @NonNull public final RecyclerView rv7;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is already
     * non-null. The argument order must match the call in bind exactly: many parameters share a
     * type, so a swap would compile silently and point fields at the wrong views.
     */
    private ViewHomeServiceBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cl1,
            @NonNull ConstraintLayout cl2,
            @NonNull ConstraintLayout cl3,
            @NonNull ConstraintLayout cl4,
            @NonNull ConstraintLayout cl5,
            @NonNull ConstraintLayout cl6,
            @NonNull ConstraintLayout cl7,
            @NonNull RoundedImageView iv11,
            @NonNull RoundedImageView iv21,
            @NonNull RoundedImageView iv22,
            @NonNull RoundedImageView iv31,
            @NonNull RoundedImageView iv32,
            @NonNull RoundedImageView iv33,
            @NonNull RoundedImageView iv41,
            @NonNull RoundedImageView iv42,
            @NonNull RoundedImageView iv43,
            @NonNull RoundedImageView iv44,
            @NonNull RoundedImageView iv51,
            @NonNull RoundedImageView iv52,
            @NonNull RoundedImageView iv53,
            @NonNull RoundedImageView iv54,
            @NonNull RoundedImageView iv55,
            @NonNull RoundedImageView iv61,
            @NonNull RoundedImageView iv62,
            @NonNull RoundedImageView iv63,
            @NonNull RoundedImageView iv64,
            @NonNull RoundedImageView iv65,
            @NonNull RoundedImageView iv66,
            @NonNull RoundedImageView iv71,
            @NonNull RoundedImageView iv72,
            @NonNull RoundedImageView iv73,
            @NonNull RecyclerView rv7) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.cl5 = cl5;
        this.cl6 = cl6;
        this.cl7 = cl7;
        this.iv11 = iv11;
        this.iv21 = iv21;
        this.iv22 = iv22;
        this.iv31 = iv31;
        this.iv32 = iv32;
        this.iv33 = iv33;
        this.iv41 = iv41;
        this.iv42 = iv42;
        this.iv43 = iv43;
        this.iv44 = iv44;
        this.iv51 = iv51;
        this.iv52 = iv52;
        this.iv53 = iv53;
        this.iv54 = iv54;
        this.iv55 = iv55;
        this.iv61 = iv61;
        this.iv62 = iv62;
        this.iv63 = iv63;
        this.iv64 = iv64;
        this.iv65 = iv65;
        this.iv66 = iv66;
        this.iv71 = iv71;
        this.iv72 = iv72;
        this.iv73 = iv73;
        this.rv7 = rv7;
    }

    /**
     * Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the concrete
     * root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with no parent, LayoutInflater does not turn the
     * root's layout_ attributes into LayoutParams.
     */
    @NonNull
    public static ViewHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When given, the parent only supplies LayoutParams for the root; attaching is done separately
     * below. If attachToParent is true, parent must be non-null because it is dereferenced for
     * addView.
     */
    @NonNull
    public static ViewHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root; with true, LayoutInflater
        // would return parent instead, and bind would receive parent rather than this layout's
        // root.
        View root = inflater.inflate(R.layout.view_home_service, parent, false);
        if (attachToParent) {
            // addView with no params reuses the LayoutParams set during inflation, so the root
            // attaches with the sizes declared in the layout.
            parent.addView(root);
        }
        // Binding runs after attachment, so if a required view is missing the root is already in
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout containing the required ids, not only ones
     * from inflate. A root of another type makes the final cast throw ClassCastException, but only
     * after all lookups succeed.
     */
    @NonNull
    public static ViewHomeServiceBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A break on the first null lookup exits this labeled block, skips the constructor and
        // falls through to the error path. The only way out without a break is the return at its
        // end.
        missingId: {
            // Example: if cl_1 and cl_2 resolve but cl_3 does not, id is R.id.cl_3 at the break,
            // the message names cl_3, and no later id is ever checked.
            id = R.id.cl_1;
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl_2;
            ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
            if (cl2 == null) {
                break missingId;
            }

            id = R.id.cl_3;
            ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
            if (cl3 == null) {
                break missingId;
            }

            id = R.id.cl_4;
            ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
            if (cl4 == null) {
                break missingId;
            }

            id = R.id.cl_5;
            ConstraintLayout cl5 = ViewBindings.findChildViewById(rootView, id);
            if (cl5 == null) {
                break missingId;
            }

            id = R.id.cl_6;
            ConstraintLayout cl6 = ViewBindings.findChildViewById(rootView, id);
            if (cl6 == null) {
                break missingId;
            }

            id = R.id.cl_7;
            ConstraintLayout cl7 = ViewBindings.findChildViewById(rootView, id);
            if (cl7 == null) {
                break missingId;
            }

            // The image lookups run in the same order as the fields; reordering them changes only
            // which id is reported when several are missing.
            id = R.id.iv_1_1;
            RoundedImageView iv11 = ViewBindings.findChildViewById(rootView, id);
            if (iv11 == null) {
                break missingId;
            }

            id = R.id.iv_2_1;
            RoundedImageView iv21 = ViewBindings.findChildViewById(rootView, id);
            if (iv21 == null) {
                break missingId;
            }

            id = R.id.iv_2_2;
            RoundedImageView iv22 = ViewBindings.findChildViewById(rootView, id);
            if (iv22 == null) {
                break missingId;
            }

            id = R.id.iv_3_1;
            RoundedImageView iv31 = ViewBindings.findChildViewById(rootView, id);
            if (iv31 == null) {
                break missingId;
            }

            id = R.id.iv_3_2;
            RoundedImageView iv32 = ViewBindings.findChildViewById(rootView, id);
            if (iv32 == null) {
                break missingId;
            }

            id = R.id.iv_3_3;
            RoundedImageView iv33 = ViewBindings.findChildViewById(rootView, id);
            if (iv33 == null) {
                break missingId;
            }

            id = R.id.iv_4_1;
            RoundedImageView iv41 = ViewBindings.findChildViewById(rootView, id);
            if (iv41 == null) {
                break missingId;
            }

            id = R.id.iv_4_2;
            RoundedImageView iv42 = ViewBindings.findChildViewById(rootView, id);
            if (iv42 == null) {
                break missingId;
            }

            id = R.id.iv_4_3;
            RoundedImageView iv43 = ViewBindings.findChildViewById(rootView, id);
            if (iv43 == null) {
                break missingId;
            }

            id = R.id.iv_4_4;
            RoundedImageView iv44 = ViewBindings.findChildViewById(rootView, id);
            if (iv44 == null) {
                break missingId;
            }

            id = R.id.iv_5_1;
            RoundedImageView iv51 = ViewBindings.findChildViewById(rootView, id);
            if (iv51 == null) {
                break missingId;
            }

            id = R.id.iv_5_2;
            RoundedImageView iv52 = ViewBindings.findChildViewById(rootView, id);
            if (iv52 == null) {
                break missingId;
            }

            id = R.id.iv_5_3;
            RoundedImageView iv53 = ViewBindings.findChildViewById(rootView, id);
            if (iv53 == null) {
                break missingId;
            }

            id = R.id.iv_5_4;
            RoundedImageView iv54 = ViewBindings.findChildViewById(rootView, id);
            if (iv54 == null) {
                break missingId;
            }

            id = R.id.iv_5_5;
            RoundedImageView iv55 = ViewBindings.findChildViewById(rootView, id);
            if (iv55 == null) {
                break missingId;
            }

            id = R.id.iv_6_1;
            RoundedImageView iv61 = ViewBindings.findChildViewById(rootView, id);
            if (iv61 == null) {
                break missingId;
            }

            id = R.id.iv_6_2;
            RoundedImageView iv62 = ViewBindings.findChildViewById(rootView, id);
            if (iv62 == null) {
                break missingId;
            }

            id = R.id.iv_6_3;
            RoundedImageView iv63 = ViewBindings.findChildViewById(rootView, id);
            if (iv63 == null) {
                break missingId;
            }

            id = R.id.iv_6_4;
            RoundedImageView iv64 = ViewBindings.findChildViewById(rootView, id);
            if (iv64 == null) {
                break missingId;
            }

            id = R.id.iv_6_5;
            RoundedImageView iv65 = ViewBindings.findChildViewById(rootView, id);
            if (iv65 == null) {
                break missingId;
            }

            id = R.id.iv_6_6;
            RoundedImageView iv66 = ViewBindings.findChildViewById(rootView, id);
            if (iv66 == null) {
                break missingId;
            }

            id = R.id.iv_7_1;
            RoundedImageView iv71 = ViewBindings.findChildViewById(rootView, id);
            if (iv71 == null) {
                break missingId;
            }

            id = R.id.iv_7_2;
            RoundedImageView iv72 = ViewBindings.findChildViewById(rootView, id);
            if (iv72 == null) {
                break missingId;
            }

            id = R.id.iv_7_3;
            RoundedImageView iv73 = ViewBindings.findChildViewById(rootView, id);
            if (iv73 == null) {
                break missingId;
            }

            // Looked up last, so a layout missing both this view and any earlier one reports the
            // earlier one.
            id = R.id.rv_7;
            RecyclerView rv7 = ViewBindings.findChildViewById(rootView, id);
            if (rv7 == null) {
                break missingId;
            }

            // The cast assumes the root passed to bind is a LinearLayout, matching the rootView
            // field and getRoot's return type.
            return new ViewHomeServiceBinding((LinearLayout) rootView, cl1, cl2, cl3, cl4, cl5, cl6, cl7, iv11,
                    iv21, iv22, iv31, iv32, iv33, iv41, iv42, iv43, iv44, iv51, iv52, iv53, iv54, iv55, iv61, iv62,
                    iv63, iv64, iv65, iv66, iv71, iv72, iv73, rv7);
        }
        // Resources.getResourceName turns the numeric id into its package:type/entry name so the
        // message is readable; it throws Resources.NotFoundException if these resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind time as a NullPointerException carrying the resource name.
        // A layout edit that drops or renames one of these ids therefore fails here instead of
        // leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
