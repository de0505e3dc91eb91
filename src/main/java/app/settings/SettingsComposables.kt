/*
 * Draws one piece of settings-screen content chosen by kind, reading the stored owner and value as
 * whatever types that kind expects; a mismatched type fails with a ClassCastException during
 * composition. Callbacks passed down are built inside remember, keyed on the objects they capture,
 * so one handler instance survives recompositions until those objects change. Each handler is
 * created with the view model or a callback plus an index that picks its action.
 */
package app.settings

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Composable content lambdas of the settings screen, dispatched on an index. */
internal class SettingsComposables(
    private val kind: Int,
    private val owner: Any?,
    private val value: Any?,
) : @Composable (Any?) -> Unit {
    // Same fields as the primary constructor, with the two objects given in swapped order.
    constructor(kind: Int, owner: Any?, value: Any?, x: Boolean) : this(kind, value, owner)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(p1: Any?) {
        // Only kind 3 reads the argument, as the LazyItemScope needed for animateItem; every other
        // kind ignores it.
        when (kind) {
            0 -> {
                val viewModel = owner as SettingsViewModel
                // The checkbox reflects the state's showCompleted flag, and toggle index 9 routes
                // its change to setShowCompleted.
                SettingsWidgets.checkboxItem(
                    title = stringResource(R.string.settings_productivity_show_completed),
                    summary = stringResource(R.string.settings_productivity_show_completed_summary),
                    checked = (value as MutableState<SettingsState>).value.preferences.productivity.showCompleted,
                    onToggle = remember(viewModel) { SettingsToggleHandler(viewModel, 9) },
                )
            }

            1 -> {
                SectionHeader(null, stringResource(R.string.settings_productivity_reminder_days))
                val daySettings = value as DaySettings
                val reminder = daySettings.productivityReminder
                val weekStart = daySettings.weekStart.toDayOfWeek()
                // The converted reminder days go into a set, so duplicate entries collapse into
                // one.
                val days = reminder.days.map { it.toDayOfWeek() }.toSet()
                val viewModel = owner as SettingsViewModel
                // Remembering the method reference keyed on the view model keeps its identity
                // stable across recompositions.
                val onToggleDay = remember(viewModel) { viewModel::onToggleProductivityReminderDay }
                val onPickTime = remember(viewModel) { SettingsClickHandler(viewModel, 3) }
                ReminderDayPicker(weekStart, days, reminder.time, onToggleDay, onPickTime)
            }

            // The dialog is always shown while this kind is composed. Its message joins two
            // strings with a newline. Confirming runs action 9, with value as the callback and
            // owner as the view model.
            2 -> ConfirmDialog(
                show = true,
                title = stringResource(R.string.action_take_photo),
                message = stringResource(R.string.settings_avatar_description) +
                    "\n" + stringResource(R.string.settings_account_signed_in_hint),
                onConfirm = remember(value, owner) {
                    SettingsDialogAction(
                        9,
                        value as () -> Unit,
                        owner as SettingsViewModel,
                    )
                },
            )

            // The row warns when the ScheduleState's uri equals the string form of Uri.EMPTY, and
            // its toggle is ProfileAction 2 wrapping value.
            3 -> SettingsRows.switchItem(
                modifier = with(p1 as LazyItemScope) { Modifier.animateItem() },
                title = stringResource(R.string.settings_account_sign_out),
                enabled = true,
                warning = (owner as ScheduleState).uri == Uri.EMPTY.toString(),
                onToggle = remember(value as Function1<*, *>) { ProfileAction(2, value) },
            )

            4 -> Text(
                text = (value as TagLabel).text,
                modifier = Modifier.padding((owner as WidthHolder).contentPadding),
            )

            // Here owner is itself a composable that takes a TagItem, and it is called with value.
            5 -> {
                (owner as @Composable (TagItem) -> Unit)(value as TagItem)
            }

            6 -> {
                val filter = value as MutableState<ViewFilter>
                // The selected tab is the filter's ordinal, which matches the tab on screen only
                // when owner lists the filters in declaration order.
                Q.l5_2.a(
                    selectedTabIndex = filter.value.ordinal,
                    modifier = androidx.compose.foundation.layout.c_2.v(Modifier, 3),
                    divider = ChipIcons.divider,
                    tabs = FilterTabsContent(4, owner as List<ViewFilter>, filter),
                )
            }

            7 -> {
                // The archive button wraps owner in a remembered ArchiveAction, while the overflow
                // button uses value directly as its click handler.
                IconButton(
                    onClick = remember(owner as () -> Unit) { ArchiveAction(3, owner) },
                    content = TopBarIcons.archive,
                )
                IconButton(
                    onClick = value as () -> Unit,
                    content = TopBarIcons.overflow,
                )
            }

            else -> Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                (owner as (@Composable () -> Unit)?)?.invoke()
                // Any kind not matched above lands here: when owner is not null, its composable
                // precedes this text with an 8 dp gap, and both are centred.
                Text(text = value as String)
            }
        }
    }
}
