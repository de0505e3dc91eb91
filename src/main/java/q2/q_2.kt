package q2

import app.settings.AppSettings
import labels.LabelRecord

/** App helpers merged into one class: `F(label)` tells whether it is the default label. */
object q_2 {
    fun F(label: LabelRecord) = label.name == AppSettings.DEFAULT_LABEL_NAME
}
