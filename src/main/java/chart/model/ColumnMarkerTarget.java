/*
 * Holds one marker target on a column chart layer: a data x value, its horizontal canvas position
 * and the marker columns found at that x. Equality, hashing and the string form all draw on these
 * three fields.
 */
package chart.model;

import com.skydoves.balloon.f_2;

import java.util.ArrayList;

public final class ColumnMarkerTarget {
    public final double xValue;
    public final float canvasX;
    public final ArrayList<MarkerColumn> columns;

    /**
     * The list is stored as given, not copied, so later changes to it change equals and hashCode.
     */
    public ColumnMarkerTarget(double xValue, float canvasX, ArrayList columns) {
        this.xValue = xValue;
        this.canvasX = canvasX;
        this.columns = columns;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnMarkerTarget)) {
            return false;
        }
        ColumnMarkerTarget that = (ColumnMarkerTarget) other;
        return Double.compare(this.xValue, that.xValue) == 0 && Float.compare(this.canvasX, that.canvasX) == 0 && this.columns.equals(that.columns);
    }

    @Override
    public final int hashCode() {
        return this.columns.hashCode() + f_2.e(this.canvasX, Double.hashCode(this.xValue) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MutableColumnCartesianLayerMarkerTarget(x=" + this.xValue + ", canvasX=" + this.canvasX + ", columns=" + this.columns + ")";
    }
}
