/*
 * Compose UI for a timer screen, its bottom sheet and a premium purchase screen, plus standalone
 * Android helpers for text layout, rectangles, pointers, dates, maps and crash reports. Each
 * composable works on the raw Composer. It opens a restart group, builds a dirty bitmask from its
 * parameters, skips when every slot reports unchanged, and registers a restart lambda so it can
 * recompose alone. TimerScreen feeds a ticking elapsed time into TimerContent, which lays out a
 * title, TimerCard, HistorySummary and a notes card, shifting its own dirty bits so children can
 * skip. Remembered values are read and written by position, so their call order inside a function
 * must not change between compositions.
 */
package timer.ui

import activity.HostActivity
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.RectF
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.SystemClock
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.compose.animation.core.Animatable
import billing.GoogleBilling
import billing.PremiumBody
import billing.PremiumBottomBar
import billing.PremiumTopBar
import billing.PurchaseButtonRestart
import billing.TitledListRestart
import billing.TitledListTrailing
import callbacks.PurchaseClick
import callbacks.StateLambda
import color.ColorOps
import com.skydoves.balloon.f_2
import compat.ComposeHelpers
import container.ContainerMeasurePolicy
import container.ContainerRestart
import contracts.ResultContract
import androidx.room.RoomDatabase
import database.createFlow
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.datetime.LocalDate
import datetime.DateArithmetic
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import datetime.totalMonths
import dbflow.TableFlow
import androidx.compose.ui.node.DelegatableNode
import effect.LauncherRegistration
import kotlinx.coroutines.flow.buffer
import androidx.compose.ui.text.font.FontWeight
import geometry.Offsets
import gestures.PointerScopeBlock
import koin.KoinScopes
import koin.StateFactory
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdas
import layout.AlignmentAdapter
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.SpacedArrangement
import androidx.lifecycle.compose.LocalLifecycleOwner
import material.BottomSheets
import material.Cards
import androidx.compose.material3.ColorScheme
import material.ColorSchemeLocals
import material.ListItems
import material.ProgressIndicators
import material.Scaffolds
import material.Texts
import androidx.compose.material3.Typography
import material.TypographyLocals
import org.koin.viewmodel.resolveViewModel
import notes.NotesCardContent
import org.acra.data.StringFormat
import org.json.JSONException
import owners.ViewModelOwners
import org.koin.viewmodel.defaultExtras
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import precomputed.TextParams
import products.PriceOffer
import products.ProductInfo
import org.acra.data.CrashReportData
import resources.StringResources
import restart.PremiumScreenRestart
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.compose.LocalActivity
import resultcompose.KeyFactory
import resultcompose.LauncherHolder
import resultcompose.ManagedLauncher
import resultcompose.RegistryOwnerLocals
import androidx.compose.runtime.Composer
import runtime.DisposableEffectHandle
import runtime.Effects
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import runtime.scope
import saveable.SaveableHelpers
import sheet.ListHeadlineContent
import sheet.SheetHeaderContent
import sheetactions.HideSheetAction
import sheetactions.TimerScreenRestart
import sheetbody.TimerSheetBody
import textcompat.Api28Text
import timer.TimerManager
import timerscreen.ElapsedTimeTicker
import timerscreen.HistorySummaryContent
import timerscreen.HistorySummaryRestart
import timerscreen.HistoryUiState
import timerscreen.SheetDismissHandler
import timerscreen.TimerBottomSheetRestart
import timerscreen.TimerCardContent
import timerscreen.TimerCardRestart
import timerscreen.TimerContentRestart
import timerscreen.TimerSheetViewModel
import timerstate.OverlayOffsetEffect
import timerstate.OverlayRestart
import timerstate.TimerUiState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import uinode.ComposeUiNodeOps
import androidx.compose.ui.layout.LayoutCoordinates
import uinode.NodeLookup
import uinode.localToRoot
import uinode.measuredSize
import uinode.nodes
import uinode.outerCoordinator
import uinode.tail
import validation.KeyStatus
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.text.PrecomputedTextCompat
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@JvmField
var firstCachedIcon: ImageVector? = null

@JvmField
var secondCachedIcon: ImageVector? = null

@JvmField
var thirdCachedIcon: ImageVector? = null

@JvmField
var fourthCachedIcon: ImageVector? = null

/**
 * Builds and remembers an activity-result launcher bound to the host's ActivityResultRegistry. The
 * registration key comes from rememberSaveable, so it survives configuration changes and process
 * restoration and the registry can route a pending result back. Remembered slots are taken in a
 * fixed order: holder, launcher, registration lambda, then the disposable effect handle. Inserting
 * or moving any rememberedValue call shifts every later slot.
 */
fun rememberResultLauncher(
    contract: ResultContract,
    onResult: (Any?) -> Unit,
    composer: Composer,
): ManagedActivityResultLauncher<Any?, Any?> {
    Effects.rememberUpdatedState(contract, composer)
    // The callback is wrapped in updated state, and the registration receives that holder rather
    // than the lambda, so it reads the newest callback without being rebuilt on every
    // recomposition.
    val currentOnResult = Effects.rememberUpdatedState(onResult, composer)
    val key = SaveableHelpers.rememberSaveable(arrayOf<Any?>(), null, KeyFactory.randomKey, composer, 3072, 6) as String
    val ownerLocal = RegistryOwnerLocals.localRegistryOwner
    var owner = composer.consume(ownerLocal)
    // Falls back to walking the context chain only when no owner is provided through the
    // composition local. The two replace-group keys keep the slot contents of the two branches
    // apart.
    if (owner == null) {
        composer.startReplaceGroup(1006590171)
        // Unwrap the context until a registry owner is found
        var context: Context? = composer.consume(LocalContext)
        while (true) {
            // An Activity is a ContextWrapper, so the loop stops at the first wrapper that is also
            // a registry owner. A context that is not a wrapper ends the search with null.
            if (context is ContextWrapper) {
                if (context !is ActivityResultRegistryOwner) {
                    context = context.baseContext
                    continue
                }
            } else {
                context = null
            }
            owner = context as ActivityResultRegistryOwner?
            break
        }
    } else {
        composer.startReplaceGroup(1006589303)
    }
    composer.endReplaceGroup()
    if (owner == null) {
        throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    }
    // The owner must be a HostActivity; any other ActivityResultRegistryOwner fails this cast with
    // ClassCastException.
    val activity = owner as HostActivity
    // Holder and launcher are created once and kept for the life of this call site. The launcher
    // keeps pointing at the same holder even when the registration underneath is replaced.
    var holderValue = composer.rememberedValue()
    val empty = Composer.Empty
    if (holderValue === empty) {
        holderValue = LauncherHolder()
        composer.updateRememberedValue(holderValue)
    }
    val holder = holderValue as LauncherHolder
    var launcherValue = composer.rememberedValue()
    if (launcherValue === empty) {
        launcherValue = ManagedLauncher(holder)
        composer.updateRememberedValue(launcherValue)
    }
    val launcher = launcherValue as ManagedActivityResultLauncher<Any?, Any?>
    val holderChanged = composer.changedInstance(holder)
    val registry = activity.resultRegistry
    // The registration is rebuilt when the registry, holder, key, contract or callback holder
    // changes; on the first composition the slot is Empty, which also forces creation.
    val registrationInvalid = composer.changedInstance(registry) or holderChanged or composer.changed(key) or
        composer.changedInstance(contract) or composer.changed(currentOnResult)
    var registrationValue = composer.rememberedValue()
    if (registrationInvalid || registrationValue === empty) {
        registrationValue = LauncherRegistration(holder, registry, key, contract, currentOnResult, 4)
        composer.updateRememberedValue(registrationValue)
    }
    val registration = registrationValue as (Any?) -> Any?
    val effectInvalid = composer.changed(registry) or composer.changed(key) or composer.changed(contract)
    val effectValue = composer.rememberedValue()
    if (effectInvalid || effectValue === empty) {
        composer.updateRememberedValue(DisposableEffectHandle(registration))
    }
    return launcher
}

