// Stand-in for the WheelView library (not served): a small working wheel written from the app's calls.
package com.zyyoona7.wheel.adapter;

import java.util.ArrayList;
import java.util.List;

/** The items a wheel shows. */
public class ArrayWheelAdapter<T> {
    private final List<T> data = new ArrayList<>();

    public void setData(List<? extends T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
    }

    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }
}
