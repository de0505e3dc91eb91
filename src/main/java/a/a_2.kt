/*
 * Forwards the compiled statistics call to `StatisticsContent`, inside a composable call that
 * keeps the caller's `changed` flags, and turns its untyped callbacks back into typed ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a

import androidx.compose.runtime.Composer
import app.ui.StatisticsContent
import data.OverviewDurationType
import data.OverviewType
import data.StatisticsSettings
import java.time.DayOfWeek
import stats.StatisticsData
import stats.StatisticsViewModel

/**
 * The app's helpers file (app/ui/AppUtils.kt) as compiled code calls it:
 * `e(..., composer, changed)` = `StatisticsContent`.
 */
object a_2 {
    /**
     * The three callbacks arrive as `Function1<*, *>`, and the casts below do not check parameter
     * types at runtime. A callback of another type only fails when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    fun e(
        firstDayOfWeek: DayOfWeek, workdayStart: Int, statisticsSettings: StatisticsSettings, statisticsData: StatisticsData,
        onChangeOverviewType: Function1<*, *>, onChangeOverviewDurationType: Function1<*, *>,
        onChangePieChartOverviewType: Function1<*, *>, viewModel: StatisticsViewModel, composer: Composer, changed: Int,
    ) = T.callComposable(composer, changed) {
        // The two overview-type callbacks take `OverviewType`; the duration callback takes
        // `OverviewDurationType`.
        StatisticsContent(
            firstDayOfWeek, workdayStart, statisticsSettings, statisticsData,
            onChangeOverviewType as (OverviewType) -> Unit,
            onChangeOverviewDurationType as (OverviewDurationType) -> Unit,
            onChangePieChartOverviewType as (OverviewType) -> Unit,
            viewModel,
        )
    }
}