/**
 * Grows or reshapes the rectangle in place to the axis-aligned bounds of itself rotated by the
 * given degrees around its centre. Multiples of 180 degrees, including 0 and negative values,
 * leave it unchanged.
 */
fun RectF.rotateBounds(degrees: Float) {
    if (degrees % 180.0f != 0.0f) {
        // General angle: the bounding box of a rotated w×h box is |h·sin|+|w·cos| wide and
        // |h·cos|+|w·sin| tall. For example, 100×50 at 30° gives about 111.6 wide and 93.3 tall,
        // centred where the original was.
        if (degrees % 90.0f != 0.0f) {
            val radians = Math.toRadians(degrees.toDouble())
            val sin = Math.sin(radians)
            val cos = Math.cos(radians)
            val rotatedWidth = Math.abs(height() * sin) + Math.abs(width() * cos)
            val rotatedHeight = Math.abs(height() * cos) + Math.abs(width() * sin)
            val halfWidth = rotatedWidth / 2.0
            val halfHeight = rotatedHeight / 2.0
            // All four arguments are evaluated before set runs, so each reads the original centre
            // and not a half-updated one.
            setBounds(centerX() - halfWidth, centerY() - halfHeight, centerX() + halfWidth, centerY() + halfHeight)
            return
        }
        // A quarter turn swaps width and height
        if (width() != height()) {
            setBounds(
                centerX() - height() / 2f,
                centerY() - width() / 2f,
                centerX() + height() / 2f,
                centerY() + width() / 2f,
            )
            return
        }
    }
}

/**
 * Accepts any Number so the double results of the rotation maths can be passed without explicit
 * casts; each value is narrowed to Float.
 */
fun RectF.setBounds(left: Number, top: Number, right: Number, bottom: Number) {
    set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

/**
 * Sets the distance from the view's top to the first baseline. Negative heights throw
 * IllegalArgumentException. On API 28 and later the platform setter is used; earlier, top padding
 * is adjusted instead.
 */
fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
    if (height < 0) {
        throw IllegalArgumentException()
    }
    if (Build.VERSION.SDK_INT >= 28) {
        Api28Text.setFirstBaselineToTopHeight(view, height)
        return
    }
    val fontMetricsInt = view.paint.fontMetricsInt
    // With font padding the outer top metric is used, otherwise the ascent; both are negative
    // offsets above the baseline.
    val top = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
    // Padding becomes height + top, i.e. height minus the font's own space above the baseline. For
    // example, height 40 with top −30 gives padding 10. Heights that do not exceed that space
    // leave the padding as it was.
    if (height > Math.abs(top)) {
        view.setPadding(view.paddingLeft, height + top, view.paddingRight, view.paddingBottom)
    }
}

/**
 * Sets the distance from the last baseline to the view's bottom through bottom padding, on every
 * API level. Negative heights throw.
 */
fun setLastBaselineToBottomHeight(view: TextView, height: Int) {
    if (height < 0) {
        throw IllegalArgumentException()
    }
    val fontMetricsInt = view.paint.fontMetricsInt
    val bottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
    // bottom or descent is positive below the baseline, so padding = height − bottom. For example,
    // height 20 with descent 8 gives 12; a height not above the descent changes nothing.
    if (height > Math.abs(bottom)) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, height - bottom)
    }
}

/**
 * Makes each line exactly lineHeight pixels tall by adding the difference from the font's
 * recommended line spacing as extra spacing with multiplier 1.
 */
fun setLineHeight(view: TextView, lineHeight: Int) {
    if (lineHeight < 0) {
        throw IllegalArgumentException()
    }
    val fontHeight = view.paint.getFontMetricsInt(null)
    // The added amount may be negative when lineHeight is below the font height. For example, 24
    // against a font height of 19 adds 5 pixels; equal values leave spacing untouched.
    if (lineHeight != fontHeight) {
        view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
    }
}

/**
 * Serialises a crash report as formatted JSON and writes it to the file, replacing any content, in
 * UTF-8 by Kotlin's writeText default.
 */
@Throws(IOException::class, JSONException::class)
fun writeReportToFile(report: CrashReportData, file: File) {
    val text: String
    try {
        text = StringFormat.JSON.toFormattedString(report, emptyList(), "", "", false)
    } catch (e: JSONException) {
        throw e
    } catch (e: Exception) {
        throw JSONException(e.message)
    }
    file.writeText(text)
}

/**
 * Shifts all four edges by the same amounts, keeping width and height.
 */
fun RectF.offsetBy(dx: Float, dy: Float) {
    left += dx
    top += dy
    right += dx
    bottom += dy
}

