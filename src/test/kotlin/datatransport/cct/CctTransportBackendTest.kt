/*
 * Tests three kinds of CctTransportBackend. The first wraps the datatransport library's CCT
 * backend and sends to a JDK HttpServer on the loopback address. The second is the billing
 * purchases listener feeding GoogleBilling. The third reads and then clears dropped-event metrics
 * in an SQLiteEventStore built by reflection. The server binds port 0, so the system picks a free
 * port, and it is stopped after each test.
 */
package datatransport.cct

import android.content.ContentValues
import androidx.test.core.app.ApplicationProvider
import billing.GoogleBilling
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.time.Clock
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** CctTransportBackend: the HTTP send, the purchase listener and the event store's metrics SQL. */
@RunWith(RobolectricTestRunner::class)
class CctTransportBackendTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        stopKoin()
    }

    /** The library's own backend (package-private), with its JSON encoder and a 5 s read timeout. */
    private fun backend(): CctTransportBackend {
        val type = Class.forName("com.google.android.datatransport.cct.CctTransportBackend")
        val constructor = type.getDeclaredConstructor(android.content.Context::class.java, Clock::class.java, Clock::class.java, Int::class.javaPrimitiveType)
        constructor.isAccessible = true
        // The constructor is not public, hence the reflection. Both clocks always return 0, and
        // the last argument sets the read timeout in milliseconds.
        return CctTransportBackend(0, A3.d_2(constructor.newInstance(context, Clock { 0L }, Clock { 0L }, 5000)))
    }

    /**
     * Sends an empty batch with the API key "key" to the given path on the server's actual port.
     */
    private fun send(path: String) =
        backend().send(A3.m_2(URL("http://127.0.0.1:${server.address.port}$path"), BatchedLogRequest.create(emptyList()), "key"))

    @Test
    fun sendPostsGzippedJsonAndReadsTheWaitFromTheResponse() {
        var received = ""
        var headers = listOf<String?>()
        server.createContext("/log") { exchange ->
            received = GZIPInputStream(exchange.requestBody).readBytes().decodeToString()
            headers = listOf("Content-Encoding", "Content-Type", "X-Goog-Api-Key").map { exchange.requestHeaders.getFirst(it) }
            // The response is gzipped and marked with Content-Encoding. The backend must unpack it
            // to read the wait of 4000 ms.
            val body = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write("{\"nextRequestWaitMillis\":4000}".toByteArray()) } }.toByteArray()
            exchange.responseHeaders.add("Content-Encoding", "gzip")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val response = send("/log")
        assertEquals(200, response.code)
        assertEquals(4000L, response.nextRequestMillis)
        assertNull(response.redirectUrl)
        // An empty batch encodes as a JSON object holding an empty logRequest array.
        assertEquals("{\"logRequest\":[]}", received)
        assertEquals(listOf("gzip", "application/json", "key"), headers)
    }

    @Test
    fun sendReportsRedirectsAndRefusedConnections() {
        server.createContext("/old") { exchange ->
            exchange.responseHeaders.add("Location", "http://127.0.0.1/new")
            // A length of -1 sends no body; only the status and the Location header go back.
            exchange.sendResponseHeaders(302, -1)
            exchange.close()
        }
        server.createContext("/gone") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        val redirect = send("/old")
        assertEquals(302, redirect.code)
        assertEquals(URL("http://127.0.0.1/new"), redirect.redirectUrl)
        assertEquals(404, send("/gone").code)

        // The socket is bound and then closed by use, leaving a port where nothing listens. The
        // refused connection must come back as code 500; this request sends a null API key.
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val refused = backend().send(A3.m_2(URL("http://127.0.0.1:$closedPort/log"), BatchedLogRequest.create(emptyList()), null))
        assertEquals(500, refused.code)
    }

    /**
     * A purchase built from JSON carrying an order id, its token and an acknowledged flag.
     */
    private fun purchase(token: String, acknowledged: Boolean) =
        Purchase("{\"orderId\":\"order-$token\",\"purchaseToken\":\"$token\",\"acknowledged\":$acknowledged}", "signature")

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).setDebugMessage("message").build()

    @Test
    fun purchasesResponseStoresPurchasesAndAcknowledgesOnlyNewOnes() {
        // An Unconfined scope lets the listener's follow-up work run inside the call, so the
        // asserts can read its results right away.
        val billing = GoogleBilling(CoroutineScope(Dispatchers.Unconfined))
        val listener = CctTransportBackend(0, billing)
        val purchases = listOf(purchase("new", false), purchase("old", true))

        // Code 0 is the billing OK code. The purchases are stored, and only the unacknowledged
        // "new" purchase gets an acknowledge request.
        listener.onPurchasesResponse(result(0), purchases)
        assertEquals(purchases, billing.purchases.value)
        assertEquals(listOf("new"), billing.acknowledgeRequests)
        assertTrue(billing.acknowledged.value)

        // Code 6 is the billing ERROR code. The stored purchases and the acknowledge requests must
        // stay exactly as before.
        listener.onPurchasesResponse(result(6), listOf(purchase("other", false)))
        assertEquals(purchases, billing.purchases.value)
        assertEquals(listOf("new"), billing.acknowledgeRequests)
    }

    @Test
    fun eventStoreMetricsReadAndClearTheDroppedEventCounts() {
        val schemaType = Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager")
        val schema = schemaType.getDeclaredConstructor(android.content.Context::class.java, String::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(context, "events.db", schemaType.getDeclaredField("SCHEMA_VERSION").apply { isAccessible = true }.getInt(null))
        val configType = Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig")
        val config = configType.getDeclaredField("DEFAULT").apply { isAccessible = true }.get(null)
        val store = SQLiteEventStore::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance(Clock { 7000L }, Clock { 0L }, config, schema, javax.inject.Provider { "app.productivity" }) as SQLiteEventStore
        val db = J3.h_2(store).a()
        // Three rows across two sources. As the expected map shows, reasons 1 and 4 read back as
        // MESSAGE_TOO_OLD and MAX_RETRIES_REACHED.
        for ((source, reason, count) in listOf(Triple("log-a", 1, 3L), Triple("log-a", 4, 2L), Triple("log-b", 1, 5L))) {
            db.insert("log_event_dropped", null, ContentValues().apply {
                put("log_source", source)
                put("reason", reason)
                put("events_dropped_count", count)
            })
        }

        // Kind 1 reads the metrics, grouped per log source into (reason, count) pairs.
        val metrics = CctTransportBackend(1, J3.h_2(store)).d() as ClientMetrics
        assertEquals("app.productivity", metrics.appNamespace)
        val counts = metrics.logSourceMetricsList.associate { source ->
            source.logSource to source.logEventDroppedList.map { it.reason to it.eventsDroppedCount }.toSet()
        }
        assertEquals(
            mapOf(
                "log-a" to setOf(LogEventDropped.Reason.MESSAGE_TOO_OLD to 3L, LogEventDropped.Reason.MAX_RETRIES_REACHED to 2L),
                "log-b" to setOf(LogEventDropped.Reason.MESSAGE_TOO_OLD to 5L),
            ),
            counts,
        )

        val uploader = Uploader(context, null, store, null, null, null, null, null, null)
        // Kind 3 clears the metrics through an Uploader that holds only the store. It empties
        // log_event_dropped and stamps last_metrics_upload_ms with the wall clock's 7000.
        CctTransportBackend(3, I3.l_2(uploader)).d()
        db.rawQuery("SELECT COUNT(*) FROM log_event_dropped", emptyArray()).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", emptyArray()).use {
            it.moveToFirst()
            assertEquals(7000L, it.getLong(0))
        }
    }
}
