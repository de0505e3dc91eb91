package feature

import com.patrykandpatrick.vico.core.common.ValueWrapper
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Nested lambda classes are named with $, and the two steps are this name with $1 or $2 appended.
 */
private const val ANIMATION = "com.patrykandpatrick.vico.compose.cartesian.CartesianChartModelProducerKt\$collectAsState\$2\$1\$startAnimation\$1\$1\$1"

/**
 * single() throws unless the class has exactly one constructor. isAccessible is set because that
 * constructor need not be public. The arguments must match its parameters in order and type, or
 * newInstance throws.
 */
@Suppress("UNCHECKED_CAST")
private fun task(name: String, vararg args: Any?) = Class.forName(name).declaredConstructors.single()
    .apply { isAccessible = true }.newInstance(*args) as suspend CoroutineScope.() -> Unit

/** Vico's model-animation step (a library lambda class, built by reflection): hands one progress value on. */
fun StartProgressTask(onProgress: (Any?, Any?, Any?) -> Any?, chart: ValueWrapper<Any?>, progress: Float, started: Ref.BooleanRef, completion: Continuation<*>?) =
    task("$ANIMATION\$1", onProgress, chart, progress, started, completion)

/** Vico's final model-animation step (a library lambda class, built by reflection): waits for the running step, then hands on the end value. */
fun FinishProgressTask(job: Ref.ObjectRef<Any?>, onProgress: (Any?, Any?, Any?) -> Any?, chart: ValueWrapper<Any?>, progress: Float, started: Ref.BooleanRef, completion: Continuation<*>?) =
    task("$ANIMATION\$2", job, onProgress, chart, progress, started, completion)