/**
 * Card showing the running timer with its idle minutes. The dirty mask has one three-bit slot per
 * parameter; a slot is recomputed only when the caller's changed bits leave it unknown.
 */
fun TimerCard(
    timerState: TimerUiState,
    currentTimeMillis: Long,
    fromHistory: Boolean,
    onChangeAddIdleMinutes: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(557683004)
    var dirty = (if (composer.changedInstance(timerState)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(currentTimeMillis)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(fromHistory)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onChangeAddIdleMinutes)) 2048 else 1024)
    }
    // Skips only when every parameter slot reports unchanged, no forced recomposition bit is set
    // and the composer allows skipping.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val isActive = timerState.isActive
        // Idle minutes, rounded with a 900 ms margin
        val idleMinutes = (currentTimeMillis - timerState.startTime + 900L)
            .toDuration(DurationUnit.MILLISECONDS)
            .toLong(DurationUnit.MINUTES)
        Cards.card(
            androidx.compose.foundation.layout.c_2.v(Modifier, 3),
            null,
            null,
            null,
            ComposableLambdas.rememberComposableLambda(
                394875438,
                TimerCardContent(isActive, idleMinutes, timerState, fromHistory, onChangeAddIdleMinutes),
                composer,
            ),
            composer,
            196614,
            30,
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda captures the original changed value, not dirty, so a scoped
        // recomposition re-evaluates every parameter.
        restartScope.updateScope(TimerCardRestart(timerState, currentTimeMillis, fromHistory, onChangeAddIdleMinutes, changed))
    }
}

/**
 * Scrollable column with a title, the timer card, the history summary and a notes card, spaced 16
 * apart and aligned to the start.
 */
fun TimerContent(
    timerState: TimerUiState,
    historyUiState: HistoryUiState,
    currentTimeMillis: Long,
    fromHistory: Boolean,
    onChangeAddIdleMinutes: (Boolean) -> Unit,
    notes: String,
    onNotesChanged: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1233781111)
    var dirty = (if (composer.changedInstance(timerState)) 4 else 2) or changed or
        (if (composer.changedInstance(historyUiState)) 32 else 16) or
        (if (composer.changed(currentTimeMillis)) 256 else 128)
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(fromHistory)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onChangeAddIdleMinutes)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(notes)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNotesChanged)) 1048576 else 524288)
    }
    // The skip test covers all seven parameter slots; any slot marked changed or uncertain forces
    // the body to run.
    if ((0x92493 and dirty) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val scrollModifier = Modifier.verticalScroll(ComposeHelpers.rememberScrollState(composer))
        val spacing = 16f
        val paddedModifier = androidx.compose.foundation.layout.b_2.j(scrollModifier, spacing)
        val verticalAlignment = Alignment.Top
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(
            SpacedArrangement(spacing, false, AlignmentAdapter(verticalAlignment, 0)),
            Alignment.Start,
            composer,
            54,
        )
        // Emits the column's layout node by hand. It reuses the existing node unless inserting,
        // then sets measure policy, composition locals, key hash (only when new or different) and
        // modifier. The endNode call further down closes it and must stay after all children.
        val keyHash = composer.compoundKeyHash
        val localsMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(paddedModifier)
        val factory = ComposeUiNodeOps.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(composer, ComposeUiNodeOps.setMeasurePolicy, measurePolicy)
        Effects.setNodeValue(composer, ComposeUiNodeOps.setCompositionLocalMap, localsMap)
        val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            f_2.t(keyHash, composer, keyHash, setKeyHash)
        }
        Effects.setNodeValue(composer, ComposeUiNodeOps.setModifier, materialized)
        val title: String
        // The two branches use separate replace groups, so switching timer type swaps in the other
        // string resource without mixing their slots.
        if (ResultContract.isBreak(timerState.timerType)) {
            composer.startReplaceGroup(1321434681)
            title = StringResources.stringResource(composer, 2131755202)
        } else {
            composer.startReplaceGroup(1321436283)
            title = StringResources.stringResource(composer, 2131755230)
        }
        composer.endReplaceGroup()
        Texts.text(
            title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            composer.consume(TypographyLocals.localTypography).titleLarge,
            composer, 0, 0, 65534,
        )
        // Child slots are realigned to the child's parameter order. timerState keeps slot 0, while
        // shifting right by three moves currentTimeMillis, fromHistory and the callback from slots
        // 2–4 to TimerCard's slots 1–3. The same shift places historyUiState's slot 1 into
        // HistorySummary's slot 0.
        val shifted = dirty shr 3
        TimerCard(
            timerState, currentTimeMillis, fromHistory, onChangeAddIdleMinutes, composer,
            (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
        )
        HistorySummary(historyUiState, composer, shifted and 0xe)
        Cards.card(
            null,
            null,
            null,
            null,
            ComposableLambdas.rememberComposableLambda(
                2128569183,
                NotesCardContent(historyUiState, notes, onNotesChanged),
                composer,
            ),
            composer,
            196608,
            31,
        )
        composer.endNode()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(TimerContentRestart(
            timerState, historyUiState, currentTimeMillis, fromHistory, onChangeAddIdleMinutes, notes, onNotesChanged, changed,
        ))
    }
}

/**
 * Entry composable for the timer screen. It resolves the TimerManager, keeps an elapsed-time state
 * alive with a ticker effect and hands the current value to TimerContent.
 */
