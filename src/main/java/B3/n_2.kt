package B3

import com.google.android.datatransport.cct.internal.LogResponse
import java.io.Reader

/** datatransport cct `LogResponse`: `a(reader)` = `fromJson`; a response's `a` = `nextRequestWaitMillis`. */
object n_2 {
    fun a(reader: Reader): LogResponse = LogResponse.fromJson(reader)
}

val LogResponse.a: Long get() = nextRequestWaitMillis
