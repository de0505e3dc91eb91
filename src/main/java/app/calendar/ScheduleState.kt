package app.calendar

import chart.ChartEntry
import java.time.DayOfWeek
import model.Item
import recording.RecordingSummary

/**
 * The statistics screen's state. `items` are the labels whose sessions are shown (all when empty);
 * `item` is the session being edited and `originalItem` the stored one it started from; the edit
 * has changes when they differ, and is valid when the session has a duration; `showPicker` opens
 * the edit sheet.
 */
data class ScheduleState(
    val items: List<String> = emptyList(),
    val isLoading: Boolean = true,
    val isChartLoading: Boolean = false,
    val firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY,
    val offsetSeconds: Int = 0,
    val weekStats: WeekStats = WeekStats(),
    val metricEntries: List<ChartEntry> = emptyList(),
    val metricLabels: List<String> = emptyList(),
    val recordings: RecordingSummary = RecordingSummary(),
    val filterEnabled: Boolean = false,
    val selectedLabel: String = "",
    val item: Item = Item(timeMillis = 0, duration = 0, label = ""),
    val originalItem: Item? = null,
    val showPicker: Boolean = false,
) {
    /**
     * These properties are other names for the fields; each returns the same value. To change one,
     * copy the underlying field.
     */
    val sessions get() = items
    val activity get() = item
    val originalActivity get() = originalItem
    /**
     * `item` is never null, so while originalItem is null the edit always counts as changed.
     */
    val hasChanges get() = item != originalItem
    /**
     * A zero or negative duration is invalid, which includes the default item's 0.
     */
    val isValid get() = item.duration > 0
    /** The labels with their colour indexes. */
    val labels get() = metricEntries

    /**
     * More alias names for the fields above. They carry no state of their own.
     */
    val entry get() = item
    val titles get() = metricLabels
    val notes get() = items
    val weekIndex get() = offsetSeconds
    val weekData get() = recordings
    val weekConfig get() = weekStats

    /** In selection mode the timeline shows the label filter's choices and the tab row hides. */
    val showDetails get() = filterEnabled
    val primaryEntries get() = metricEntries
    val secondaryEntries get() = items
    fun loaded() = filterEnabled
}
