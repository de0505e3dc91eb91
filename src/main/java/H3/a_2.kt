/*
 * Adapts a datatransport SQLiteEventStore cursor callback into a Kotlin function. On each call it
 * fills a ClientMetrics builder from the values held in an F3.i. It then hands the map, that
 * builder and the cursor to the store's own private lambda through J3.h_2.call.
 */
package H3

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow

/**
 * datatransport `SQLiteEventStore` lambdas; kind 3 = `loadClientMetrics`' cursor reader, which
 * gathers the dropped-event counts into [map] and builds the `ClientMetrics` from [builder].
 */
class a_2(private val store: J3.h_2, private val map: Any?, private val builder: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * The cursor stays untyped and is passed through unchanged; the store's lambda reads it.
     */
    override fun invoke(cursor: Any?): Any? {
        // builder must be an F3.i, or this cast throws before any metric is built.
        val fields = builder as F3.i
        // f and h may be null, but g and i may not, since their non-null casts throw on null.
        @Suppress("UNCHECKED_CAST")
        val metrics = ClientMetrics.newBuilder()
            .setWindow(fields.f as TimeWindow?)
            .setLogSourceMetricsList(fields.g as List<LogSourceMetrics>)
            .setGlobalMetrics(fields.h as GlobalMetrics?)
            .setAppNamespace(fields.i as String)
        // The escaped dollar signs stay literal in the method name, and call matches it by name
        // and three arguments.
        return J3.h_2.call(store.store, "lambda\$loadClientMetrics\$19", arrayOf(map, metrics, cursor))
    }
}
