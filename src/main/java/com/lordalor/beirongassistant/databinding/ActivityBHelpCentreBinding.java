/*
 * Binds the activity_b_help_centre layout: a SlidingTabLayout, a WrapContentHeightViewPager, a
 * title bar and an included title layout, all reached through final fields. inflate passes the
 * inflated root to bind, which either builds the binding or fails with an exception naming the
 * first missing id.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.view.WrapContentHeightViewPager;

public final class ActivityBHelpCentreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field is named ViewPage with a capital V, matching its id R.id.ViewPage; its class comes
     * from the app's own view package.
     */
    @NonNull
    public final WrapContentHeightViewPager ViewPage;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * A nested binding for the included title layout, not a view.
     */
    @NonNull
    public final ViewTitleBinding titleLayout;

    private ActivityBHelpCentreBinding(@NonNull LinearLayout rootView,
            @NonNull WrapContentHeightViewPager ViewPage, @NonNull RelativeLayout rlTitle,
            @NonNull SlidingTabLayout tabLayout, @NonNull ViewTitleBinding titleLayout) {
        this.rootView = rootView;
        this.ViewPage = ViewPage;
        this.rlTitle = rlTitle;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBHelpCentreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBHelpCentreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind. Attaching, if
        // requested, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_b_help_centre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBHelpCentreBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw after this block, with id still naming that view.
        missingId: {
            id = R.id.ViewPage;
            WrapContentHeightViewPager ViewPage = ViewBindings.findChildViewById(rootView, id);
            if (ViewPage == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // ViewTitleBinding.bind checks the included layout's own children and may throw for
            // them.
            ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

            // Casting the root to LinearLayout happens only after all four lookups have succeeded.
            return new ActivityBHelpCentreBinding((LinearLayout) rootView, ViewPage, rlTitle,
                    tabLayout, binding_titleLayout);
        }
        // The message gives the id's full resource name; for example, it ends in id/tabLayout when
        // the tab layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
