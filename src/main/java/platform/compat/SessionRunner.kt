package platform.compat

import java.util.concurrent.atomic.AtomicReference

/** The holder of a session's current job (foundation's cursor animation state): `currentJob`, or null. */
class SessionRunner {
    /**
     * Atomic, so concurrent launches can swap the current job without a lock.
     */
    @JvmField
    val currentJob = AtomicReference<Any?>(null)
}
