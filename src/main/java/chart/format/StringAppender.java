/*
 * Contract for appending the text for some chart values to a shared string builder.
 */
package chart.format;

import chartdata.ChartValues;

public interface StringAppender {
    void appendTo(ChartValues chartValues, StringBuilder stringBuilder, boolean flag);
}
