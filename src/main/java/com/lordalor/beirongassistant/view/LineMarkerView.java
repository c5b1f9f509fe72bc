package com.lordalor.beirongassistant.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.lordalor.beirongassistant.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Chart tip for the two-line sales chart: whichever line is touched, it shows the sales amount of
 * that day, taken from the list given to setValue.
 */
public class LineMarkerView extends MarkerView {

    private final TextView tvContent;
    private final DecimalFormat format = new DecimalFormat("0.00");
    private List<Entry> values = new ArrayList<>();

    public LineMarkerView(Context context) {
        super(context, R.layout.view_line_mark);
        tvContent = findViewById(R.id.tv_content);
    }

    /**
     * The amount entries, one per day, matched to the touched point by x.
     */
    public void setValue(List<Entry> values) {
        this.values = values;
    }

    /**
     * A day with no amount entry shows the touched point's own value.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float value = e.getY();
        for (Entry entry : values) {
            if (entry.getX() == e.getX()) {
                value = entry.getY();
                break;
            }
        }
        tvContent.setText(format.format(value));
        super.refreshContent(e, highlight);
    }
}
