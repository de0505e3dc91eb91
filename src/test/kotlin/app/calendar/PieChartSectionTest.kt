package app.calendar

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.github.mikephil.charting.charts.PieChart
import data.OverviewType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stats.PieChartSection

/** The label-share pie chart: PieChartFactory builds it, PieDataConfigurator gives it the data. */
@RunWith(RobolectricTestRunner::class)
class PieChartSectionTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    private fun View.pieChart(): PieChart? =
        this as? PieChart ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).pieChart() } }

    @Test
    fun oneSlicePerLabelAndATapSwitchesPercentagesToTimes() {
        val totals = SessionTotals(weekTotals = mapOf("study" to 30L, "work" to 90L))
        rule.setContent { PieChartSection(totals, OverviewType.THIS_WEEK, {}, emptyMap(), listOf("work", "study")) }
        rule.waitForIdle()
        val chart = rule.activity.window.decorView.pieChart()!!
        val data = chart.data!!
        assertEquals(listOf("work" to 90f, "study" to 30f), data.dataSet.entries.map { it.label to it.value })
        assertTrue(chart.isUsePercentValuesEnabled)
        assertEquals("75.0 %", data.valueFormatter!!.getFormattedValue(75f))

        val time = SystemClock.uptimeMillis()
        rule.runOnUiThread {
            chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        }
        rule.waitForIdle()
        assertFalse(chart.isUsePercentValuesEnabled)
        assertEquals("1h 30min", chart.data!!.valueFormatter!!.getFormattedValue(90f))
    }
}
