/*
 * Calls BoundInvoker directly inside runBlocking with a real Vico column chart. The test records
 * each progress value passed to its callback and checks that two steps yield 0.5 and then 1, in
 * that order.
 */
package app.calendar

import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.patrykandpatrick.vico.core.common.component.LineComponent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The chart animation steps, as BoundInvoker runs them; the session editor is tested from the statistics screen. */
@RunWith(RobolectricTestRunner::class)
class BoundInvokerTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun animationStepsHandTheProgressOnAndFinishAtOne() {
        val seen = mutableListOf<Float>()
        // Of the callback's three arguments, only the second is kept, cast to Float. The callback
        // returns Unit as its Any? result.
        val onProgress: (Any?, Any?, Any?) -> Any? = { _, progress, _ -> seen += progress as Float; Unit }
        val started = Ref.BooleanRef()
        val chart = CartesianChart(ColumnCartesianLayer(ColumnCartesianLayer.ColumnProvider.series(LineComponent(Fill.Black))))
        // The Ref holders start empty, false or null. Only the first flag is set to true before
        // the call.
        val job = Ref.ObjectRef<Any?>()
        val finish = Ref.ObjectRef<Any?>()
        runBlocking {
            // The scope passed in is runBlocking's own, so anything the step launches runs on this
            // thread before runBlocking returns.
            val step = BoundInvoker(Ref.BooleanRef().apply { element = true }, started, job, this, finish, onProgress, ValueWrapper<Any?>(chart))
            step(0.5f, 0f)
            // Lets work launched by the first step run before the second step starts.
            yield()
            step(1f, 0f)
        }
        // Only the progress values are compared, so the first and third callback arguments are
        // never checked.
        assertEquals(listOf(0.5f, 1f), seen)
    }
}
