package app.ui.chart

import androidx.compose.runtime.mutableStateOf
import app.calendar.ChartUiState
import app.model.Granularity
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import java.time.DayOfWeek
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** ChartLoader writes one column series per label and the five extras into the producer. */
@RunWith(RobolectricTestRunner::class)
class ChartLoaderTest {
    @After
    fun stop() = stopKoin()

    private fun <T> field(producer: CartesianChartModelProducer, name: String): T {
        val f = CartesianChartModelProducer::class.java.getDeclaredField(name)
        f.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return f.get(producer) as T
    }

    @Test
    fun loadWritesOneSeriesPerLabelAndTheExtras() = runBlocking {
        val producer = CartesianChartModelProducer()
        val values = linkedMapOf("work" to intArrayOf(30, 0, 45), "PRODUCTIVITY_DEFAULT_LABEL" to intArrayOf(10, 20, 0))
        val timestamps = listOf(1_000L, 2_000L, 3_000L)
        val labels = ChartLabels(listOf("Mon"), listOf("Jan"))
        val settings = mutableStateOf<Any?>(ChartUiState(weekStart = DayOfWeek.SUNDAY))
        ChartLoader(producer, values, timestamps, labels, Granularity.WEEKS, settings).load()

        val partials: List<CartesianLayerModel.Partial> = field(producer, "lastPartials")
        val extras: ExtraStore = field(producer, "lastTransactionExtraStore")
        val model = partials.single().complete(extras) as ColumnCartesianLayerModel
        assertEquals(listOf(listOf(30.0, 0.0, 45.0), listOf(10.0, 20.0, 0.0)), model.series.map { s -> s.map { it.y } })
        assertEquals(timestamps, extras[ChartKeys.timestamps])
        assertEquals(values.keys, extras[ChartKeys.valueKeys])
        assertEquals(labels, extras[ChartKeys.labelSet])
        assertEquals(Granularity.WEEKS, extras[ChartKeys.granularity])
        assertEquals(DayOfWeek.SUNDAY, extras[ChartKeys.weekStart])
    }
}