fun TimerScreen(
    timerUiState: TimerUiState,
    historyUiState: HistoryUiState,
    fromHistory: Boolean,
    onChangeAddIdleMinutes: (Boolean) -> Unit,
    notes: String,
    onNotesChanged: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-804376865)
    val dirty = changed or (if (composer.changedInstance(timerUiState)) 4 else 2) or
        (if (composer.changedInstance(historyUiState)) 32 else 16) or
        (if (composer.changed(fromHistory)) 256 else 128) or
        (if (composer.changedInstance(onChangeAddIdleMinutes)) 2048 else 1024) or
        (if (composer.changed(notes)) 16384 else 8192) or
        (if (composer.changedInstance(onNotesChanged)) 131072 else 65536)
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The TimerManager is fetched from the current Koin scope and remembered, so it is looked
        // up again only when that scope changes.
        composer.startReplaceableGroup(414512006)
        val koinScope = KoinScopes.currentScope(composer)
        composer.startReplaceableGroup(855638487)
        val managerInvalid = composer.changed(null) or composer.changed(koinScope) or composer.changed(null)
        var managerValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (managerInvalid || managerValue === empty) {
            managerValue = koinScope.get(TimerManager::class, null, null)
            composer.updateRememberedValue(managerValue)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val timerManager = managerValue as TimerManager
        // Collecting the lifecycle's state flow makes the screen recompose on each lifecycle
        // transition.
        val lifecycleStateFlow = composer.consume(LocalLifecycleOwner).lifecycle.currentStateFlow
        val lifecycleState = Effects.collectStateFlow(lifecycleStateFlow, composer).value
        composer.startReplaceGroup(-1920787875)
        // The elapsed time is reset whenever the lifecycle state changes
        val lifecycleChanged = composer.changed(lifecycleState)
        var elapsedValue = composer.rememberedValue()
        // Each new lifecycle state creates a fresh MutableLongState seeded with elapsedRealtime,
        // instead of reusing the old one.
        if (lifecycleChanged || elapsedValue === empty) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val newState = mutableLongStateOf(elapsedRealtime)
            composer.updateRememberedValue(newState)
            elapsedValue = newState
        }
        val elapsedState = elapsedValue as MutableLongState
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1920784464)
        // The ticker lambda is rebuilt when the state object or manager changes. The launched
        // effect is keyed on the state object, so a new state from a lifecycle change restarts the
        // ticker.
        val tickerInvalid = composer.changed(elapsedState) or composer.changedInstance(timerManager)
        var tickerValue = composer.rememberedValue()
        if (tickerInvalid || tickerValue === empty) {
            tickerValue = ElapsedTimeTicker(timerManager, elapsedState, null)
            composer.updateRememberedValue(tickerValue)
        }
        val ticker = tickerValue as (Any?, Any?) -> Any?
        composer.endReplaceGroup()
        Effects.launchedEffect(composer, ticker, elapsedState)
        // Reading longValue here subscribes this scope, so every tick recomposes TimerContent with
        // the new time.
        val elapsedMillis = elapsedState.longValue
        // Shifting left by three moves fromHistory, the callback, notes and onNotesChanged from
        // slots 2–5 to TimerContent's slots 3–6. timerState and historyUiState keep slots 0–1, and
        // currentTimeMillis gets no bits, so TimerContent checks it itself.
        val shifted = dirty shl 3
        TimerContent(
            timerUiState, historyUiState, elapsedMillis, fromHistory, onChangeAddIdleMinutes, notes, onNotesChanged, composer,
            (shifted and 0x380000) or ((dirty and 0x7e) or (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted)),
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(TimerScreenRestart(
            timerUiState, historyUiState, fromHistory, onChangeAddIdleMinutes, notes, onNotesChanged, changed,
        ))
    }
}

/**
 * Modal bottom sheet for a finished timer stage. It holds saved reset and notes state and builds
 * the dismiss and hide actions from the given callbacks.
 */
fun TimerBottomSheet(
    viewModel: TimerSheetViewModel?,
    timerUiState: TimerUiState,
    onNext: (Boolean) -> Unit,
    onReset: (Boolean) -> Unit,
    onUpdateNotes: (String) -> Unit,
    onHideSheet: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1856520240)
    // The view-model slot is always marked unchanged (2), so only the other five parameters can
    // force the body to run.
    val dirty = changed or 2 or (if (composer.changedInstance(timerUiState)) 32 else 16) or
        (if (composer.changedInstance(onNext)) 256 else 128) or
        (if (composer.changedInstance(onReset)) 2048 else 1024) or
        (if (composer.changedInstance(onUpdateNotes)) 16384 else 8192) or
        (if (composer.changedInstance(onHideSheet)) 131072 else 65536)
    var sheetViewModel = viewModel
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val defaultsDirty: Int
        // A restart with valid defaults keeps the view model that was passed in. In every other
        // case it is resolved from the ViewModelStoreOwner through Koin, replacing the argument.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            defaultsDirty = dirty and 0xe.inv()
        } else {
            composer.startReplaceableGroup(-1614864554)
            val storeOwner = ViewModelOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = defaultExtras(storeOwner)
            val koinScope = KoinScopes.currentScope(composer)
            val resolved = resolveViewModel(
                TimerSheetViewModel::class, storeOwner.viewModelStore, extras = extras, scope = koinScope,
            )
            composer.endReplaceGroup()
            sheetViewModel = resolved
            defaultsDirty = dirty and 0xe.inv()
        }
        composer.endDefaults()
        val uiState = FlowStates.collectAsState(sheetViewModel!!.uiState, composer)
        val rememberedScope = composer.rememberedValue()
        val empty = Composer.Empty
        // The coroutine scope is tied to the composition, so work launched from the hide action is
        // cancelled when this sheet leaves the composition.
        val coroutineScope = ((if (rememberedScope === empty) {
            f_2.i(Effects.createCompositionScope(EmptyCoroutineContext, composer), composer)
        } else {
            rememberedScope
        }) as RememberObserver).scope
        val sheetState = BottomSheets.rememberSheetState(6, 2, composer)
        composer.startReplaceGroup(-634412127)
        val hideChanged = composer.changedInstance(coroutineScope) or composer.changed(sheetState)
        val hideSheetBits = defaultsDirty and 0x70000
        // 131072 is the "changed" value of onHideSheet's slot, so a new hide callback rebuilds the
        // action even when scope and sheet state are the same.
        val hideInvalid = hideChanged or (hideSheetBits == 131072)
        var hideValue = composer.rememberedValue()
        if (hideInvalid || hideValue === empty) {
            hideValue = HideSheetAction(coroutineScope, sheetState, onHideSheet, 5)
            composer.updateRememberedValue(hideValue)
        }
        val hideSheet = hideValue as () -> Unit
        composer.endReplaceGroup()
        val noInputs = arrayOf<Any?>()
        composer.startReplaceGroup(-634404554)
        val stateChanged = composer.changedInstance(timerUiState)
        var detailsInitValue = composer.rememberedValue()
        // The init lambda is refreshed with each new timerUiState, but rememberSaveable has no
        // inputs here. Only the value from the first composition, or the restored one, is ever
        // used.
        if (stateChanged || detailsInitValue === empty) {
            detailsInitValue = StateLambda(15, timerUiState)
            composer.updateRememberedValue(detailsInitValue)
        }
        val detailsInit = detailsInitValue as () -> Any?
        composer.endReplaceGroup()
        val showDetails = SaveableHelpers.rememberSaveable(noInputs, null, detailsInit, composer, 0, 6) as Boolean
        val resetInputs = arrayOf<Any?>()
        composer.startReplaceGroup(-634402067)
        var resetInitValue = composer.rememberedValue()
        if (resetInitValue === empty) {
            resetInitValue = StateFactory(1)
            composer.updateRememberedValue(resetInitValue)
        }
        val resetInit = resetInitValue as () -> Any?
        composer.endReplaceGroup()
        // Reset and notes states live in rememberSaveable, so they survive configuration changes
        // while the sheet is open.
        val resetState = SaveableHelpers.rememberSaveable(resetInputs, null, resetInit, composer, 3072, 6) as MutableState<Any?>
        val notesInputs = arrayOf<Any?>()
        composer.startReplaceGroup(-634400150)
        var notesInitValue = composer.rememberedValue()
        if (notesInitValue === empty) {
            notesInitValue = StateFactory(2)
            composer.updateRememberedValue(notesInitValue)
        }
        val notesInit = notesInitValue as () -> Any?
        composer.endReplaceGroup()
        val notesState = SaveableHelpers.rememberSaveable(notesInputs, null, notesInit, composer, 3072, 6) as MutableState<Any?>
        composer.startReplaceGroup(-634397730)
        // The dismiss handler is rebuilt when onUpdateNotes (slot 4), onReset (slot 3), either
        // saved state or onHideSheet changes. It always captures the current reset and notes
        // holders.
        val dismissInvalid = ((defaultsDirty and 0xe000) == 16384) or
            (((defaultsDirty and 0x1c00) == 2048) or composer.changed(resetState)) or
            composer.changed(notesState) or
            (hideSheetBits == 131072)
        var dismissValue = composer.rememberedValue()
        if (dismissInvalid || dismissValue === empty) {
            dismissValue = SheetDismissHandler(onReset, onUpdateNotes, onHideSheet, resetState, notesState, 0)
            composer.updateRememberedValue(dismissValue)
        }
        val onDismiss = dismissValue as () -> Unit
        composer.endReplaceGroup()
        BottomSheets.modalBottomSheet(
            onDismiss,
            null,
            sheetState,
            0.0f,
            null,
            0L,
            0L,
            0.0f,
            0L,
            ComposableLambdas.rememberComposableLambda(
                -567365619,
                SheetHeaderContent(showDetails, onReset, resetState, onUpdateNotes, notesState, hideSheet, onNext),
                composer,
            ),
            null,
            null,
            ComposableLambdas.rememberComposableLambda(
                943108813,
                TimerSheetBody(timerUiState, resetState, notesState, uiState, 1),
                composer,
            ),
            composer,
            805306368,
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(TimerBottomSheetRestart(
            sheetViewModel, timerUiState, onNext, onReset, onUpdateNotes, onHideSheet, changed,
        ))
    }
}

