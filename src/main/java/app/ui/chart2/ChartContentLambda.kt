/*
 * Builds one of three composable bodies, chosen by `kind`, from a single set of captured values;
 * each body takes the Composer as p1 and the changed bitmask as p2. Kind 1 passes a modifier, the
 * theme's extraLarge shape and colour to S4_2.a, and uses a remembered kind-0 instance built from
 * the same title, header, footer and click callbacks as its content. Kind 0 emits a column node
 * holding the title text, the header lambda, and a row node with the footer lambda and two
 * buttons. Every other kind reuses the same fields with different types to build a cartesian chart
 * with remembered zoom state, layer, axes and marker. Each body skips itself when its parameters
 * are unchanged and the composer allows skipping.
 */
package app.ui.chart2

import C4.e
import C4.f
import C4.g
import C4.h

import F2.f

import F4.i

import J4.a

import Q.F
import Q.p
import Q.q

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import androidx.compose.ui.materialize
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.Zoom
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.Insets
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.patrykandpatrick.vico.core.common.component.ShapeComponent
import com.patrykandpatrick.vico.core.common.shape.CorneredShape
import com.patrykandpatrick.vico.core.common.shape.MarkerCorneredShape

import kotlin.jvm.internal.SpreadBuilder

import lambdas.ComposableLambdas
import layout.ColumnPolicies
import m0.a

import p2.x_2

import runtime.Effects
import uinode.ComposeUiNodeOps
import w3.e

import x.h0.h0_2

import material.ColorSchemeLocals
import Q.M2_2
import Q.S4_2
import Q.X3_2
import Q.d6
import material.Texts

import android.text.Layout

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

import x.f0_2
import x.h0_2

/**
 * The six captured values are untyped, and their meaning depends on kind. Each body casts them to
 * the types it needs, so a wrong combination of values and kind fails with a ClassCastException
 * inside invoke rather than at construction.
 */
