/*
 * A chart marker built from the view_maker layout once, in the constructor. Each time the chart
 * highlights an entry, refreshContent writes that entry's y value into tv_content.
 */
package com.lordalor.beirongassistant.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.lordalor.beirongassistant.R;

import java.text.DecimalFormat;

/**
 * Chart tip that shows the value of the touched point, e.g. 12 or 35.5.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    /**
     * The pattern 0.## drops trailing zeros and keeps at most two decimals, so 12.0 shows as 12
     * and 35.456 as 35.46.
     */
    private final DecimalFormat format = new DecimalFormat("0.##");

    public MyMarkerView(Context context) {
        super(context, R.layout.view_maker);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(format.format(e.getY()));
        // The text is set before the super call, because MarkerView's refreshContent measures and
        // lays out the marker and so sizes it to the new value.
        super.refreshContent(e, highlight);
    }
}