/**
 * Card summarising history counts. When both primaryCount and secondaryCount are zero or less,
 * nothing is emitted.
 */
fun HistorySummary(
    historyUiState: HistoryUiState,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1452619789)
    // When the caller already knows the slot's state (changed bits set), no comparison is made;
    // otherwise the instance is compared.
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(historyUiState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else if (historyUiState.primaryCount > 0L || historyUiState.secondaryCount > 0L) {
        Cards.card(
            androidx.compose.foundation.layout.b_2.l(
                androidx.compose.foundation.layout.c_2.v(Modifier, 3), 0.0f, 0.0f, 3,
            ),
            null,
            null,
            null,
            ComposableLambdas.rememberComposableLambda(455321370, HistorySummaryContent(0, historyUiState), composer),
            composer,
            196614,
            30,
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(HistorySummaryRestart(historyUiState, changed))
    }
}

/**
 * List item with a headline built from the title and items, and a trailing part drawn with the
 * given colour and icon.
 */
fun TitledList(
    title: String,
    items: List<*>,
    icon: ImageVector?,
    textColor: Long,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1562455888)
    if (((changed or (if (composer.changed(title)) 4 else 2) or
            (if (composer.changedInstance(items)) 32 else 16) or
            (if (composer.changed(icon)) 256 else 128) or
            (if (composer.changed(textColor)) 2048 else 1024)) and 0x493) == 1170 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        // The trailing content also gets a 38% alpha version of textColor, for dimmed elements
        // next to the full-colour ones.
        val dimmedColor = ColorOps.withAlpha(0.38f, textColor)
        val paddedModifier = androidx.compose.foundation.layout.b_2.l(Modifier, 16f, 0.0f, 2)
        ListItems.listItem(
            ComposableLambdas.rememberComposableLambda(990939310, ListHeadlineContent(1, title, items), composer),
            paddedModifier,
            null,
            ComposableLambdas.rememberComposableLambda(
                -98805838,
                TitledListTrailing(dimmedColor, icon, title, textColor),
                composer,
            ),
            null,
            null,
            0.0f,
            0.0f,
            composer,
            24630,
            492,
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(TitledListRestart(title, items, icon, textColor, changed))
    }
}

/**
 * Purchase screen. It shows a progress indicator until product details, an Activity and a one-time
 * offer are all present, then shows the purchase layout with the formatted price.
 */
fun PremiumScreen(
    viewModel: GoogleBilling?,
    onNavigateBack: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(475530113)
    val dirty = changed or 2 or (if (composer.changedInstance(onNavigateBack)) 32 else 16)
    var billing = viewModel
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val empty = Composer.Empty
        var offer: PriceOffer? = null
        // Same defaults rule as the bottom sheet: a restart with valid defaults keeps the passed
        // billing instance, otherwise it comes from Koin and is remembered per scope.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(414512006)
            val koinScope = KoinScopes.currentScope(composer)
            composer.startReplaceableGroup(855638487)
            val billingInvalid = composer.changed(null) or composer.changed(koinScope) or composer.changed(null)
            var billingValue = composer.rememberedValue()
            if (billingInvalid || billingValue === empty) {
                billingValue = koinScope.get(GoogleBilling::class, null, null)
                composer.updateRememberedValue(billingValue)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            billing = billingValue as GoogleBilling
        }
        val defaultsDirty = dirty and 0xe.inv()
        composer.endDefaults()
        val currentBilling = billing!!
        val activity = composer.consume(LocalActivity) as Activity?
        val productState = FlowStates.collectAsState(currentBilling.productDetails, composer)
        val ownedState = FlowStates.collectAsStateWithInitial(currentBilling.isOwned, false, composer, 48)
        // Both flags start as false until their flows emit. The back callback is called directly
        // during composition, so it runs on each recomposition while either flag is true.
        if (FlowStates.collectAsStateWithInitial(currentBilling.isPurchased, false, composer, 48).value as Boolean ||
            ownedState.value as Boolean
        ) {
            onNavigateBack()
        }
        val product = productState.value as ProductInfo?
        if (product != null) {
            offer = product.oneTimeOffer()
        }
        if (product != null && activity != null && offer != null) {
            composer.startReplaceGroup(-758071798)
            val price: String = offer.formattedPrice
            composer.startReplaceGroup(1083928376)
            // The click action is rebuilt when billing or the Activity instance changes, for
            // example after the Activity is recreated.
            val clickInvalid = composer.changedInstance(currentBilling) or composer.changedInstance(activity)
            var clickValue = composer.rememberedValue()
            if (clickInvalid || clickValue === empty) {
                clickValue = PurchaseClick(5, currentBilling, activity)
                composer.updateRememberedValue(clickValue)
            }
            val onClick = clickValue as () -> Unit
            composer.endReplaceGroup()
            // onNavigateBack's bits are moved from slot 1 to PurchaseButton's slot 0.
            PurchaseButton(onNavigateBack, price, onClick, composer, (defaultsDirty shr 3) and 0xe)
            composer.endReplaceGroup()
        } else {
            // Product details are not loaded yet: show a progress indicator
            composer.startReplaceGroup(-758235292)
            val fillModifier = Modifier.fillMaxSize(1.0f)
            val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
            val keyHash = composer.compoundKeyHash
            val localsMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(fillModifier)
            val factory = ComposeUiNodeOps.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Effects.setNodeValue(composer, ComposeUiNodeOps.setMeasurePolicy, measurePolicy)
            Effects.setNodeValue(composer, ComposeUiNodeOps.setCompositionLocalMap, localsMap)
            val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                f_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            Effects.setNodeValue(composer, ComposeUiNodeOps.setModifier, materialized)
            ProgressIndicators.circularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            composer.endNode()
            composer.endReplaceGroup()
        }
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(PremiumScreenRestart(changed, 1, billing, onNavigateBack))
    }
}

