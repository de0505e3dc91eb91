package I3

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore

/** datatransport `Uploader`; `i` = its event store (private, read through reflection). */
class l_2(uploader: Uploader) {
    /**
     * The private field is read once, when this wrapper is built.
     */
    val i = J3.h_2(A3.d_2.field(uploader, "eventStore") as SQLiteEventStore)
}
