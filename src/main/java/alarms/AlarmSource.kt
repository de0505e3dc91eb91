package alarms

import android.content.Context

/** Where the timer's alarms come from: the context that owns the alarm service. */
class AlarmSource(val context: Context)