/**
 * Scaffold for the purchase screen. One scroll state is shared by the top bar, the bottom bar with
 * price and purchase action, and the body.
 */
fun PurchaseButton(
    onNavigateBack: () -> Unit,
    price: String,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1002989351)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onNavigateBack)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(price)) 32 else 16)
    }
    // The skip test covers the three parameter slots; a known changed bit from the caller skips
    // the comparison for that slot.
    if (((if ((changed and 0x180) == 0) {
            dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        } else {
            dirty
        }) and 0x93) == 146 && composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        val scrollState = ComposeHelpers.rememberScrollState(composer)
        val primaryColor = composer.consume(ColorSchemeLocals.localColorScheme).primary
        Scaffolds.scaffold(
            null,
            ComposableLambdas.rememberComposableLambda(-1970609949, PremiumTopBar(scrollState, onNavigateBack), composer),
            ComposableLambdas.rememberComposableLambda(2109528194, PremiumBottomBar(scrollState, price, onClick, 0), composer),
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposableLambdas.rememberComposableLambda(1516320760, PremiumBody(scrollState, primaryColor), composer),
            composer,
            805306800,
            505,
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(PurchaseButtonRestart(onNavigateBack, price, onClick, changed))
    }
}

/**
 * Drives the overlay's vertical offset animation from a launched effect. The remembered state
 * holder starts at null and is handed to the effect on each rebuild.
 */
fun AnimatedTimerOverlay(
    show: Boolean,
    isStarted: Boolean,
    targetOffset: Float,
    yOffset: Animatable<*, *>,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(311975259)
    val dirty = changed or (if (composer.changed(show)) 4 else 2) or
        (if (composer.changed(isStarted)) 32 else 16) or
        (if (composer.changed(targetOffset)) 256 else 128) or
        (if (composer.changedInstance(yOffset)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val rememberedScope = composer.rememberedValue()
        val empty = Composer.Empty
        val coroutineScope = ((if (rememberedScope === empty) {
            f_2.i(Effects.createCompositionScope(EmptyCoroutineContext, composer), composer)
        } else {
            rememberedScope
        }) as RememberObserver).scope
        composer.startReplaceGroup(1185426974)
        var lastValue = composer.rememberedValue()
        if (lastValue === empty) {
            lastValue = mutableStateOf(null, structuralEqualityPolicy())
            composer.updateRememberedValue(lastValue)
        }
        val lastState = lastValue as MutableState<Any?>
        composer.endReplaceGroup()
        val configuration = composer.consume(LocalConfiguration)
        // The effect is keyed only on show && isStarted, so a running effect restarts when that
        // combined value flips.
        val effectKey: Boolean = show && isStarted
        composer.startReplaceGroup(1185432139)
        // The effect lambda is rebuilt when show (slot 0), isStarted (slot 1), targetOffset (slot
        // 2) or yOffset (slot 3) change, or when the coroutine scope or configuration instance
        // changes.
        val inputsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
            composer.changedInstance(coroutineScope) or composer.changedInstance(configuration) or
            ((dirty and 0x380) == 256)
        val effectInvalid = (((dirty and 0x1c00) == 2048) || composer.changedInstance(yOffset)) or inputsChanged
        var effectValue = composer.rememberedValue()
        if (effectInvalid || effectValue === empty) {
            val offsetEffect = OverlayOffsetEffect(show, isStarted, coroutineScope, yOffset, configuration, targetOffset, lastState, null)
            composer.updateRememberedValue(offsetEffect)
            effectValue = offsetEffect
        }
        val effect = effectValue as (Any?, Any?) -> Any?
        composer.endReplaceGroup()
        Effects.launchedEffect(composer, effect, effectKey)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(OverlayRestart(show, isStarted, targetOffset, yOffset, changed))
    }
}

/**
 * Layout node using ContainerMeasurePolicy with the given modifier, emitted with the same
 * reuse-or-create node sequence as the column above. The content lambda is its only child.
 */
fun ThemedBackground(
    modifier: Modifier,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-2105228848)
    // Only the modifier is compared. The content lambda takes no part in the skip decision.
    if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val measurePolicy = ContainerMeasurePolicy.INSTANCE
        val keyHash = composer.compoundKeyHash
        val localsMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val factory = ComposeUiNodeOps.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(composer, ComposeUiNodeOps.setMeasurePolicy, measurePolicy)
        Effects.setNodeValue(composer, ComposeUiNodeOps.setCompositionLocalMap, localsMap)
        val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            f_2.t(keyHash, composer, keyHash, setKeyHash)
        }
        Effects.setNodeValue(composer, ComposeUiNodeOps.setModifier, materialized)
        f_2.u(6, content, composer, true)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ContainerRestart(modifier, content, changed))
    }
}