class ChartContentLambda(
    val label: Any?,
    val header: Any?,
    val footer: Any?,
    val onPrimaryClick: Any?,
    val onSecondaryClick: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Follows the composable-lambda calling convention: p1 must be the Composer and p2 a Number
     * carrying the changed bits. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val baseModifier = Modifier
        val emptyValue = Composer.Empty
        val unit = Unit

        // Only 0 and 1 are matched explicitly. Any other value, not just 2, selects the chart
        // body.
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()

                // Bits 0 and 1 equal to 2 means no parameter changed; if the composer also allows
                // skipping, the whole body is skipped through skipToGroupEnd() and the previous output is kept.
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Column: title, header, a row with the footer and both buttons
                    val chartName = androidx.compose.foundation.layout.b_2.m(
                        baseModifier, 8.toFloat(), 24.toFloat(), 8.toFloat(), 8.toFloat()
                    )
                    // Column children are centred horizontally and stacked from the top. The
                    // measure policy is computed before the node starts because it is the first
                    // value set on the node after creation.
                    val columnAlignment = Alignment.CenterHorizontally
                    val rowMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, columnAlignment, composer, 48)

                    // The key hash and composition-local map are captured before
                    // startReusableNode, so they describe this call site. The modifier is
                    // materialized against the current locals, and all three are written into the
                    // node below.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(chartName)

                    // The same factory is used again for the inner row node, so both nodes are
                    // created the same way.
                    val nodeFactory = ComposeUiNodeOps.constructor
                    // Starts a reusable node: while inserting a new node is created from the
                    // factory, otherwise the existing one is reused, so the setters below must run
                    // in this order for both paths.
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    // The node values are written in a fixed order: measure policy, local map, key
                    // hash, modifier. Both the create path and the reuse path go through the same
                    // sequence.
                    val setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy
                    Effects.setNodeValue(composer, setMeasurePolicy, rowMeasurePolicy)

                    val setLocalMap = ComposeUiNodeOps.setCompositionLocalMap
                    Effects.setNodeValue(composer, setLocalMap, columnLocalMap)

                    val setCompositeKeyHash = ComposeUiNodeOps.setCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current hash. A reused node with an unchanged hash is left
                    // alone.
                    if (composer.inserting || !(composer.rememberedValue() == columnKeyHash)) {
                        com.skydoves.balloon.f_2.t(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }

                    val setModifier = ComposeUiNodeOps.setModifier
                    Effects.setNodeValue(composer, setModifier, rowModifier)

                    val titleModifier = androidx.compose.foundation.layout.b_2.n(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                        16.toFloat(),
                        0f,
                        0f,
                        20.toFloat(),
                        6
                    )
                    // Reading the style through consume ties this body to that composition local,
                    // so it recomposes when the local changes. The label field must be a String at
                    // this point.
                    val titleStyle = composer.consume(d6.a).titleMedium
                    Texts.text(
                        this.label as String,
                        titleModifier,
                        0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle,
                        composer,
                        48, 0, 65532
                    )

                    (this.header as ComposableLambda).invoke(composer, 0)

                    val dateModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.f(baseModifier, 40.toFloat()), 1.0f
                    )
                    // Start arrangement with Top alignment lays the footer and buttons out left to
                    // right. Their tops line up with the row's top.
                    val dateMeasurePolicy = f0_2.b(Arrangement.Start, Alignment.Top, composer, 0)

                    // These are read after the column node has started, so the row gets its own
                    // key hash and local map rather than the column's.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val dateModifier2 = composer.materialize(dateModifier)

                    // Same create-or-reuse sequence as the column node. The four setters after it
                    // must keep the same order so the reuse path matches the insert path.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    Effects.setNodeValue(composer, setMeasurePolicy, dateMeasurePolicy)
                    Effects.setNodeValue(composer, setLocalMap, rowLocalMap)

                    if (composer.inserting || !(composer.rememberedValue() == rowKeyHash)) {
                        com.skydoves.balloon.f_2.t(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }

                    Effects.setNodeValue(composer, setModifier, dateModifier2)

                    (this.footer as ComposableLambda).invoke(composer, 0)

                    x.b_2.a(composer, h0_2.a(baseModifier, 1.0f))
                    // Both buttons take their content from shared singleton lambdas, so the only
                    // difference between them is the click callback. Each callback field must hold
                    // a zero-argument function.
                    M2_2.l(
                        this.onPrimaryClick as () -> Any?,
                        null, false, null, null, null,
                        ChartContentSingletons.primaryButtonContent,
                        composer, 805306368, 510
                    )
                    M2_2.l(
                        this.onSecondaryClick as () -> Any?,
                        null, false, null, null, null,
                        ChartContentSingletons.secondaryButtonContent,
                        composer, 805306368, 510
                    )
                    // The first endNode closes the row and the second closes the column. Together
                    // they mirror the two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // Skipping leaves the node tree and remembered slots from the previous
                    // composition in place for this group.
                    composer.skipToGroupEnd()
                }

                return unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()

                // Same skip test as kind 0. When bits 0–1 equal 2, no parameter changed, and the
                // body runs only if the composer refuses skipping.
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The extraLarge value from this local is read twice: once as chartConfig and
                    // once as the background shape. Both therefore follow the same theme entry.
                    val shapesLocal = X3_2.a
                    val chartConfig = composer.consume(shapesLocal).extraLarge
                    val paddedModifier = androidx.compose.foundation.layout.b_2.f(
                        androidx.compose.foundation.layout.b_2.o(baseModifier, 1)
                    )
                    val backgroundShape = composer.consume(shapesLocal).extraLarge
                    // The background colour is the `p` field of the colour-scheme local. It is
                    // read through consume, so a theme change recomposes this body.
                    val modifier = androidx.compose.foundation.a_2.a(
                        paddedModifier,
                        composer.consume(ColorSchemeLocals.localColorScheme).p,
                        backgroundShape
                    )

                    // Casting here means wrong field types fail before the nested lambda is
                    // created.
                    val headerContent = this.header as ComposableLambda
                    val footerContent = this.footer as ComposableLambda
                    val primaryClick = this.onPrimaryClick as () -> Any?
                    val secondaryClick = this.onSecondaryClick as () -> Any?
                    val title = this.label as String

                    // The content is a new kind-0 instance carrying the same five values. It is
                    // passed through rememberComposableLambda under the fixed key 1169260998, so
                    // this call site keeps one lambda object across recompositions instead of
                    // handing S4_2.a a fresh one each time.
                    S4_2.a(modifier, chartConfig, 0L, 0L, 6, 0f, ComposableLambdas.rememberComposableLambda(1169260998, ChartContentLambda(
                        title,
                        headerContent,
                        footerContent,
                        primaryClick,
                        secondaryClick,
                        0
                    ), composer), composer, 12607488, 108)
                } else {
                    composer.skipToGroupEnd()
                }

                return unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()

                if ((changed and 3) != 2 || !composer.skipping) {
                    // In this branch label must be the caller's Modifier. It goes to c_2.f
                    // together with 200, and the result is the modifier handed to the chart.
                    val chartModifier = androidx.compose.foundation.layout.c_2.f(label as Modifier, 200.toFloat())

                    // Zoom state, remembered with a saver keyed on the zoom settings
                    composer.startReplaceGroup(-1712230867)
                    val zoomEnabled: Boolean
                    // 0xe is binary 1110, so 0xe and 1 is 0. This check always takes the else
                    // path, and zoomEnabled is false.
                    if ((0xe and 1) != 0) {
                        zoomEnabled = true
                    } else {
                        zoomEnabled = false
                    }
                    // 0xe and 2 is 2, which is nonzero. The remembered initial-zoom branch below
                    // therefore always runs, and initialZoom is never null here.
                    val initialZoomMask = 0xe and 2
                    val minZoom = Zoom.Content
                    val initialZoom: Zoom?
                    if (initialZoomMask != 0) {
                        // The initial zoom lives in its own replace group and is created only when
                        // the slot is still Composer.Empty. C4.n_2 receives Zoom.fixed(1.0f), and
                        // the same instance survives later recompositions.
                        composer.startReplaceGroup(-803757849)
                        var rememberedInitialZoom = composer.rememberedValue()
                        if (rememberedInitialZoom == emptyValue) {
                            val fixedZoom = Zoom.fixed(1.0f)
                            val zoom = C4.n_2(fixedZoom)
                            composer.updateRememberedValue(zoom)
                            rememberedInitialZoom = zoom
                        }
                        initialZoom = rememberedInitialZoom as Zoom
                        composer.endReplaceGroup()
                    } else {
                        initialZoom = null
                    }
                    // The maximum zoom is remembered the same way, from Zoom.fixed(10.0f), and is
                    // built once per slot.
                    composer.startReplaceGroup(-803754600)
                    var rememberedMaxZoom = composer.rememberedValue()
                    if (rememberedMaxZoom == emptyValue) {
                        val fixedZoom = Zoom.fixed(10.0f)
                        val zoom = C4.n_2(fixedZoom)
                        composer.updateRememberedValue(zoom)
                        rememberedMaxZoom = zoom
                    }
                    // The four zoom settings are collected as the keys that go to e5.a_2.c0
                    // together with the saver and factory built below.
                    val zoomKeys = arrayOfNulls<Any>(4)
                    val maxZoom = rememberedMaxZoom as Zoom
                    composer.endReplaceGroup()
                    zoomKeys[0] = zoomEnabled
                    zoomKeys[1] = initialZoom
                    zoomKeys[2] = minZoom
                    zoomKeys[3] = maxZoom
                    composer.startReplaceGroup(-803748612)
                    // (6 and 0xe) is 6, and 6 xor 6 is 0, so zoomEnabledFlags is 0. Also (6 and 6)
                    // is 6, not 4. The zoomEnabled term is therefore always false, and
                    // composer.changed(zoomEnabled) is never called because && short-circuits.
                    val zoomEnabledFlags = (6 and 0xe) xor 6
                    // The remaining checks are joined with a non-short-circuit `or`. Every
                    // changed() call runs on every composition, which keeps the number and order
                    // of slot reads the same each time.
                    val saverChanged = ((zoomEnabledFlags > 4 && composer.changed(zoomEnabled) || (6 and 6) == 4) or
                        composer.changed(initialZoom) or composer.changed(minZoom) or composer.changed(maxZoom))
                    var rememberedSaver = composer.rememberedValue()
                    if (saverChanged || rememberedSaver == emptyValue) {
                        // The saver is rebuilt whenever a zoom setting changes. w4.F_2 receives
                        // all four settings, and the result is paired with e3.d_2(23, 0) through
                        // c0.n_2.
                        val saveZoom = e3.d_2(23, 0.toByte())
                        val restoreZoom = w4.F_2(zoomEnabled, initialZoom, minZoom, maxZoom)
                        val zoomSaver = c0.n_2(saveZoom, restoreZoom)
                        composer.updateRememberedValue(zoomSaver)
                        rememberedSaver = zoomSaver
                    }
                    val zoomStateSaver = rememberedSaver as Saver<Any?, Any>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-803744199)
                    // Same test as for the saver, but using changedInstance, which compares by
                    // reference rather than by equals.
                    val factoryChanged = ((zoomEnabledFlags > 4 && composer.changed(zoomEnabled) || (6 and 6) == 4) or
                        composer.changedInstance(initialZoom) or composer.changedInstance(minZoom) or composer.changedInstance(maxZoom))
                    var rememberedFactory = composer.rememberedValue()
                    if (factoryChanged || rememberedFactory == emptyValue) {
                        rememberedFactory = w4.H_2(0, initialZoom, maxZoom, zoomEnabled)
                        composer.updateRememberedValue(rememberedFactory)
                    }
                    val zoomStateFactory = rememberedFactory as () -> Any?
                    composer.endReplaceGroup()
                    // e5.a_2.c0 receives the keys, saver and factory, and the result must be a
                    // VicoZoomState. The following endReplaceGroup closes the group opened before
                    // the zoom settings.
                    val zoomState = e5.a_2.c0(zoomKeys, zoomStateSaver, zoomStateFactory, composer, 0, 4) as VicoZoomState
                    composer.endReplaceGroup()

                    // One line per accent color
                    composer.startReplaceGroup(864085031)

                    // Here header must be an ArrayList whose items are Color values. An empty list
                    // produces an empty lines list.
                    val accentList = header as ArrayList<*>
                    val lineCapacity = P4.p_2.k0(accentList, 10)
                    val lines = ArrayList<Any?>(lineCapacity)

                    val accentIterator = accentList.iterator()
                    var index = 0
                    while (accentIterator.hasNext()) {
                        val item = accentIterator.next()
                        val nextIndex = index + 1
                        // index starts at 0 and only increases by one per item. This branch can
                        // run only if index overflows past Int.MAX_VALUE.
                        if (index < 0) P4.o_2.j0()

                        // Each item must be a Color. Its `a` field is converted by m0.N.y into the
                        // fill, so entry i of the colour list becomes entry i of lines.
                        val lineColor = m0.N.y((item as Color).a)
                        lines.add(i6.a_2.R(Fill(lineColor), 12, null, 0.toFloat(), composer, 48, 124))
                        index = nextIndex
                    }

                    composer.endReplaceGroup()
                    // F4.d_2 wraps all built lines into one spec. That spec is also a key for
                    // rebuilding the layer below.
                    val multipleLineSpec = F4.d_2(lines)
                    val padding = 24.toFloat()
                    composer.startReplaceGroup(864095849)

                    // Created once from r3.m_2(9) on first composition and reused unchanged
                    // afterwards.
                    var rememberedMergeMode = composer.rememberedValue()
                    if (rememberedMergeMode == emptyValue) {
                        rememberedMergeMode = r3.m_2(9)
                        composer.updateRememberedValue(rememberedMergeMode)
                    }
                    val mergeMode = rememberedMergeMode as c5.c_2
                    composer.endReplaceGroup()

                    // Line layer
                    composer.startReplaceGroup(1915818298)
                    val labelPosition = Position.Vertical.Top
                    // The formatter is cached per default Locale in the shared E4.r_2.b map, so
                    // each locale builds its DecimalFormat only once. A change of default locale
                    // picks up a different entry.
                    val locale = Locale.getDefault()
                    val formatterCache = E4.r_2.b
                    var valueFormatter = formatterCache.get(locale) as E4.s_2?
                    if (valueFormatter == null) {
                        // The pattern keeps at most two decimals and uses U+2212 for negatives.
                        // For example, 3.14159 gives 3.14, 4.0 gives 4, and -2.5 gives −2.5 with
                        // the minus-sign character instead of a hyphen.
                        val format = DecimalFormat("#.##;\u2212#.##")
                        val decimalFormatter = E4.q_2(format)
                        formatterCache.put(locale, decimalFormatter)
                        valueFormatter = decimalFormatter
                    }

                    composer.startReplaceGroup(1738894964)
                    var rememberedRangeProvider = composer.rememberedValue()
                    if (rememberedRangeProvider == emptyValue) {
                        // The range provider is created once and then reused. It is also one of
                        // the layer's rebuild keys, so it never triggers a rebuild after the first
                        // composition.
                        rememberedRangeProvider = CartesianLayerRangeProvider.auto()
                        composer.updateRememberedValue(rememberedRangeProvider)
                    }
                    val rangeProvider = rememberedRangeProvider as CartesianLayerRangeProvider

                    var rememberedInterpolator = D3.c_2.f(composer, false, 1738903788)
                    val emptyCollection = emptyList<Nothing>()
                    if (rememberedInterpolator == emptyValue) {
                        // The interpolator is created once, with its `a` field set to
                        // emptyCollection. That same list is later passed to the chart.
                        val interpolator = J4.c_2()
                        rememberedInterpolator = interpolator
                        interpolator.a = emptyCollection
                        composer.updateRememberedValue(rememberedInterpolator)
                    }
                    val drawingModelInterpolator = rememberedInterpolator as J4.c_2

                    var rememberedLayerHolder = D3.c_2.f(composer, false, 1738908123)
                    if (rememberedLayerHolder == emptyValue) {
                        // The holder keeps the most recently built layer so the next rebuild can
                        // pass that layer's `i` value forward.
                        rememberedLayerHolder = ValueWrapper<Any?>(null)
                        composer.updateRememberedValue(rememberedLayerHolder)
                    }
                    val layerHolder = rememberedLayerHolder as ValueWrapper<Any?>
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(1738911159)
                    // Every changed() call runs because `or` does not short-circuit. The null and
                    // 0.0f arguments are constants, so they report a change only if their slot is
                    // new.
                    val layerChanged = (composer.changed(multipleLineSpec) or composer.changed(null) or
                        composer.changed(labelPosition) or composer.changed(valueFormatter) or
                        composer.changed(0.0f) or composer.changed(rangeProvider) or composer.changed(null) or
                        composer.changed(drawingModelInterpolator))
                    var rememberedLayer = composer.rememberedValue()
                    if (layerChanged || rememberedLayer == emptyValue) {
                        // When a previous layer exists, its `i` value is passed as extras, so that
                        // object carries from one build to the next. Only the first build starts
                        // from Q3.f_2(10).
                        val previousLayer = layerHolder.value as ColumnCartesianLayer?
                        if (previousLayer != null) {
                            val extras = previousLayer.i
                            rememberedLayer = F4.j_2(
                                multipleLineSpec, padding, mergeMode, labelPosition, valueFormatter,
                                rangeProvider, drawingModelInterpolator, extras
                            )
                        } else {
                            val extras = Q3.f_2<Any>(10)
                            rememberedLayer = F4.j_2(
                                multipleLineSpec, padding, mergeMode, labelPosition, valueFormatter,
                                rangeProvider, drawingModelInterpolator, extras
                            )
                        }
                        // The holder is updated before remembering, so the next rebuild sees this
                        // layer as the previous one.
                        layerHolder.value = rememberedLayer
                        composer.updateRememberedValue(rememberedLayer)
                    }
                    // The one-element array serves both as a chart rebuild key and as the source
                    // of the chart's layers.
                    val layers = arrayOf(rememberedLayer as ColumnCartesianLayer)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()

                    // Start axis
                    val typography = d6.a
                    // The start-axis label is built from the labelSmall font size of the
                    // typography local, so a typography change rebuilds the axis through the key
                    // check below.
                    val startLabel = e5.a_2.Y(composer.consume(typography).labelSmall.fontSize, composer, 0, 2043)
                    val startValueFormatter = w3.i.b
                    val startItemPlacer = w3.i.c
                    composer.startReplaceGroup(495187837)
                    val startLine = e5.a_2.Z(composer)
                    val horizontalLabelPosition = VerticalAxis.HorizontalLabelPosition.Outside
                    val verticalLabelPosition = Position.Vertical.Center
                    val startTick = e5.a_2.a0(composer)
                    val startGuideline = e5.a_2.X(composer)
                    val startSize = i6.a_2.o()
                    composer.startReplaceGroup(71557320)
                    // The start axis is rebuilt when any of these thirteen inputs reports a
                    // change. As above, all changed() calls run every time.
                    val startAxisChanged = (composer.changed(startLine) or composer.changed(startLabel) or
                        composer.changed(0.0f) or composer.changed(horizontalLabelPosition) or
                        composer.changed(verticalLabelPosition) or composer.changed(startValueFormatter) or
                        composer.changed(startTick) or composer.changed(4.0f) or composer.changed(startGuideline) or
                        composer.changed(startItemPlacer) or composer.changed(startSize) or composer.changed(null) or
                        composer.changed(null))
                    var rememberedStartAxis = composer.rememberedValue()
                    if (startAxisChanged || rememberedStartAxis == emptyValue) {
                        rememberedStartAxis = D4.o_2(
                            startLine, startLabel, horizontalLabelPosition, verticalLabelPosition,
                            startValueFormatter, startTick, startGuideline, startItemPlacer, startSize
                        )
                        composer.updateRememberedValue(rememberedStartAxis)
                    }
                    val startAxis = rememberedStartAxis as VerticalAxis<Axis.Position.Vertical.Start>
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()

                    // Bottom axis
                    val bottomLabelColor = composer.consume(typography).labelSmall.fontSize
                    val bottomLabel = e5.a_2.Y(bottomLabelColor, composer, 199680, 2003)
                    val bottomValueFormatter = w3.c_2.e
                    val leadingProvider = D4.l_2(0)
                    val trailingProvider = D4.l_2(1)
                    // The aligned item placer receives D4.l_2(0) and D4.l_2(1) as its two
                    // providers. It is one of the bottom axis's rebuild keys.
                    val bottomItemPlacer = HorizontalAxis.ItemPlacer.aligned(leadingProvider, trailingProvider)
                    composer.startReplaceGroup(1172847707)
                    val bottomLine = e5.a_2.Z(composer)
                    val bottomTick = e5.a_2.a0(composer)
                    val bottomSize = i6.a_2.o()
                    composer.startReplaceGroup(-1238707590)
                    // The bottom axis is rebuilt only when one of these ten inputs reports a
                    // change.
                    val bottomAxisChanged = (composer.changed(bottomLine) or composer.changed(bottomLabel) or
                        composer.changed(0.0f) or composer.changed(bottomValueFormatter) or
                        composer.changed(bottomTick) or composer.changed(4.0f) or composer.changed(bottomItemPlacer) or
                        composer.changed(bottomSize) or composer.changed(null) or composer.changed(null))
                    var rememberedBottomAxis = composer.rememberedValue()
                    if (bottomAxisChanged || rememberedBottomAxis == emptyValue) {
                        rememberedBottomAxis = D4.m_2(
                            bottomLine, bottomLabel, bottomValueFormatter, bottomTick, bottomItemPlacer, bottomSize
                        )
                        composer.updateRememberedValue(rememberedBottomAxis)
                    }
                    val bottomAxis = rememberedBottomAxis as HorizontalAxis<Axis.Position.Horizontal.Bottom>
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()

                    // Marker label background
                    composer.startReplaceGroup(1023370535)
                    // Every corner is rounded, with its size given relative to the shape's
                    // dimensions rather than as a fixed length.
                    val cornerTreatment = CorneredShape.CornerTreatment.Rounded
                    val corner = CorneredShape.Corner.Relative(12, cornerTreatment)
                    val markerShape = MarkerCorneredShape(corner)
                    val colorScheme = ColorSchemeLocals.localColorScheme
                    // The marker background colour comes from the `F` field of the colour scheme.
                    // A theme change yields a new Fill and so a new background.
                    val markerColor = m0.N.y(composer.consume(colorScheme).F)
                    val markerFill = Fill(markerColor)
                    val markerStrokeThickness = 0.toFloat()
                    val markerShadow = I4.b_2(markerStrokeThickness, -1979711488)
                    composer.startReplaceGroup(-925308198)
                    val markerMargins = Insets.Zero
                    val markerStroke = Fill.Transparent
                    composer.startReplaceGroup(-1917653474)
                    // The background component is rebuilt only when one of its six inputs changes.
                    // The margins, stroke fill and zero thickness are constants.
                    val backgroundChanged = (composer.changed(markerFill) or composer.changed(markerShape) or
                        composer.changed(markerMargins) or composer.changed(markerStroke) or
                        composer.changed(markerStrokeThickness) or composer.changed(markerShadow))
                    var rememberedBackground = composer.rememberedValue()
                    if (backgroundChanged || rememberedBackground == emptyValue) {
                        rememberedBackground = ShapeComponent(
                            markerFill, markerShape, markerMargins, markerStroke, markerStrokeThickness, markerShadow
                        )
                        composer.updateRememberedValue(rememberedBackground)
                    }
                    val markerBackground = rememberedBackground as ShapeComponent
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()

                    // Marker
                    val markerTextColor = composer.consume(colorScheme).q
                    // ALIGN_OPPOSITE places the marker text at the end side, which is the right
                    // side in left-to-right layouts.
                    val markerAlignment = Layout.Alignment.ALIGN_OPPOSITE
                    val markerTextSize = x_2.W(16.0)
                    val markerPadding = 16.toFloat()
                    // Padding of 16 on all four sides surrounds the marker label.
                    val labelPadding = Insets(markerPadding, markerPadding, markerPadding, markerPadding)
                    val labelDimensions = I4.d_2(40)
                    val markerLabel = i6.a_2.T(
                        markerTextColor, 0L, markerAlignment, a1.m_2(markerTextSize), 10, null,
                        labelPadding, markerBackground, labelDimensions, composer, 224256, 198
                    )
                    val markerGuideline = e5.a_2.X(composer)
                    composer.startReplaceGroup(-522072627)
                    val markerLabelChanged = composer.changed(markerLabel)
                    // In this branch footer must be a w3.d_2. It is used as the marker's value
                    // formatter and as one of its rebuild keys.
                    val markerValueFormatter = footer as w3.d_2
                    val markerChanged = (markerLabelChanged or composer.changed(markerValueFormatter) or
                        composer.changed(markerGuideline))
                    var rememberedMarker = composer.rememberedValue()
                    if (markerChanged || rememberedMarker == emptyValue) {
                        // The marker is rebuilt only when the label, formatter or guideline
                        // changes.
                        rememberedMarker = w3.j_2(markerLabel, markerValueFormatter, markerGuideline)
                        composer.updateRememberedValue(rememberedMarker)
                    }
                    val marker = rememberedMarker as w3.j_2
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()

                    // Chart
                    composer.startReplaceGroup(1016918810)
                    // The layer padding and the x-step come from r3.m_2(10) and r3.m_2(11). Both
                    // are created once and never change, so they never trigger a chart rebuild
                    // after the first composition.
                    composer.startReplaceGroup(1700333754)
                    var rememberedLayerPadding = composer.rememberedValue()
                    if (rememberedLayerPadding == emptyValue) {
                        rememberedLayerPadding = r3.m_2(10)
                        composer.updateRememberedValue(rememberedLayerPadding)
                    }
                    val layerPadding = rememberedLayerPadding as c5.c_2
                    var rememberedXStep = D3.c_2.f(composer, false, 1700344244)
                    if (rememberedXStep == emptyValue) {
                        rememberedXStep = r3.m_2(11)
                        composer.updateRememberedValue(rememberedXStep)
                    }
                    val getXStep = rememberedXStep as c5.c_2
                    var rememberedChartHolder = D3.c_2.f(composer, false, 1700346159)
                    if (rememberedChartHolder == emptyValue) {
                        // The holder keeps the last built chart so a rebuild can pass its trailing
                        // values forward.
                        rememberedChartHolder = ValueWrapper<Any?>(null)
                        composer.updateRememberedValue(rememberedChartHolder)
                    }
                    val chartHolder = rememberedChartHolder as ValueWrapper<Any?>
                    composer.endReplaceGroup()

                    // There are thirteen keys in all: the one layer plus twelve more entries. The
                    // null entries report a change only on first composition, so later rebuilds
                    // depend on the layer, axes, marker, padding, emptyCollection and x-step.
                    val chartKeyBuilder = SpreadBuilder(13)
                    chartKeyBuilder.addSpread(layers)
                    chartKeyBuilder.add(startAxis)
                    chartKeyBuilder.add(null)
                    chartKeyBuilder.add(null)
                    chartKeyBuilder.add(bottomAxis)
                    chartKeyBuilder.add(marker)
                    chartKeyBuilder.add(null)
                    chartKeyBuilder.add(layerPadding)
                    chartKeyBuilder.add(null)
                    chartKeyBuilder.add(null)
                    chartKeyBuilder.add(emptyCollection)
                    chartKeyBuilder.add(null)
                    chartKeyBuilder.add(getXStep)
                    val chartKeyList = chartKeyBuilder.f
                    val chartKeys = chartKeyList.toArray(arrayOfNulls<Any>(chartKeyList.size))
                    var chartChanged = false
                    // `or` keeps every key's changed() call running. Stopping at the first change
                    // would alter the number of slot reads between compositions.
                    for (key in chartKeys) {
                        chartChanged = chartChanged or composer.changed(key)
                    }
                    var rememberedChart = composer.rememberedValue()
                    if (chartChanged || rememberedChart == emptyValue) {
                        val previousChart = chartHolder.value as CartesianChart?
                        if (previousChart != null) {
                            // Copying twice yields a fresh one-element array, so the chart does
                            // not hold the same array object that served as a key.
                            val layersCopy = Arrays.copyOf(layers, 1)
                            val chartLayers = Arrays.copyOf(layersCopy, layersCopy.size)
                            // previousChart.e, f, g and h sit in the same argument positions as
                            // chartId, null, chartExtras and null in the first build. The UUID and
                            // extras map created once are therefore reused by every rebuilt chart.
                            rememberedChart = C4.e_2(
                                chartLayers, startAxis, bottomAxis, marker, layerPadding, emptyCollection, getXStep,
                                previousChart.e, previousChart.f, previousChart.g, previousChart.h
                            )
                        } else {
                            val layersCopy = Arrays.copyOf(layers, 1)
                            val chartLayers = Arrays.copyOf(layersCopy, layersCopy.size)
                            // A random UUID is generated only when no previous chart exists. Every
                            // later rebuild reuses it through previousChart.e.
                            val chartId = UUID.randomUUID()
                            val chartExtras = LinkedHashMap<Any?, Any?>()
                            rememberedChart = C4.e_2(
                                chartLayers, startAxis, bottomAxis, marker, layerPadding, emptyCollection, getXStep,
                                chartId, null, chartExtras, null
                            )
                        }
                        // The holder is set before remembering so the next rebuild finds this
                        // chart as the previous one.
                        chartHolder.value = rememberedChart
                        composer.updateRememberedValue(rememberedChart)
                    }
                    val chart = rememberedChart as CartesianChart
                    composer.endReplaceGroup()

                    // Here onPrimaryClick must be a CartesianChartModelProducer and
                    // onSecondaryClick a VicoScrollState. w4.h_2.a receives them along with the
                    // chart, the modifier and the remembered zoom state.
                    w4.h_2.a(
                        chart,
                        onPrimaryClick as CartesianChartModelProducer,
                        chartModifier,
                        onSecondaryClick as VicoScrollState,
                        zoomState,
                        null, false, null,
                        composer, 36864
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return unit
            }
        }
    }
}
