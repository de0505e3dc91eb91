package app.calendar

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.patrykandpatrick.vico.core.common.component.LineComponent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import model.Item
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The session editor and the chart animation steps, as BoundInvoker runs them. */
@RunWith(RobolectricTestRunner::class)
class BoundInvokerTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun editorEditsDurationAndNoteAndOpensThePickers() {
        var item by mutableStateOf(Item(timeMillis = 0, duration = 25, label = "work"))
        var labelOpened = false
        rule.setContent {
            val next = remember { { changed: Item -> item = changed } }
            BoundInvoker(
                item, listOf("work"), { labelOpened = true }, {}, {},
                ItemUpdateHandler(next, item, 0), ItemUpdateHandler(next, item, 1), 0, 0,
            ).invoke(currentComposer, 0)
        }
        rule.onNode(hasText("work")).performClick()
        assertEquals(true, labelOpened)
        rule.onNode(hasSetTextAction() and hasText("25")).performTextReplacement("40")
        rule.onNode(hasSetTextAction() and hasText("")).performTextReplacement("focused")
        rule.waitForIdle()
        assertEquals(Item(timeMillis = 0, duration = 40, label = "work", note = "focused"), item)
    }

    @Test
    fun animationStepsHandTheProgressOnAndFinishAtOne() {
        val seen = mutableListOf<Float>()
        val onProgress: c5.f_2 = { _, progress, _ -> seen += progress as Float; Unit }
        val started = Ref.BooleanRef()
        val chart = CartesianChart(ColumnCartesianLayer(ColumnCartesianLayer.ColumnProvider.series(LineComponent(Fill.Black))))
        val job = Ref.ObjectRef<Any?>()
        val finish = Ref.ObjectRef<Any?>()
        runBlocking {
            val step = BoundInvoker(Ref.BooleanRef().apply { element = true }, started, job, this, finish, onProgress, ValueWrapper<Any?>(chart))
            step(0.5f, 0f)
            yield()
            step(1f, 0f)
        }
        assertEquals(listOf(0.5f, 1f), seen)
    }
}
