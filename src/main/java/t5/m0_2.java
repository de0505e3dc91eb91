package t5;

import kotlinx.coroutines.JobSupport;

/** {@code JobSupport} statics: {@code g.get(job)} reads the link to a job's parent, or null. */
public final class m0_2 {
    public static final m0_2 g = new m0_2();

    /**
     * `job` must be a JobSupport, or the cast throws. A job without a parent handle gives null,
     * not an o_2.
     */
    public Object get(Object job) {
        kotlinx.coroutines.ChildHandle handle = ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();
        return handle == null ? null : new o_2(handle.getParent());
    }
}
