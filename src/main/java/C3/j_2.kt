package C3

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext

/**
 * datatransport `TransportContext`; its builder's members: `u(name)` = `setBackendName`,
 * `i` = priority, `h` = extras, `b()` = `build`.
 */
typealias j_2 = TransportContext

fun TransportContext.Builder.u(backendName: String?): TransportContext.Builder = setBackendName(backendName)

var TransportContext.Builder.i: Priority
    get() = throw UnsupportedOperationException("write-only builder field")
    set(value) {
        setPriority(value)
    }

var TransportContext.Builder.h: ByteArray?
    get() = throw UnsupportedOperationException("write-only builder field")
    set(value) {
        setExtras(value)
    }

fun TransportContext.Builder.b(): TransportContext = build()
