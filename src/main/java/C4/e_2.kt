package C4

import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import java.util.UUID

/**
 * Vico's `CartesianChart`. `C4.e_2(layers, startAxis, bottomAxis, marker, layerPadding, decorations,
 * getXStep, id, markerHash, persistentMarkers, persistentMarkerHash)` is its private constructor
 * (the one that keeps a rebuilt chart's id and marker state), with no top or end axis, marker
 * visibility listener, legend, fading edges or persistent markers; `.e`/`.f`/`.g`/`.h` are those four
 * private fields. Both go through reflection, as Vico 2.1.2 keeps them private.
 */
typealias e_2 = CartesianChart

/**
 * Chosen by parameter count; if zero or several constructors have 17 parameters, single() throws
 * when this file's class loads.
 */
private val privateConstructor = CartesianChart::class.java.declaredConstructors
    .single { it.parameterCount == 17 }
    .apply { isAccessible = true }

/**
 * Layers are copied into a typed CartesianLayer array because the constructor needs one; a
 * non-layer element throws ArrayStoreException. Arguments must follow the constructor's declared
 * order exactly, since reflection checks types only at call time.
 */
fun e_2(
    layers: Array<*>, startAxis: Axis<*>, bottomAxis: Axis<*>, marker: CartesianMarker, layerPadding: c5.c_2,
    decorations: List<*>, getXStep: c5.c_2, id: UUID?, markerHash: Int?, persistentMarkers: Map<*, *>?, persistentMarkerHash: Int?,
): CartesianChart = privateConstructor.newInstance(
    java.lang.reflect.Array.newInstance(CartesianLayer::class.java, layers.size).also { System.arraycopy(layers, 0, it, 0, layers.size) },
    startAxis, null, null, bottomAxis, marker, null, layerPadding, null, null, decorations, null, getXStep,
    id, markerHash, persistentMarkers, persistentMarkerHash,
) as CartesianChart

/**
 * The field is looked up on CartesianChart itself, so it is found even for subclass instances.
 */
private fun CartesianChart.field(name: String): Any? =
    CartesianChart::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Each cast throws if the field holds another type.
 */
val CartesianChart.e get() = field("id") as UUID?
val CartesianChart.f get() = field("previousMarkerTargetHashCode") as Int?
val CartesianChart.g get() = field("persistentMarkerMap") as Map<*, *>?
val CartesianChart.h get() = field("previousPersistentMarkerHashCode") as Int?
