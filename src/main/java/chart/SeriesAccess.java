package chart;

import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel;
import java.util.List;

/** Reads the series list of Vico's column model builder, which is internal to Kotlin callers. */
final class SeriesAccess {
    private SeriesAccess() {
    }

    static List<List<ColumnCartesianLayerModel.Entry>> series(ColumnCartesianLayerModel.BuilderScope builder) {
        // `$core_release` is Kotlin's JVM name for an internal member, so it changes with Vico's
        // module name.
        return builder.getSeries$core_release();
    }
}
