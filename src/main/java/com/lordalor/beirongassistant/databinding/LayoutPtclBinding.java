/*
 * Binds the layout_ptcl layout: a LinearLayout root holding an ImageView, six TextViews, a
 * VerticalDashedLineView and two nested LinearLayouts. The root is stored as both rootView and
 * ptclLayout. Callers get a binding either through inflate, which inflates and then calls bind, or
 * by calling bind on a view already inflated. bind looks up each of the ten required descendants
 * and throws a NullPointerException naming the first one absent, so a returned binding never has a
 * null field.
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
import com.lordalor.beirongassistant.view.VerticalDashedLineView;

public final class LayoutPtclBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTimelineDoneIcon;

    /**
     * Same object as rootView, since bind assigns both from the one root view.
     */
    @NonNull
    public final LinearLayout ptclLayout;

    @NonNull
    public final TextView tvAuditResult;

    @NonNull
    public final TextView tvAuditTime;

    @NonNull
    public final TextView tvProcessResult;

    @NonNull
    public final TextView tvProcessTime;

    @NonNull
    public final TextView tvTimelineAuditTag;

    @NonNull
    public final TextView tvTimelineDoneTag;

    /**
     * Declared as the project's VerticalDashedLineView, so the view under this id must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final VerticalDashedLineView view1;

    @NonNull
    public final LinearLayout view1layout;

    @NonNull
    public final LinearLayout view2layout;

    /**
     * Private, so bind is the only way to build an instance. The call at the end of bind must
     * match this parameter order, because several neighbouring arguments share the TextView type
     * and a swapped pair would still compile.
     */
    private LayoutPtclBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTimelineDoneIcon,
            @NonNull LinearLayout ptclLayout, @NonNull TextView tvAuditResult,
            @NonNull TextView tvAuditTime, @NonNull TextView tvProcessResult,
            @NonNull TextView tvProcessTime, @NonNull TextView tvTimelineAuditTag,
            @NonNull TextView tvTimelineDoneTag, @NonNull VerticalDashedLineView view1,
            @NonNull LinearLayout view1layout, @NonNull LinearLayout view2layout) {
        this.rootView = rootView;
        this.ivTimelineDoneIcon = ivTimelineDoneIcon;
        this.ptclLayout = ptclLayout;
        this.tvAuditResult = tvAuditResult;
        this.tvAuditTime = tvAuditTime;
        this.tvProcessResult = tvProcessResult;
        this.tvProcessTime = tvProcessTime;
        this.tvTimelineAuditTag = tvTimelineAuditTag;
        this.tvTimelineDoneTag = tvTimelineDoneTag;
        this.view1 = view1;
        this.view1layout = view1layout;
        this.view2layout = view2layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPtclBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPtclBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attachToParent false and added by hand, so bind always gets
        // the inflated root, not the parent. Parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_ptcl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPtclBinding bind(@NonNull View rootView) {
        // A missing required child leaves the block and reports its id below.
        int id;
        missingId: {
            id = R.id.iv_timeline_done_icon;
            ImageView ivTimelineDoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTimelineDoneIcon == null) {
                break missingId;
            }

            // This cast runs only after the icon lookup succeeds. A root that is not a
            // LinearLayout then throws ClassCastException instead of the missing-view error, while
            // a missing icon is reported first regardless of the root's class.
            LinearLayout ptclLayout = (LinearLayout) rootView;

            // Each step overwrites id before its lookup, so on failure id holds the first missing
            // child in this order. For example, if tv_audit_time and view2layout are both absent,
            // tv_audit_time is reported.
            id = R.id.tv_audit_result;
            TextView tvAuditResult = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditResult == null) {
                break missingId;
            }

            id = R.id.tv_audit_time;
            TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditTime == null) {
                break missingId;
            }

            id = R.id.tv_process_result;
            TextView tvProcessResult = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessResult == null) {
                break missingId;
            }

            id = R.id.tv_process_time;
            TextView tvProcessTime = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessTime == null) {
                break missingId;
            }

            id = R.id.tv_timeline_audit_tag;
            TextView tvTimelineAuditTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTimelineAuditTag == null) {
                break missingId;
            }

            id = R.id.tv_timeline_done_tag;
            TextView tvTimelineDoneTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTimelineDoneTag == null) {
                break missingId;
            }

            id = R.id.view1;
            VerticalDashedLineView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view1layout;
            LinearLayout view1layout = ViewBindings.findChildViewById(rootView, id);
            if (view1layout == null) {
                break missingId;
            }

            id = R.id.view2layout;
            LinearLayout view2layout = ViewBindings.findChildViewById(rootView, id);
            if (view2layout == null) {
                break missingId;
            }

            return new LayoutPtclBinding((LinearLayout) rootView, ivTimelineDoneIcon, ptclLayout,
                    tvAuditResult, tvAuditTime, tvProcessResult, tvProcessTime, tvTimelineAuditTag,
                    tvTimelineDoneTag, view1, view1layout, view2layout);
        }
        // Reached only through break. getResourceName turns the numeric id into its
        // package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