/**
 * Tells whether a root-relative pointer position falls inside the node's measured bounds, edges
 * included. A detached node or coordinator always gives false.
 */
fun isPointerInBounds(node: DelegatableNode, position: Long): Boolean {
    if ((node as Modifier.Node).node.isAttached) {
        val coordinator = NodeLookup.requireLayoutNode(node).nodes.outerCoordinator as LayoutCoordinates
        if (coordinator.tail.isAttached) {
            // The size packs the width in the high and the height in the low 32 bits
            val size = coordinator.measuredSize
            // The layout's origin is mapped to root coordinates, then the packed width and height
            // give the right and bottom edges. For example, origin (10, 20) with size 100×50
            // accepts x in 10..110 and y in 20..70.
            val topLeft = coordinator.localToRoot(0L)
            val left = Offsets.x(topLeft)
            val top = Offsets.y(topLeft)
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = Offsets.x(position)
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Offsets.y(position)
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Folds entries under 5% of the total into one extra entry while keeping every original key in
 * insertion order. Empty input or a zero total returns the input map itself.
 */
fun groupSmallEntries(data: Map<String, Long>): Map<String, Long> {
    if (!data.isEmpty()) {
        var total = 0L
        for (value in data.values) {
            total += value
        }
        if (total != 0L) {
            // Entries below 5% of the total are grouped together
            val smallEntries = LinkedHashMap<String, Long>()
            for (entry in data.entries) {
                if (entry.value.toDouble() / total < 0.05) {
                    smallEntries[entry.key] = entry.value
                }
            }
            val smallKeys = smallEntries.keys
            // A new map is built when any small entry exists or when there are more than eight
            // entries. With more than eight entries and no small ones, the result is a copy with
            // no extra entry.
            if (!smallKeys.isEmpty() || data.size > 8) {
                val grouped = LinkedHashMap<String, Long>(data.size + 1)
                var others = 0L
                for (entry in data.entries) {
                    val key = entry.key
                    val value = entry.value
                    // Small keys stay in the map with 0, and their sum goes to the extra entry.
                    // For example, {A=90, B=7, C=3} becomes {A=90, B=7, C=0,
                    // PRODUCTIVITY_OTHERS_LABEL=3}.
                    if (smallKeys.contains(key)) {
                        others += value
                        grouped[key] = 0L
                        continue
                    }
                    grouped[key] = value
                }
                if (others > 0L) {
                    grouped["PRODUCTIVITY_OTHERS_LABEL"] = others
                }
                return grouped
            }
        }
    }
    return data
}

/**
 * Suspends until the latest event has no pressed pointer. It returns at once if none is pressed
 * now.
 */
@Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
suspend fun awaitAllPointersUp(scope: AwaitPointerEventScope) {
    var event = scope.currentEvent
    // Keep waiting until no pointer is pressed any more
    while (event.changes.any { it.pressed }) {
        // Waiting on the Final pass lets the other handlers see each event before this loop checks
        // it again.
        event = scope.awaitPointerEvent(PointerEventPass.Final)
    }
}

/**
 * Runs the block inside a pointer-event scope, handing the caller's coroutine context along with
 * it.
 */
suspend fun runSuspendBlock(node: PointerInputScope, block: (Any?, Any?) -> Any?) {
    val context = coroutineContext
    node.awaitPointerEventScope(PointerScopeBlock(context, block, null))
}

/**
 * Wraps a Room invalidation flow for the given tables with a mapper. The table array is copied, so
 * later changes to the caller's array do not affect the flow.
 */
fun createFlowForTables(db: RoomDatabase, tables: Array<String>, mapper: (Any?) -> Any?): TableFlow {
    // buffer(-1) is Channel.CONFLATED: when the collector is slow, invalidations collapse to the
    // latest one.
    val flow = db.invalidationTracker.createFlow(Arrays.copyOf(tables, tables.size), true).buffer(-1)
    return TableFlow(flow, db, mapper)
}

/**
 * Maps weight and style to flags: 1 for bold (W600 or heavier), 2 for italic (style 1), 3 for
 * both, 0 otherwise.
 */
fun computeDirectionFlags(weight: FontWeight, style: Int): Int {
    val isBold = weight.compareTo(FontWeight.W600) >= 0
    val isItalic = style == 1
    if (isItalic && isBold) {
        return 3
    }
    if (isBold) {
        return 1
    }
    return if (isItalic) {
        2
    } else 0
}

/**
 * Horizontal adjustment for an ellipsized left-to-right line whose left edge is negative; every
 * other line gets 0.
 */
fun getEllipsisPaintOffset(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0f) {
        val lineStart = layout.getLineStart(line)
        // ellipsisWidth is the distance from the line's left edge to the ellipsis start plus the
        // width of the ellipsis glyph. For example, width 100, lineLeft −20, ellipsis start at x
        // 60 and a 10-wide glyph give 90. The result is 10 + 20 = 30, or 5 + 20 = 25 when centred.
        val ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val ellipsisWidth = paint.measureText("\u2026") + ellipsisStart
        val paragraphAlignment = layout.getParagraphAlignment(line)
        val lineOffset: Float
        val freeSpace: Float
        if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
            lineOffset = Math.abs(lineLeft)
            freeSpace = (layout.width - ellipsisWidth) / 2.0f
        } else {
            lineOffset = Math.abs(lineLeft)
            freeSpace = layout.width - ellipsisWidth
        }
        return freeSpace + lineOffset
    }
    return 0f
}

/**
 * Counterpart for ellipsized right-to-left lines whose right edge passes the layout width. The
 * result is negative or 0.
 */
fun getEllipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) > 0) {
        val paragraphDirection = layout.getParagraphDirection(line)
        if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
            val lineStart = layout.getLineStart(line)
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            // Example: width 100, lineRight 120, ellipsis start at 50 and a 10-wide glyph give
            // ellipsisWidth 80. The result is (100 − 120) − 20 = −40, or −30 when centred, since
            // the free space is halved.
            val ellipsizedWidth = layout.getLineRight(line) - primaryHorizontal
            val ellipsisWidth = paint.measureText("\u2026") + ellipsizedWidth
            val paragraphAlignment = layout.getParagraphAlignment(line)
            val overflow: Float
            val freeSpace: Float
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                overflow = layout.width - layout.getLineRight(line)
                freeSpace = (layout.width - ellipsisWidth) / 2.0f
            } else {
                overflow = layout.width - layout.getLineRight(line)
                freeSpace = layout.width - ellipsisWidth
            }
            return overflow - freeSpace
        }
    }
    return 0f
}

