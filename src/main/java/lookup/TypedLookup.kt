package lookup

import android.content.Context

/** `Context.getSystemService(Class)`: `get(type)` gives the system service of that type. */
class TypedLookup(private val context: Context) {
    /**
     * This gives null when the platform has no service of that type.
     */
    fun get(type: Class<*>): Any? = context.getSystemService(type)
}
