package M3

import com.google.android.datatransport.runtime.util.PriorityMapping

/** datatransport `PriorityMapping`; `b(value)` = `valueOf`. */
object a_2 {
    fun b(value: Int) = PriorityMapping.valueOf(value)
}
