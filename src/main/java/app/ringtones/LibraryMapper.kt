package app.ringtones

import O4.z_2
import android.content.Context
import android.util.Log
import app.sessions.Session
import app.sounds.SoundData
import org.json.JSONObject
import E4.a
import O4.a
import O4.f
import t4.f

/**
 * Maps its param according to kind; any kind not listed returns the param unchanged.
 */
class LibraryMapper(@JvmField val kind: Int) : c5.c_2 {
    override fun b(param: Any?): Any? {
        when (kind) {
            0 -> {
                val sound = param as SoundData
                return sound.id
            }
            1 -> {
                val state = param as S4.f_2
                if (state is t5.v_2) {
                    return state
                }
                return null
            }
            2 -> {
                val context = param as Context
                // getIdentifier returns 0 when the resource is missing; opening id 0 then throws,
                // and this is logged and reported as the IllegalStateException below.
                val identifier = context.resources.getIdentifier("aboutlibraries", "raw", context.packageName)

                val rawData = kotlin.runCatching {
                    context.resources.openRawResource(identifier).bufferedReader(Charsets.UTF_8).use { reader ->
                        y2.f_2.G(reader)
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

                // A malformed JSON file does not throw; it gives a result with no libraries and no
                // licenses.
                val libBuilder = kotlin.runCatching {
                    val json = JSONObject(rawData)
                    val licenses = i6.d_2.g0(json.getJSONObject("licenses"), e3.d_2(21, 0.toByte()))
                    // Licenses are keyed by their f field so each library entry can resolve its
                    // license references; on duplicate keys the last license wins.
                    val licenseMap = (licenses as Iterable<*>).associateBy { (it as t4.l_2).f }
                    val libraries = i6.d_2.f0(json.getJSONArray("libraries"), J5.e_2(20, licenseMap))
                    H.u_2(13, libraries, licenses, false)
                }.getOrElse {
                    Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + it)
                    H.u_2(13, emptyList<Any?>(), emptyList<Any?>(), false)
                }

                return s4.c_2(
                    Z2.h_2.K(P4.n_2.N0(libBuilder.h as Iterable<*>, S5.h_2(8))),
                    Z2.h_2.L(libBuilder.g as Iterable<*>)
                )
            }
            3 -> {
                return (param as O4.j_2).f
            }
            4 -> {
                return (param as Session).id
            }
            5 -> {
                param as Session
                return "sessions"
            }
            6 -> {
                param as o0.d_2
                return z_2.a
            }
            7 -> {
                val e = param as JSONObject
                return t4.f_2(
                    e.getString("platform"),
                    e.getString("url")
                )
            }
            8 -> {
                param as J4.d_2
                return 30.0
            }
            9 -> {
                param as J4.d_2
                return F4.f_2.a
            }
            10 -> {
                param as J4.d_2
                return F4.c_2(0.0f, 0.0f, 0.0f, 0.0f)
            }
            11 -> {
                // Smallest non-zero step between consecutive x values over all series
                var minStep: Double? = null
                // Worked example: x values 0, 0.5, 0.5, 2 give deltas 0.5, 0 (skipped) and 1.5, so
                // the step is 0.5. A series with fewer than two distinct x values counts as 1.0,
                // and no series at all also gives 1.0.
                val chartResults = (param as E4.a_2).a
                for (result in chartResults as Iterable<Any?>) {
                    val series = (result as E4.z_2).a as ArrayList<Any?>
                    var previousX: Double
                    var localMinStep: Double? = null
                    if (series.isNotEmpty()) {
                        previousX = (series[0] as E4.w_2).a
                        for (index in 1 until series.size) {
                            val currentX = (series[index] as E4.w_2).a
                            val delta = Math.abs(currentX - previousX)
                            previousX = currentX
                            if (delta == 0.0) continue
                            localMinStep = if (localMinStep != null) {
                                y2.f_2.o(localMinStep, delta)
                            } else {
                                delta
                            }
                        }
                    }

                    val seriesMinStep = if (localMinStep != null) {
                        // Only a nonzero delta is ever stored here, so this check holds as the
                        // code stands.
                        require(localMinStep != 0.0) { "The x values are too precise. The maximum precision is four decimal places." }
                        localMinStep
                    } else { 1.0 }

                    minStep = if (minStep != null) {
                        y2.f_2.o(minStep, seriesMinStep)
                    } else {
                        seriesMinStep
                    }
                }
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