/**
 * Reads the platform's emoji consistency set by reflection. Any exception, including a missing
 * class or method on older releases, a null result or any element that is not an IntArray, yields
 * an empty set.
 */
fun loadEmojiConsistencySet(): Set<IntArray> {
    try {
        val obj = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null)
            ?: return Collections.emptySet()
        val set = obj as Set<*>
        for (item in set) {
            if (item !is IntArray) {
                return Collections.emptySet()
            }
        }
        return set as Set<IntArray>
    } catch (throwable: Throwable) {
        return Collections.emptySet()
    }
}

/**
 * Builds precomputed-text params matching the view. API 28 and later take them straight from the
 * platform. Earlier releases copy the paint and derive the direction heuristic here.
 */
fun createTextParams(textView: TextView): PrecomputedTextCompat.Params {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 28) {
        return PrecomputedTextCompat.Params(Api28Text.textMetricsParams(textView))
    }
    val textPaint = TextPaint(textView.paint)
    var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = textView.breakStrategy
    val hyphenationFrequency = textView.hyphenationFrequency
    // Password fields are always laid out left to right.
    if (textView.transformationMethod is PasswordTransformationMethod) {
        heuristic = TextDirectionHeuristics.LTR
    } else if (sdkInt >= 28 && (textView.inputType and 0xF) == 3) {
        val directionality = Character.getDirectionality(
            Api28Text.digitStrings(DecimalFormatSymbols.getInstance(textView.textLocale))[0].codePointAt(0),
        )
        heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
            directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        ) {
            TextDirectionHeuristics.LTR
        } else {
            TextDirectionHeuristics.RTL
        }
    } else {
        // textDirection values follow View's constants: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6
        // first-strong LTR, 7 first-strong RTL. Other values use first-strong RTL for an RTL
        // layout and keep first-strong LTR otherwise.
        val isRtl = textView.layoutDirection == 1
        when (textView.textDirection) {
            2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
            3 -> heuristic = TextDirectionHeuristics.LTR
            4 -> heuristic = TextDirectionHeuristics.RTL
            5 -> heuristic = TextDirectionHeuristics.LOCALE
            6 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> if (isRtl) {
                heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            }
        }
    }
    return TextParams(textPaint, heuristic, breakStrategy, hyphenationFrequency)
}

/**
 * Returns the five bits of n starting at bit x. For example, n 2912 with x 5 shifts to 91, and 91
 * and 31 gives 27.
 */
fun extractFiveBits(
    n: Int,
    x: Int,
): Int {
    return (n shr x) and 0x1F
}

/**
 * UTF-8 continuation bytes 0x80–0xBF are −128..−65 as signed bytes, so any byte above −65 begins a
 * character or is ASCII.
 */
fun isUtf8StartByte(b: Byte): Boolean {
    return b > -65
}

/**
 * Reads the night bits of uiMode (mask 0x30) and reports dark only for UI_MODE_NIGHT_YES (0x20).
 * Undefined or "no" counts as light.
 */
fun isDarkTheme(composer: Composer): Boolean {
    val configuration = composer.consume(LocalConfiguration)
    val nightMode = configuration.uiMode and 48
    return nightMode == 32
}

/**
 * Alternates characters, starting with first. first must be as long as second or one longer,
 * otherwise IllegalArgumentException is thrown. For example, "ace" and "bd" give "abcde".
 */
fun interleave(first: String, second: String): String {
    val lengthDifference = first.length - second.length
    if (lengthDifference < 0 || lengthDifference > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val sb = StringBuilder(first.length + second.length)
    for (index in 0 until first.length) {
        sb.append(first[index])
        if (second.length > index) {
            sb.append(second[index])
        }
    }
    return sb.toString()
}

/**
 * Subtracts a date period by adding its negation, split into whole years, remaining months and
 * days. For example, 14 months and 3 days becomes plus(−1 year, −2 months, −3 days).
 */
operator fun LocalDate.minus(period: DatePeriod): LocalDate {
    val days = period.days
    if (days != Int.MIN_VALUE && period.totalMonths() % 12 != Int.MIN_VALUE) {
        return plus(
            DatePeriod(-(period.totalMonths() / 12), -(period.totalMonths() % 12), -days),
        )
    }
    // Negating would overflow, so subtract each unit separately
    val years = period.totalMonths() / 12
    return DateArithmetic.minusUnits(
        DateArithmetic.minusUnits(
            DateArithmetic.minusUnits(this, years, DateTimeUnit.YEAR),
            period.totalMonths() % 12,
            DateTimeUnit.MONTH,
        ),
        days,
        DateTimeUnit.DAY,
    )
}

/**
 * Returns the keys whose status is neither skipped nor excluded and that pass the predicate, in
 * map iteration order.
 */
fun filterKeysByPredicate(
    map: Map<String, KeyStatus?>,
    predicate: (String) -> Boolean,
): ArrayList<String> {
    val filteredEntries = LinkedHashMap<String, KeyStatus?>()
    for (entry in map.entries) {
        val status = entry.value
        val skipped = status?.isSkipped
        // Each status must be non-null; a null value makes the non-null assertion throw
        // NullPointerException.
        if (!skipped!! && !status!!.isExcluded) {
            filteredEntries[entry.key] = entry.value
        }
    }
    val result = ArrayList<String>()
    for (key in filteredEntries.keys) {
        if (predicate(key)) {
            result.add(key)
        }
    }
    return result
}
