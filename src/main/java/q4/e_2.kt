/*
 * Builds firebase-encoders-json's package-private JSON encoder context by reflection and calls its
 * add and close methods the same way, looking up each method again on every call.
 */
package q4

import android.util.JsonWriter
import java.io.Writer

/**
 * firebase-encoders-json's package-private `JsonValueObjectEncoderContext(writer, objectEncoders,
 * valueEncoders, fallbackEncoder, ignoreNullValues)`, reached through reflection: `e(value)` = `add(value, false)`,
 * `g()` = `close`, `b` = its `JsonWriter`.
 */
class e_2(writer: Writer, a: Map<*, *>, b: Map<*, *>, c: Any?, d: Boolean) {
    /**
     * The constructor is matched by exact parameter types. c must be an ObjectEncoder or null, and
     * d is passed as a primitive boolean; a mismatch makes the lookup or newInstance throw.
     */
    private val context: Any = type.getDeclaredConstructor(
        Writer::class.java, Map::class.java, Map::class.java,
        Class.forName("com.google.firebase.encoders.ObjectEncoder"), Boolean::class.javaPrimitiveType,
    ).apply { isAccessible = true }.newInstance(writer, a, b, c, d)

    val b = A3.d_2.field(context, "jsonWriter") as JsonWriter

    fun e(value: Any?) {
        call("add", arrayOf(Any::class.java, Boolean::class.javaPrimitiveType!!), value, false)
    }

    fun g() {
        call("close", emptyArray())
    }

    private fun call(name: String, parameters: Array<Class<*>>, vararg args: Any?) {
        val method = type.getDeclaredMethod(name, *parameters)
        method.isAccessible = true
        try {
            method.invoke(context, *args)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            // Unwraps reflection's wrapper, so callers see the encoder's own exception rather than
            // InvocationTargetException.
            throw e.cause ?: e
        }
    }

    private companion object {
        /**
         * Loaded once, on first use of e_2, and shared by every instance.
         */
        val type: Class<*> = Class.forName("com.google.firebase.encoders.json.JsonValueObjectEncoderContext")
    }
}
