/*
 * Robolectric tests pinned to SDK 35 for platform.compat helpers that wrap API-34+ calls. They
 * cover building a LineBreakConfig, dispatching handwriting gestures when no text field is given,
 * the gesture classes an EditorInfo advertises, and editor bounds on CursorAnchorInfo. Each test
 * calls a helper and checks either the platform object it produced or the result code it
 * delivered.
 */
package platform.compat

import android.graphics.RectF
import android.graphics.text.LineBreakConfig
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import androidx.compose.ui.geometry.Rect
import geometry.BoundsRect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The API-34+ platform helpers of platform.compat on SDK 35. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlatformHelpersTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun lineBreakConfigKeepsStyleAndWordStyle() {
        // The builder passes through each static helper in turn, and the built config is read back
        // to confirm that both the style and the word style were set.
        val builder = PlatformApi.newLineBreakConfigBuilder()
        PlatformApi.setLineBreakStyle(builder, LineBreakConfig.LINE_BREAK_STYLE_STRICT)
        PlatformApi.setLineBreakWordStyle(builder, LineBreakConfig.LINE_BREAK_WORD_STYLE_PHRASE)
        val config = PlatformApi.buildLineBreakConfig(builder)
        assertEquals(LineBreakConfig.LINE_BREAK_STYLE_STRICT, config.lineBreakStyle)
        assertEquals(LineBreakConfig.LINE_BREAK_WORD_STYLE_PHRASE, config.lineBreakWordStyle)
    }

    @Test
    fun gesturesWithoutAFieldFailAndShowNoPreview() {
        val gesture = SelectGesture.Builder().setSelectionArea(RectF(0f, 0f, 10f, 10f))
            .setGranularity(HandwritingGesture.GRANULARITY_WORD).build()
        val direct = mutableListOf<Int>()
        // With no field and no executor, the consumer is called at once with the code 3, the
        // failing result this test expects.
        HandwritingGestureDispatcher.INSTANCE.performGesture(null, null, gesture, null, null, { direct += it }, null)
        assertEquals(listOf(3), direct)

        val queued = mutableListOf<Runnable>()
        val viaExecutor = mutableListOf<Int>()
        // With an executor, nothing reaches the consumer until the one queued Runnable is run by
        // hand.
        HandwritingGestureDispatcher.INSTANCE.performGesture(null, null, gesture, null, { queued += it }, { viaExecutor += it }, null)
        assertEquals(emptyList<Int>(), viaExecutor)
        queued.single().run()
        assertEquals(listOf(3), viaExecutor)

        // A preview of the same gesture without a field reports false.
        assertFalse(HandwritingGestureDispatcher.INSTANCE.performPreviewGesture(null, null, gesture, null))
    }

    @Test
    fun editorInfoListsSevenGesturesAndPreviewsFour() {
        val info = EditorInfo()
        EditorInfoConfigurer.INSTANCE.configure(info)
        // The supported list is compared as a set, so the order configure adds the seven classes
        // in does not matter.
        assertEquals(
            setOf(SelectGesture::class.java, DeleteGesture::class.java, SelectRangeGesture::class.java, DeleteRangeGesture::class.java,
                JoinOrSplitGesture::class.java, InsertGesture::class.java, RemoveSpaceGesture::class.java),
            info.supportedHandwritingGestures.toSet(),
        )
        // Only four of the seven supported gestures are also offered as previews.
        assertEquals(
            setOf(SelectGesture::class.java, DeleteGesture::class.java, SelectRangeGesture::class.java, DeleteRangeGesture::class.java),
            info.supportedHandwritingGesturePreviews,
        )
    }

    @Test
    fun cursorAnchorInfoTakesEditorAndHandwritingBoundsFromTheRect() {
        // The same Compose rectangle becomes both the editor bounds and the handwriting bounds,
        // converted to RectF with unchanged coordinates.
        val builder = CursorAnchorInfoBuilders.applyEditorBounds(CursorAnchorInfo.Builder(), BoundsRect(Rect(1f, 2f, 30f, 40f)))
        val bounds = builder.setMatrix(null).build().editorBoundsInfo!!
        assertEquals(RectF(1f, 2f, 30f, 40f), bounds.editorBounds)
        assertEquals(RectF(1f, 2f, 30f, 40f), bounds.handwritingBounds)
    }
}
