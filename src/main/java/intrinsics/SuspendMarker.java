package intrinsics;

/** The coroutine intrinsics' singleton markers, as the Java copies name them. */
public enum SuspendMarker {
    /**
     * A suspending call returns this marker when it suspended instead of producing its value.
     */
    COROUTINE_SUSPENDED
}
