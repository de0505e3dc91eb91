package q2

import app.settings.AppSettings
import labels.LabelRecord

/** App helpers merged into one class: `F(label)` tells whether it is the default label. */
object q_2 {
    /**
     * Compared by name only, so any label with the default label's name counts as the default.
     */
    fun F(label: LabelRecord) = label.name == AppSettings.DEFAULT_LABEL_NAME

    /**
     * `g(modifier, label, checked, onChange, description, enabled, c, changed, default)` = a switch row:
     * the label over the description, and the switch; bit 5 of `default` leaves it enabled.
     */
    @Suppress("UNUSED_PARAMETER")
    fun g(
        modifier: androidx.compose.ui.Modifier, label: String, checked: Boolean, onChange: c5.c_2, description: String, enabled: Int,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = T.callComposable(composer, 0) {
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                androidx.compose.material3.Text(label)
                androidx.compose.material3.Text(description, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
            }
            // (default and 32) binds before != 0; enabled if bit 5 is set or enabled is non-zero,
            // e.g. default 32, enabled 0 gives enabled.
            androidx.compose.material3.Switch(checked, { onChange.b(it) }, enabled = default and 32 != 0 || enabled != 0)
        }
    }
}
