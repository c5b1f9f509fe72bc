// Stand-in for MPAndroidChart (not served): small working chart classes written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Keeps the entries, label and the style values common to line and bar sets. */
public abstract class DataSet<E extends Entry> implements IDataSet<E> {
    private final List<E> values = new ArrayList<>();
    private final String label;
    private int color = 0xFF8CEAFF;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 17f;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private int highLightColor = 0xFFFFBB73;

    /**
     * Copies the given entries, unlike MPAndroidChart, which keeps the caller's list itself, so
     * later changes to that list don't show here.
     */
    protected DataSet(List<E> values, String label) {
        if (values != null) {
            this.values.addAll(values);
        }
        this.label = label;
    }

    /** Replaces all entries; the chart shows them after notifyDataSetChanged/invalidate. */
    public void setValues(List<E> values) {
        this.values.clear();
        if (values != null) {
            this.values.addAll(values);
        }
    }

    @Override
    public int getEntryCount() { return values.size(); }

    @Override
    public E getEntryForIndex(int index) { return values.get(index); }

    @Override
    public String getLabel() { return label; }

    @Override
    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    @Override
    public YAxis.AxisDependency getAxisDependency() { return axisDependency; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }

    /**
     * Gives null until a formatter is set; MPAndroidChart gives its default formatter then.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public float getValueTextSize() { return valueTextSize; }

    /**
     * Stored as given; MPAndroidChart converts the size from dp to pixels.
     */
    public void setValueTextSize(float size) { valueTextSize = size; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public boolean isHighlightEnabled() { return highlightEnabled; }

    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public int getHighLightColor() { return highLightColor; }

    public void setHighLightColor(int color) { highLightColor = color; }
}
