/*
 * Chart stand-in (see LineChart): keeps whether the legend is shown.
 */
package com.github.mikephil.charting.components;

public class Legend {
    /**
     * Starts false; the library's legend starts enabled.
     */
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
