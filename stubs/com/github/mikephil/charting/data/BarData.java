/*
 * Stand-in for MPAndroidChart, a chart renderer that is not rebuilt here. It keeps the data it is
 * given and draws nothing.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<BarDataSet> dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public BarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** Entries over all data sets. */
    public int getEntryCount() {
        int total = 0;
        for (BarDataSet dataSet : dataSets) {
            total += dataSet.getEntryCount();
        }
        return total;
    }
}
