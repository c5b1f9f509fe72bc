/*
 * Inflates or wraps the activity_pay_result layout and exposes a nested title binding, two
 * LinearLayouts, a RelativeLayout and two TextViews as fields. inflate delegates to bind, which
 * requires all six ids to be present before calling the private constructor. Otherwise it throws a
 * NullPointerException naming the first one missing. The root view is cast to RelativeLayout.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ActivityPayResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewTitleBinding clTitle;

    @NonNull
    public final LinearLayout llFail;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvTry;

    private ActivityPayResultBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewTitleBinding clTitle, @NonNull LinearLayout llFail,
            @NonNull LinearLayout llResult, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvReport, @NonNull TextView tvTry) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.llFail = llFail;
        this.llResult = llResult;
        this.rlTitle = rlTitle;
        this.tvReport = tvReport;
        this.tvTry = tvTry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating with attachToRoot false keeps
     * the returned view the layout root, which bind requires, and attachment is then done
     * explicitly.
     */
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks cl_title, ll_fail, ll_result, rl_title, tv_report and tv_try in that order and stops
     * at the first missing one. For example, if ll_result and tv_try are both absent, the
     * exception names ll_result.
     */
    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.cl_title;
            View clTitle = ViewBindings.findChildViewById(rootView, id);
            // A missing cl_title skips this block, so the throw below reports cl_title.
            if (clTitle != null) {
                ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);
                id = R.id.ll_fail;
                LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
                if (llFail == null) {
                    break missingId;
                }

                id = R.id.ll_result;
                LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
                if (llResult == null) {
                    break missingId;
                }

                id = R.id.rl_title;
                RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
                if (rlTitle == null) {
                    break missingId;
                }

                id = R.id.tv_report;
                TextView tvReport = ViewBindings.findChildViewById(rootView, id);
                if (tvReport == null) {
                    break missingId;
                }

                id = R.id.tv_try;
                TextView tvTry = ViewBindings.findChildViewById(rootView, id);
                if (tvTry == null) {
                    break missingId;
                }

                // Reached only when all six lookups found their views. The cast throws
                // ClassCastException for a root that is not a RelativeLayout.
                return new ActivityPayResultBinding((RelativeLayout) rootView, binding_clTitle,
                        llFail, llResult, rlTitle, tvReport, tvTry);
            }
        }
        // id is assigned before every lookup, so here it holds the id of the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
