package s3

/**
 * The setup checklist: which steps are still open. `c` = exact alarms are not allowed yet, `b` = the
 * app is still battery-optimised, `a` = notifications are not allowed yet.
 */
data class a_2(val a: Boolean, val b: Boolean, val c: Boolean)
