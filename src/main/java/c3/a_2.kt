package c3

import labels.LabelRecord

/** The app's label; `.a` = its name. */
typealias a_2 = LabelRecord

/**
 * Returns the stored name unchanged, even when it is empty.
 */
val LabelRecord.a: String get() = name
