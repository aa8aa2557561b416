/*
 * Chart stand-in: MPAndroidChart 2.x is not served by any registry here. A plain View that keeps
 * what it is given (data, description, legend) and draws nothing; only the members FStat calls,
 * and getters to read what it was given.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private LineData data;
    private String description;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        // Only stores the reference; the library's setData ignores null and recomputes ranges and
        // formatters.
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }
}
