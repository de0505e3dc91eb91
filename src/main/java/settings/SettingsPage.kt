/*
 * Builds the settings screen. It has a top bar and a scrolling column with link rows, a
 * notification-permission row that appears only under a condition, the default-label row, a
 * do-not-disturb switch and two SettingsComposables sections. A reminder time dialog shows while
 * the view model's productivityPicker flow is true. The link rows only call the navigation
 * callbacks passed in. The permission result, the DND toggle and the picked reminder time each go
 * back into the view model.
 */
package settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.productivity.R
import app.settings.AppSettings
import app.settings.ReminderTimeHandler
import app.settings.SettingsComposables
import app.settings.SettingsUiState
import app.settings.SettingsWidgets
import common.BackTopBar
import data.PermissionState

/** The settings page's top bar: its title and a back button. */
@Composable
fun SettingsTopBar(onNavigateBack: () -> Unit, scrollState: ScrollState) =
    BackTopBar(stringResource(R.string.settings_title), onNavigateBack, scrollState.canScrollBackward)

/**
 * The whole row is clickable, and a null summary leaves out the supporting line rather than
 * showing empty text.
 */
@Composable
private fun LinkRow(title: String, summary: String? = null, onClick: () -> Unit) = ListItem(
    headlineContent = { Text(title) },
    supportingContent = summary?.let { { Text(it) } },
    modifier = Modifier.clickable(onClick = onClick),
)

/**
 * The settings page: links to the timer style, notification and default label pages, the request
 * for the notification permission while it is not granted, and do-not-disturb during work, which
 * first asks for the system's do-not-disturb access; then the rows of completed sessions and of the
 * productivity reminder (SettingsComposables kinds 0 and 1), whose time opens a time picker.
 */
@Composable
fun SettingsContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    context: Context,
    viewModel: SettingsViewModel,
    settings: AppSettings,
    onNavigateToTimerStyle: () -> Unit,
    onNavigateToNotifications: () -> Unit,
    notificationPermissionState: State<PermissionState>,
    uiState: State<SettingsUiState>,
    onNavigateToDefaultLabel: () -> Unit,
    isDndAccessGranted: MutableState<Boolean>,
    dndAccessRequested: MutableState<Boolean>,
) {
    // Created before the conditional row, so the launcher stays registered while that row appears
    // and disappears. The callback maps the boolean result to GRANTED or DENIED.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.setNotificationPermissionState(if (granted) PermissionState.GRANTED else PermissionState.DENIED)
    }
    // Uses the same scrollState that SettingsTopBar reads, so the bar's canScrollBackward flag
    // follows this column.
    Column(Modifier.padding(paddingValues).verticalScroll(scrollState)) {
        LinkRow(stringResource(R.string.settings_timer_style), onClick = onNavigateToTimerStyle)
        LinkRow(stringResource(R.string.settings_notifications), onClick = onNavigateToNotifications)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so the row is hidden below
        // that. On 33 and above it shows for any state other than GRANTED, including DENIED.
        if (Build.VERSION.SDK_INT >= 33 && notificationPermissionState.value != PermissionState.GRANTED) {
            LinkRow(stringResource(R.string.settings_allow_notifications)) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // The label name comes from uiState, not from the settings parameter.
        val labelName = uiState.value.settings.labelName
        // For example, a labelName equal to AppSettings.DEFAULT_LABEL_NAME shows the localized
        // label_default text, while any other name is shown as it is.
        LinkRow(
            stringResource(R.string.settings_default_label),
            if (labelName == AppSettings.DEFAULT_LABEL_NAME) stringResource(R.string.label_default) else labelName,
            onNavigateToDefaultLabel,
        )
        // warning is true only when dndDuringWork is set and access is granted.
        SettingsWidgets.switchItem(
            modifier = Modifier,
            title = stringResource(R.string.settings_dnd_during_work),
            enabled = true,
            warning = settings.dndDuringWork && isDndAccessGranted.value,
            onToggle = { enabled ->
                if (enabled == true && !isDndAccessGranted.value) {
                    // The setting is turned on when the user comes back with the access granted.
                    dndAccessRequested.value = true
                    // Opens the system screen for notification policy access; no result comes back
                    // through this call.
                    context.startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                } else {
                    // Runs when the switch is turned off, or when it is turned on with access
                    // already granted. enabled == true also turns a null value into false.
                    viewModel.setDndDuringWork(enabled == true)
                }
            },
        )
        // Kind 0 gets the view model's settingsState and kind 1 the current daySettings value;
        // each object is invoked at once with null.
        SettingsComposables(0, viewModel, viewModel.settingsState)(null)
        SettingsComposables(1, viewModel, viewModel.daySettings.value)(null)
    }
    // Placed outside the Column. The dialog appears when the flow turns true and leaves once it is
    // false again.
    if (viewModel.productivityPicker.collectAsState().value) ReminderTimeDialog(viewModel)
}

/** The productivity reminder's time picker; OK stores the time (ReminderTimeHandler kind 1). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ReminderTimeDialog(viewModel: SettingsViewModel) {
    // time is in seconds: for example, 30600 gives hour 30600 / 3600 = 8 and minute 30600 % 3600 /
    // 60 = 30.
    val time = viewModel.daySettings.value.productivityReminder.time
    // Remembered state, so a change to time while the dialog is open does not reset the picker.
    val state = rememberTimePickerState(time / 3600, time % 3600 / 60)
    // Dismissing and the cancel button both only close the picker through
    // setProductivityPicker(false); only OK passes the picked state to ReminderTimeHandler kind 1.
    AlertDialog(
        onDismissRequest = { viewModel.setProductivityPicker(false) },
        confirmButton = { TextButton(onClick = { ReminderTimeHandler(viewModel, state, 1)(null) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = { viewModel.setProductivityPicker(false) }) { Text(stringResource(android.R.string.cancel)) } },
        text = { TimePicker(state) },
    )
}
