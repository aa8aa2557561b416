/*
 * Chart stand-in (see LineChart): keeps the list of entries it is given (by reference, so entries
 * added to that list later belong to the set), its label, fill flag and colours.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> yVals;
    private final String label;
    private boolean drawFilled;
    private int[] colors;

    public LineDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals;
        // Computes no minimum or maximum over the entries, unlike the library's constructor.
        this.label = label;
    }

    public List<Entry> getYVals() {
        return yVals;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }
}
