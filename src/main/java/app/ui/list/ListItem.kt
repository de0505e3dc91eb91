package app.ui.list

import labels.LabelRecord

/** A row of the app's label lists: the label, keyed by its name. */
typealias ListItem = LabelRecord

/**
 * The name is the key, so labels with the same name share one key.
 */
val LabelRecord.id: String get() = name
