package chartdata;

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges;

/** Vico's chart values, named {@code CartesianChartRanges} since Vico 2.0. */
public interface ChartValues extends CartesianChartRanges {
}
