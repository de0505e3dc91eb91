package T2

import T.callComposable
import T.Y_2
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calendar.ScheduleState
import app.calendar.WeekViewModel
import app.productivity.R
import java.text.DateFormat
import java.util.Date

/**
 * The edit sheet's body: the session's date, time and label, each opening its picker, and its
 * duration.
 */
class F_2(
    private val showDatePicker: Y_2,
    private val showTimePicker: Y_2,
    private val showTitleDialog: Y_2,
    @Suppress("unused") private val viewModel: WeekViewModel,
    private val uiState: Y_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        callComposable(composer as Composer, 0) {
            val item = (uiState.value as ScheduleState).entry
            val date = Date(item.timeMillis)
            Row(stringResource(R.string.calendar_date), DateFormat.getDateInstance().format(date), showDatePicker)
            Row(stringResource(R.string.calendar_time), DateFormat.getTimeInstance(DateFormat.SHORT).format(date), showTimePicker)
            Row(stringResource(R.string.calendar_label), item.title, showTitleDialog)
            ListItem(
                headlineContent = { Text(stringResource(R.string.calendar_duration)) },
                supportingContent = { Text(item.duration.toString()) },
            )
        }
        return Unit
    }
}

@androidx.compose.runtime.Composable
private fun Row(title: String, value: String, picker: Y_2) = ListItem(
    headlineContent = { Text(title) },
    supportingContent = { Text(value) },
    modifier = Modifier.clickable { picker.value = true },
)
