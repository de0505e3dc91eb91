/*
 * Serves several unrelated roles chosen by the constructor's kind and delegate. It can post a
 * gzip-compressed JSON request and turn the HTTP outcome into a status, redirect and wait result,
 * or open a SQLite helper. It can also run transactional database tasks, remove the delegate from
 * a shared list under a lock, and record billing callbacks into state. Each method casts delegate
 * to the type it needs, so an instance only supports the methods that match the delegate it was
 * built with.
 */
package datatransport.cct

import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.android.datatransport.cct.internal.LogResponse
import co.touchlab.kermit.Severity
import com.android.billingclient.api.BillingResult
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.firebase.encoders.EncodingException
import com.google.android.datatransport.runtime.TransportContext
import android.content.Context
import android.util.Base64
import android.util.Log
import billing.BillingManager
import com.android.billingclient.api.Purchase
import d0.o_2
import h2.h_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Ref
import A3.m_2
import androidx.compose.runtime.MutableState

class CctTransportBackend(
  val kind: Int,
  val delegate: Any?,
) : K3.b_2<Any?>, f.b_2<Any?>, g2.d_2 {

  /**
   * Errors while writing the body become results with code 500 or 400, but failures while reading
   * the response still throw IOException.
   */
  @Throws(IOException::class)
  fun send(request: m_2): A3.c_2 {
    val d = delegate as A3.d_2
    val logTag = "TRuntime.".plus("CctTransportBackend")
    if (Log.isLoggable(logTag, 4)) {
      Log.i(logTag, String.format("Making request to: %s", request.g))
    }
    val conn = request.g.openConnection() as HttpURLConnection
    // The connect timeout is fixed at 30,000 ms, while the read timeout comes from the delegate.
    conn.connectTimeout = 30000
    conn.readTimeout = d.g
    conn.doOutput = true
    // Redirects are not followed here; the Location header is handed back so the caller decides
    // whether to retry at the new URL.
    conn.instanceFollowRedirects = false
    conn.requestMethod = "POST"
    conn.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
    conn.setRequestProperty("Content-Encoding", "gzip")
    conn.setRequestProperty("Content-Type", "application/json")
    conn.setRequestProperty("Accept-Encoding", "gzip")
    val apiKey = request.i
    if (apiKey != null) {
      conn.setRequestProperty("X-Goog-Api-Key", apiKey)
    }
    try {
      conn.outputStream.use { os ->
        GZIPOutputStream(os).use { gos ->
          val encoder = d.a
          val requestBody = request.h
          val encoderBuilder = encoder.g as q4.d_2
          val writer = BufferedWriter(OutputStreamWriter(gos))
          val engine = q4.e_2(writer, encoderBuilder.a, encoderBuilder.b, encoderBuilder.c, encoderBuilder.d)
          engine.e(requestBody)
          engine.g()
          // Flushing the writer pushes its buffered characters into the gzip stream before the use
          // blocks close it; otherwise the encoded body could be cut short.
          engine.b.flush()
        }
      }
    } catch (e: ConnectException) {
      Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
      return A3.c_2(500, null, 0L)
    } catch (e: UnknownHostException) {
      Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
      return A3.c_2(500, null, 0L)
    } catch (e: EncodingException) {
      Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
      return A3.c_2(400, null, 0L)
    } catch (e: IOException) {
      Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
      return A3.c_2(400, null, 0L)
    }

    val statusCode = conn.responseCode
    val logTag2 = "TRuntime.".plus("CctTransportBackend")
    if (Log.isLoggable(logTag2, 4)) {
      Log.i(logTag2, String.format("Status Code: %d", statusCode))
    }
    Logging.d("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"))
    Logging.d("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"))

    // A 301, 302 or 307 returns the status with the target URL and a zero wait.
    if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
      return A3.c_2(statusCode, URL(conn.getHeaderField("Location")), 0L)
    }
    if (statusCode != 200) {
      return A3.c_2(statusCode, null, 0L)
    }
    // Only a 200 reaches this point; the body is gunzipped only when Content-Encoding is exactly
    // "gzip", and the parsed nextRequestWaitMillis becomes the result's wait.
    conn.inputStream.use { inputStream ->
      val stream = if ("gzip" == conn.getHeaderField("Content-Encoding")) {
        GZIPInputStream(inputStream)
      } else {
        inputStream
      }
      stream.use { gis ->
        val n = LogResponse.fromJson(BufferedReader(InputStreamReader(gis)))
        return A3.c_2(statusCode, null, n.nextRequestWaitMillis)
      }
    }
  }

  /**
   * Creates an instance with kind 8, which d() handles in its else branch.
   */
  constructor(observer: Function2<*, *, *>) : this(8, observer)

  /**
   * Reads the state's value on every call, so the consumer used is whichever one is stored at that
   * moment.
   */
  override fun a(obj: Any?) {
    val consumer = (delegate as MutableState<*>).value as (Any?) -> Unit
    consumer(obj)
  }

  /**
   * A null or empty database name is rejected before any helper is built.
   */
  override fun c(config: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
    val context = delegate as Context
    val callback = config.callback
    val name = config.name
    if (name == null || name.isEmpty()) {
      throw IllegalArgumentException(
        "Must set a non-null database name to a configuration that uses the no backup directory."
      )
    }
    return h_2(context, name, callback, true, true)
  }

  // kind selects which database task runs inside the critical section
  override fun d(): Any? = when (kind) {
    // Starts a fresh builder with an empty list and empty string, then lets the row callback fill
    // it and the aggregated map. The result is committed only if reading and building finish
    // without throwing.
    1 -> {
      val store = delegate as J3.h_2
      val builder = F3.i()
      builder.f = null
      builder.g = ArrayList()
      builder.h = null
      builder.i = ""
      val aggregated = HashMap<String, Map<String, Long>>()
      val db = store.a()
      db.beginTransaction()
      try {
        val metrics = J3.h_2.w(
          db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", emptyArray()),
          H3.a_2(store, aggregated, builder, 3)
        ) as ClientMetrics
        db.setTransactionSuccessful()
        metrics
      } finally {
        db.endTransaction()
      }
    }
    2 -> {
      val store = delegate as J3.h_2
      // The cutoff is the current g.d() reading minus i.d; for example, 10,000 minus 3,000 gives
      // 7,000. g.d() is the same value kind 3 writes as last_metrics_upload_ms.
      val threshold = store.g.d() - store.i.d
      store.g(J3.e_2(store, threshold)) as Int
    }
    3 -> {
      val store = (delegate as I3.l_2).i
      val db = store.a()
      // Both statements share one transaction, so dropped counts are cleared and the upload time
      // stamped together or not at all.
      db.beginTransaction()
      try {
        db.compileStatement("DELETE FROM log_event_dropped").execute()
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=${store.g.d()}").execute()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
      null
    }
    else -> {
      val uploader = delegate as I3.m_2
      val db = uploader.b.a()
      db.beginTransaction()
      val contexts = try {
        // The join with events keeps only contexts that still have at least one stored event, and
        // distinct removes repeats.
        val cursor = db.rawQuery(
          "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
          emptyArray()
        )
        val list = try {
          val result = ArrayList<Any?>()
          while (cursor.moveToNext()) {
            val contextBuilder = TransportContext.builder()
            contextBuilder.setBackendName(cursor.getString(1))
            contextBuilder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
            val extras = cursor.getString(3)
            // Extras are stored as Base64 text with flag 0 (default); a null column yields null
            // extras.
            contextBuilder.setExtras(if (extras == null) null else Base64.decode(extras, 0))
            result.add(contextBuilder.build())
          }
          result
        } finally {
          cursor.close()
        }
        db.setTransactionSuccessful()
        list
      } finally {
        db.endTransaction()
      }
      // The per-context calls run after the transaction has ended, so the database is not held
      // while each one executes.
      for (context in contexts) {
        uploader.c.a(context as TransportContext, 1, false)
      }
      null
    }
  }

  fun subscribe() {
    synchronized(o_2.b) {
      // List minus creates a new list without the first occurrence of delegate, leaving the old
      // list object unchanged for any reader already holding it.
      o_2.g = (o_2.g as List<*>) - delegate
    }
  }

  fun setBillingResult(billingResult: BillingResult) {
    // Writes into the shared reference so the code that created it can read the result once the
    // callback has run.
    val holder = delegate as Ref.ObjectRef<BillingResult>
    holder.element = billingResult
  }

  fun onPurchasesResponse(billingResult: BillingResult, purchaseList: List<Purchase>) {
    val responseCode = billingResult.responseCode
    val stateFlow = delegate as BillingManager
    // Any code other than 0 (OK) logs the debug message at Error and returns without changing
    // purchases or the acknowledged flag.
    if (responseCode != 0) {
      val message = billingResult.debugMessage
      val logger = stateFlow.logger
      val msg = logger.tag
      // Logging happens only when the configured minimum severity is at or below Error; the same
      // check with Debug applies below.
      if (logger.config.minSeverity.compareTo(Severity.Error).let { it <= 0 }) {
        logger.processLog(Severity.Error, msg, null, message)
      }
      return
    }
    val purchaseStrings = purchaseList.map { it.toString() }
    val innerLogMsg = "onQueryPurchasesResponse: $purchaseStrings"
    val logger2 = stateFlow.logger
    val msg2 = logger2.tag
    if (logger2.config.minSeverity.compareTo(Severity.Debug).let { it <= 0 }) {
      logger2.processLog(Severity.Debug, msg2, null, innerLogMsg)
    }
    // Replace the stored purchases
    while (true) {
      val currentPurchases = stateFlow.purchases
      // Retries until the swap succeeds against the value just read, so a concurrent update cannot
      // be silently overwritten by a stale compare. An empty list still replaces the stored
      // purchases.
      if (currentPurchases.compareAndSet(currentPurchases.value, purchaseList)) break
    }
    // Acknowledged purchases set the shared flag to true; any other purchase has its token sent
    // for acknowledgement. An empty list does neither.
    for (purchase in purchaseList) {
      val acknowledged = purchase.isAcknowledged
      if (acknowledged) {
        val logger3 = stateFlow.logger
        val msg3 = logger3.tag
        if (logger3.config.minSeverity.compareTo(Severity.Debug).let { it <= 0 }) {
          logger3.processLog(Severity.Debug, msg3, null, "Item already acknowledged")
        }
        val itemAcknowledged = stateFlow.acknowledged
        while (true) {
          val currentAck = itemAcknowledged.value
          if (itemAcknowledged.compareAndSet(currentAck, true)) break
        }
      } else {
        val purchaseToken = purchase.purchaseToken
        stateFlow.acknowledgePurchase(purchaseToken)
      }
    }
  }
}
