/*
 * Wraps datatransport's SQLiteEventStore so that its non-public members can be called. The clock
 * and config are read from private fields once, at construction. Methods are invoked through the
 * shared call helper, which searches the class and its superclasses by name and argument count.
 * Kotlin functions reach the store as dynamic proxies of its nested Function interface.
 */
package J3

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.time.Clock
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * datatransport `SQLiteEventStore`, its package-private and private members reached through
 * reflection: `a()` = `getDb`, `g` = wall clock (`d()` = time), `i` = config (`d` = event clean-up
 * age), `g(fn)` = `inTransaction`, static `w(cursor, fn)` = `tryWithCursor`.
 */
class h_2(val store: SQLiteEventStore) {
    /**
     * Both fields are captured when the wrapper is built. The casts throw if wallClock is not a
     * Clock, and the !! throws if config is null.
     */
    val g = Time(A3.d_2.field(store, "wallClock") as Clock)
    val i = Config(A3.d_2.field(store, "config")!!)

    fun a(): SQLiteDatabase = call(store, "getDb", emptyArray()) as SQLiteDatabase

    /**
     * fn is wrapped in a proxy so the store can call it as its own Function type, and fn's return
     * value becomes inTransaction's result.
     */
    fun g(fn: (Any?) -> Any?): Any? = call(store, "inTransaction", arrayOf(function(fn)))

    class Time(private val clock: Clock) {
        fun d(): Long = clock.time
    }

    class Config(private val config: Any) {
        /**
         * The getter is looked up on every read, and the cast assumes it returns a long.
         */
        val d: Long get() = call(config, "getEventCleanUpAge", emptyArray()) as Long
    }

    companion object {
        /**
         * Resolved once, when the companion is first used. Class.forName throws
         * ClassNotFoundException if no nested Function type exists.
         */
        private val functionType = Class.forName(SQLiteEventStore::class.java.name + "\$Function")

        /**
         * owner is null, so call searches SQLiteEventStore for a static two-argument
         * tryWithCursor.
         */
        fun w(cursor: Cursor, fn: (Any?) -> Any?): Any? = call(null, "tryWithCursor", arrayOf(cursor, function(fn)))

        /** Calls [owner]'s (or, for null, the store's static) method [name] with [args]. */
        internal fun call(owner: Any?, name: String, args: Array<Any?>): Any? {
            // The search starts at the owner's runtime class, or at SQLiteEventStore for static
            // calls, and climbs superclasses so inherited private methods are found.
            var type: Class<*>? = owner?.javaClass ?: SQLiteEventStore::class.java
            while (type != null) {
                // Matching ignores parameter types, so the arguments must fit the first method
                // found with that name and count.
                val method = type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == args.size }
                if (method != null) {
                    // Needed because the target methods are private or package-private.
                    method.isAccessible = true
                    try {
                        return method.invoke(owner, *args)
                    } catch (e: InvocationTargetException) {
                        // Unwraps the reflection wrapper so callers see the method's own
                        // exception.
                        throw e.cause ?: e
                    }
                }
                type = type.superclass
            }
            // Reached once no class in the chain declares a match.
            throw NoSuchMethodException(name)
        }

        /**
         * apply runs fn, equals and hashCode use identity, and every other method, such as
         * toString, gets fn's string form.
         */
        private fun function(fn: (Any?) -> Any?): Any =
            Proxy.newProxyInstance(functionType.classLoader, arrayOf(functionType)) { proxy, method, args ->
                when (method.name) {
                    "apply" -> fn(args[0])
                    "equals" -> proxy === args[0]
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> fn.toString()
                }
            }
    }
}
