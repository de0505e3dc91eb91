/*
 * Maps one input value to one output, with kind choosing the mapping. Each kind casts param to the
 * type it expects, so a wrong type throws ClassCastException. The mappings can pick an id or a
 * pair's second value, keep a coroutine dispatcher, return fixed chart settings, or build a
 * Funding from JSON. They can also load library metadata from a raw resource into Libs, or compute
 * the x step of a column chart. Unknown kinds return param unchanged.
 */
package app.ringtones

import com.mikepenz.aboutlibraries.Libs
import android.content.Context
import android.util.Log
import app.sessions.Session
import app.sounds.SoundData
import org.json.JSONObject
import E4.a
import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.License
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerPadding
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class LibraryMapper(@JvmField val kind: Int) : c5.c_2 {
    override fun b(param: Any?): Any? {
        when (kind) {
            0 -> {
                val sound = param as SoundData
                return sound.id
            }
            1 -> {
                val state = param as CoroutineContext.Element
                // Any other context element maps to null.
                if (state is CoroutineDispatcher) {
                    return state
                }
                return null
            }
            2 -> {
                val context = param as Context
                // getIdentifier returns 0 when no raw resource named aboutlibraries exists.
                // openRawResource then throws, and runCatching turns that into the log line and
                // the IllegalStateException below.
                val identifier = context.resources.getIdentifier("aboutlibraries", "raw", context.packageName)

                // A missing or unreadable resource ends in IllegalStateException. A JSON parse
                // error, by contrast, falls back to empty lists further down.
                val rawData = kotlin.runCatching {
                    context.resources.openRawResource(identifier).bufferedReader(Charsets.UTF_8).use { reader ->
                        reader.readText()
                    }
                }.onFailure {
                    Log.e(
                        "AboutLibraries",
                        "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. "
                    )
                    println("Could not retrieve libraries")
                }.getOrNull() ?: throw IllegalStateException(
                    "Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `LibsBuilder().withJson()`.\nFor Android there exists an `LibsBuilder.withContext()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs."
                )

                val libBuilder = kotlin.runCatching {
                    val json = JSONObject(rawData)
                    val licenses = i6.d_2.g0(json.getJSONObject("licenses"), e3.d_2(21, 0.toByte()))
                    // Licenses are keyed by hash so the map can be handed to the per-library
                    // mapper. If two licenses share a hash, associateBy keeps the later one.
                    val licenseMap = (licenses as Iterable<*>).associateBy { (it as License).hash }
                    val libraries = i6.d_2.f0(json.getJSONArray("libraries"), J5.e_2(20, licenseMap))
                    H.u_2(13, libraries, licenses, false)
                }.getOrElse {
                    Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + it)
                    H.u_2(13, emptyList<Any?>(), emptyList<Any?>(), false)
                }

                return Libs(
                    Z2.h_2.K(P4.n_2.N0(libBuilder.h as Iterable<*>, S5.h_2(8))),
                    Z2.h_2.L(libBuilder.g as Iterable<*>)
                )
            }
            3 -> {
                return (param as Pair<*, *>).second
            }
            4 -> {
                return (param as Session).id
            }
            5 -> {
                // The session is only cast, so a non-Session still fails, but the result is always
                // the constant sessions.
                param as Session
                return "sessions"
            }
            6 -> {
                // As in the chart kinds below, the argument is only checked by cast and then
                // ignored; the result is always Unit.
                param as JSONObject
                return Unit
            }
            7 -> {
                val e = param as JSONObject
                // getString throws JSONException when platform or url is missing.
                return Funding(
                    e.getString("platform"),
                    e.getString("url")
                )
            }
            8 -> {
                param as ExtraStore
                return 30.0
            }
            9 -> {
                param as ExtraStore
                return ColumnCartesianLayer.MergeMode.Stacked
            }
            10 -> {
                param as ExtraStore
                return CartesianLayerPadding(0.0f, 0.0f, 0.0f, 0.0f)
            }
            11 -> {
                // Smallest non-zero step between consecutive x values over all series
                var minStep: Double? = null
                val chartResults = (param as CartesianChartModel).models
                for (result in chartResults as Iterable<Any?>) {
                    val series = (result as ColumnCartesianLayerModel).a as ArrayList<Any?>
                    // Each series is scanned in stored order, and absolute deltas give the same
                    // result for rising or falling x values.
                    var previousX: Double
                    var localMinStep: Double? = null
                    if (series.isNotEmpty()) {
                        previousX = (series[0] as ColumnCartesianLayerModel.Entry).x
                        for (index in 1 until series.size) {
                            val currentX = (series[index] as ColumnCartesianLayerModel.Entry).x
                            val delta = Math.abs(currentX - previousX)
                            previousX = currentX
                            // Repeated x values give a zero delta and are skipped. For example, x
                            // values 0, 2, 2, 5 yield deltas 2 and 3, which are folded through
                            // y2.f_2.o.
                            if (delta == 0.0) continue
                            localMinStep = if (localMinStep != null) {
                                y2.f_2.o(localMinStep, delta)
                            } else {
                                delta
                            }
                        }
                    }

                    // A series with fewer than two distinct x values, including an empty one,
                    // contributes 1.0.
                    val seriesMinStep = if (localMinStep != null) {
                        require(localMinStep != 0.0) { "The x values are too precise. The maximum precision is four decimal places." }
                        localMinStep
                    } else { 1.0 }

                    // Results from each series are folded through y2.f_2.o in the same way as the
                    // deltas within a series.
                    minStep = if (minStep != null) {
                        y2.f_2.o(minStep, seriesMinStep)
                    } else {
                        seriesMinStep
                    }
                }
                // When the model has no series at all, the result is 1.0.
                minStep = minStep ?: run {
                    val seriesMinStep = 1.0
                    seriesMinStep
                }
                return minStep
            }
            else -> return param
        }
    }
}
