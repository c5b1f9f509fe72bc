/*
 * Wraps the layout_menu_pager_item layout, whose root view is itself a RecyclerView, so rootView
 * and rvPagerItem hold the same object. Both inflate overloads end in bind, which only null-checks
 * and casts the root and looks up no children.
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

/**
 * 菜单分页滑动界面
 */
public final class LayoutMenuPagerItemBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvPagerItem;

    private LayoutMenuPagerItemBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvPagerItem) {
        this.rootView = rootView;
        this.rvPagerItem = rvPagerItem;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMenuPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToParent false and added by hand, so bind gets
        // the inflated RecyclerView, not the parent. Parent must be non-null whenever
        // attachToParent is true, since addView is called on it directly.
        View root = inflater.inflate(R.layout.layout_menu_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenuPagerItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other class throws ClassCastException here.
        RecyclerView rvPagerItem = (RecyclerView) rootView;

        return new LayoutMenuPagerItemBinding((RecyclerView) rootView, rvPagerItem);
    }
}
