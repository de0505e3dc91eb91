package t5;

import kotlinx.coroutines.Job;

/** A job's link to its parent, as {@code ChildHandle.parent} gives it. */
public final class o_2 {
    /**
     * The parent as the handle reported it when the o_2 was built. Later changes are not
     * reflected.
     */
    public final Job parent;

    o_2(Job parent) {
        this.parent = parent;
    }
}
