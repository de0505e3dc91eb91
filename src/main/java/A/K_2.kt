package A

import okio.Path

/** The DataStore file producers, merged: kinds 7 and 6 each give the path of the captured producer. */
class K_2(@JvmField val kind: Int, @JvmField val captured: Any?) : () -> Path {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Path {
        // Throws ClassCastException if the captured producer returns anything but an okio Path.
        return (captured as () -> Any?).invoke() as Path
    }
}
