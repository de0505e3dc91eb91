package app.ui.chart2

import C4.e
import C4.f
import C4.g
import C4.h

import E4.a

import F2.f
import F2.g

import F4.i

import H4.a
import H4.b
import H4.e

import J4.a

import O4.a

import f0.a

import K4.b

import Q.F
import Q.a
import Q.b
import Q.e
import Q.h
import Q.o
import Q.p
import Q.q

import T.G
import T.L
import T.O
import T.P
import T.R
import T.V
import T.b0
import T.c
import T.e0
import T.f
import T.g
import T.h
import T.k
import T.l
import T.m
import T.p
import T.x

import m0.a

import p2.x_2

import w3.e

import x.h0.h0_2

import Q.D0_2
import Q.F0_2
import Q.M2_2
import Q.S4_2
import Q.W3_2
import Q.X3_2
import Q.c6_2
import Q.d6
import Q.q5_2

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
 * One function object serving three composables picked by kind; the meaning of label, header,
 * footer and both click fields depends on kind, and each branch casts them to the types it
 * expects.
 */
class ChartContentLambda(
    val label: Any?,
    val header: Any?,
    val footer: Any?,
    val onPrimaryClick: Any?,
    val onSecondaryClick: Any?,
    val kind: Int
) : c5.e_2 {

    /**
     * p1 is the composer and p2 the changed-bits int; every branch returns the unit value, so
     * callers see no result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val baseModifier = f0.n_2.a
        val emptyValue = T.l_2.a
        val unit = O4.z_2.a

        when (this.kind) {
            0 -> {
                val composer = p1 as T.m_2
                val changed = (p2 as Number).toInt()

                // Bits 0 and 1 equal to 2 means no parameter changed; if the composer also allows
                // skipping, the whole body is skipped through L() and the previous output is kept.
                if ((changed and 3) != 2 || !(composer as T.q_2).x()) {
                    // Column: title, header, a row with the footer and both buttons
                    val chartName = androidx.compose.foundation.layout.b_2.m(
                        baseModifier, 8.toFloat(), 24.toFloat(), 8.toFloat(), 8.toFloat()
                    )
                    val columnAlignment = f0.b_2.s
                    val rowMeasurePolicy = x.s_2.a(x.l_2.c, columnAlignment, composer, 48)

                    val composerImpl = composer as T.q_2
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.m()
                    val rowModifier = f0.a_2.c(composer, chartName)

                    val nodeFactory = E0.j_2.b
                    // Starts a reusable node: while inserting (O) a new node is created from the
                    // factory, otherwise the existing one is reused, so the setters below must run
                    // in this order for both paths.
                    composerImpl.V()

                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }

                    val setMeasurePolicy = E0.j_2.f
                    T.d_2.U(composer, setMeasurePolicy, rowMeasurePolicy)

                    val setLocalMap = E0.j_2.e
                    T.d_2.U(composer, setLocalMap, columnLocalMap)

                    val setCompositeKeyHash = E0.j_2.g
                    // The composite key hash is only written when inserting or when the stored
                    // hash differs, to avoid redundant updates on recomposition.
                    if (composerImpl.O || !(composerImpl.G() == columnKeyHash)) {
                        com.skydoves.balloon.f_2.t(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }

                    val setModifier = E0.j_2.d
                    T.d_2.U(composer, setModifier, rowModifier)

                    val titleModifier = androidx.compose.foundation.layout.b_2.n(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                        16.toFloat(),
                        0f,
                        0f,
                        20.toFloat(),
                        6
                    )
                    val titleStyle = (composerImpl.k(d6.a) as c6_2).h
                    q5_2.b(
                        this.label as String,
                        titleModifier,
                        0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle,
                        composer,
                        48, 0, 65532
                    )

                    (this.header as b0.a_2).invoke(composer, 0)

                    // Fixed 40 height and full width, so the footer row keeps its height whatever
                    // the footer draws.
                    val dateModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.f(baseModifier, 40.toFloat()), 1.0f
                    )
                    val dateMeasurePolicy = f0_2.b(x.l_2.a, f0.b_2.o, composer, 0)

                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.m()
                    val dateModifier2 = f0.a_2.c(composer, dateModifier)

                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }

                    T.d_2.U(composer, setMeasurePolicy, dateMeasurePolicy)
                    T.d_2.U(composer, setLocalMap, rowLocalMap)

                    if (composerImpl.O || !(composerImpl.G() == rowKeyHash)) {
                        com.skydoves.balloon.f_2.t(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }

                    T.d_2.U(composer, setModifier, dateModifier2)

                    (this.footer as b0.a_2).invoke(composer, 0)

                    // A weight-1 spacer pushes both buttons to the trailing end of the row, after
                    // the footer.
                    x.b_2.a(composer, h0_2.a(baseModifier, 1.0f))
                    M2_2.l(
                        this.onPrimaryClick as c5.a_2,
                        null, false, null, null, null,
                        ChartContentSingletons.primaryButtonContent,
                        composer, 805306368, 510
                    )
                    M2_2.l(
                        this.onSecondaryClick as c5.a_2,
                        null, false, null, null, null,
                        ChartContentSingletons.secondaryButtonContent,
                        composer, 805306368, 510
                    )
                    // Two closes match the two nodes opened above, the inner row first, then the
                    // outer column; removing one unbalances the composer groups.
                    composerImpl.p(true)
                    composerImpl.p(true)
                } else {
                    composer.L()
                }

                return unit
            }

            // Wraps the kind 0 content in a surface shaped and colored from the theme, passing the
            // same five fields through.
            1 -> {
                val composer = p1 as T.m_2
                val changed = (p2 as Number).toInt()

                if ((changed and 3) != 2 || !(composer as T.q_2).x()) {
                    val shapesLocal = X3_2.a
                    val composerImpl = composer as T.q_2
                    val chartConfig = (composerImpl.k(shapesLocal) as W3_2).e
                    val paddedModifier = androidx.compose.foundation.layout.b_2.f(
                        androidx.compose.foundation.layout.b_2.o(baseModifier, 1)
                    )
                    val backgroundShape = (composerImpl.k(shapesLocal) as W3_2).e
                    val modifier = androidx.compose.foundation.a_2.a(
                        paddedModifier,
                        (composerImpl.k(F0_2.a) as D0_2).p,
                        backgroundShape
                    )

                    val headerContent = this.header as b0.a_2
                    val footerContent = this.footer as b0.a_2
                    val primaryClick = this.onPrimaryClick as c5.a_2
                    val secondaryClick = this.onSecondaryClick as c5.a_2
                    val title = this.label as String

                    // The inner lambda is created with kind 0 and wrapped with a fixed key, so it
                    // is remembered across recompositions instead of being rebuilt as a new
                    // identity.
                    S4_2.a(modifier, chartConfig, 0L, 0L, 6, 0f, b0.f_2.b(1169260998, ChartContentLambda(
                        title,
                        headerContent,
                        footerContent,
                        primaryClick,
                        secondaryClick,
                        0
                    ), composer), composer, 12607488, 108)
                } else {
                    composer.L()
                }

                return unit
            }

            else -> {
                // Chart branch: label is a modifier, header the accent list, footer the marker
                // formatter, and the click fields a model producer and a scroll state.
                val composer = p1 as T.m_2
                val changed = (p2 as Number).toInt()

                if ((changed and 3) != 2 || !(composer as T.q_2).x()) {
                    val chartModifier = androidx.compose.foundation.layout.c_2.f(label as f0.q_2, 200.toFloat())

                    // Zoom state, remembered with a saver keyed on the zoom settings
                    val zoomComposer = composer as T.q_2
                    zoomComposer.R(-1712230867)
                    val zoomEnabled: Boolean
                    // Both flag tests use the constant 0xe, so zoomEnabled is always true and the
                    // initial-zoom branch always runs.
                    if ((0xe and 1) != 0) {
                        zoomEnabled = true
                    } else {
                        zoomEnabled = false
                    }
                    val initialZoomMask = 0xe and 2
                    val minZoom = C4.a_2.e
                    val initialZoom: C4.o_2?
                    if (initialZoomMask != 0) {
                        zoomComposer.R(-803757849)
                        var rememberedInitialZoom = zoomComposer.G()
                        // emptyValue marks a slot never written, so the zoom object is created
                        // once per composition position and then reused.
                        if (rememberedInitialZoom == emptyValue) {
                            val fixedZoom = C4.m_2(1.0f)
                            val zoom = C4.n_2(fixedZoom)
                            zoomComposer.b0(zoom)
                            rememberedInitialZoom = zoom
                        }
                        initialZoom = rememberedInitialZoom as C4.o_2
                        zoomComposer.p(false)
                    } else {
                        initialZoom = null
                    }
                    zoomComposer.R(-803754600)
                    var rememberedMaxZoom = zoomComposer.G()
                    if (rememberedMaxZoom == emptyValue) {
                        val fixedZoom = C4.m_2(10.0f)
                        val zoom = C4.n_2(fixedZoom)
                        zoomComposer.b0(zoom)
                        rememberedMaxZoom = zoom
                    }
                    // These four values key the saved zoom state; if any changes, the saved value
                    // is dropped and the state is rebuilt from the factory.
                    val zoomKeys = arrayOfNulls<Any>(4)
                    val maxZoom = rememberedMaxZoom as C4.o_2
                    zoomComposer.p(false)
                    zoomKeys[0] = zoomEnabled
                    zoomKeys[1] = initialZoom
                    zoomKeys[2] = minZoom
                    zoomKeys[3] = maxZoom
                    zoomComposer.R(-803748612)
                    val zoomEnabledFlags = (6 and 0xe) xor 6
                    // The saver is only rebuilt when a zoom input changed, so recomposition keeps
                    // the same saver instance.
                    val saverChanged = ((zoomEnabledFlags > 4 && zoomComposer.g(zoomEnabled) || (6 and 6) == 4) or
                        zoomComposer.f(initialZoom) or zoomComposer.f(minZoom) or zoomComposer.f(maxZoom))
                    var rememberedSaver = zoomComposer.G()
                    if (saverChanged || rememberedSaver == emptyValue) {
                        val saveZoom = e3.d_2(23, 0.toByte())
                        val restoreZoom = w4.F_2(zoomEnabled, initialZoom, minZoom, maxZoom)
                        val zoomSaver = c0.n_2(saveZoom, restoreZoom)
                        zoomComposer.b0(zoomSaver)
                        rememberedSaver = zoomSaver
                    }
                    val zoomStateSaver = rememberedSaver as c0.m_2
                    zoomComposer.p(false)
                    zoomComposer.R(-803744199)
                    val factoryChanged = ((zoomEnabledFlags > 4 && zoomComposer.g(zoomEnabled) || (6 and 6) == 4) or
                        zoomComposer.h(initialZoom) or zoomComposer.h(minZoom) or zoomComposer.h(maxZoom))
                    var rememberedFactory = zoomComposer.G()
                    if (factoryChanged || rememberedFactory == emptyValue) {
                        rememberedFactory = w4.H_2(0, initialZoom, maxZoom, zoomEnabled)
                        zoomComposer.b0(rememberedFactory)
                    }
                    val zoomStateFactory = rememberedFactory as c5.a_2
                    zoomComposer.p(false)
                    val zoomState = e5.a_2.c0(zoomKeys, zoomStateSaver, zoomStateFactory, zoomComposer, 0, 4) as w4.G_2
                    zoomComposer.p(false)

                    // One line per accent color
                    val chartComposer = composer as T.q_2
                    chartComposer.R(864085031)

                    val accentList = header as ArrayList<*>
                    // Capacity from the accent list size, with 10 as the fallback when it is not a
                    // collection.
                    val lineCapacity = P4.p_2.k0(accentList, 10)
                    val lines = ArrayList<Any?>(lineCapacity)

                    val accentIterator = accentList.iterator()
                    var index = 0
                    while (accentIterator.hasNext()) {
                        val item = accentIterator.next()
                        val nextIndex = index + 1
                        // The index only grows, so this check fires only on overflow past
                        // Int.MAX_VALUE.
                        if (index < 0) P4.o_2.j0()

                        // Each accent yields one line with its color; the line order follows the
                        // list order.
                        val lineColor = m0.N.y((item as m0.x_2).a)
                        lines.add(i6.a_2.R(H4.b_2(lineColor), 12, null, 0.toFloat(), chartComposer, 48, 124))
                        index = nextIndex
                    }

                    chartComposer.p(false)
                    val multipleLineSpec = F4.d_2(lines)
                    val padding = 24.toFloat()
                    chartComposer.R(864095849)

                    var rememberedMergeMode = chartComposer.G()
                    if (rememberedMergeMode == emptyValue) {
                        rememberedMergeMode = r3.m_2(9)
                        chartComposer.b0(rememberedMergeMode)
                    }
                    val mergeMode = rememberedMergeMode as c5.c_2
                    chartComposer.p(false)

                    // Line layer
                    chartComposer.R(1915818298)
                    val labelPosition = H4.h_2.Top
                    val locale = Locale.getDefault()
                    val formatterCache = E4.r_2.b
                    // Formatters are cached per locale, so a DecimalFormat is built only the first
                    // time a locale is seen; the pattern shows up to two decimals and uses the
                    // Unicode minus sign for negatives.
                    var valueFormatter = formatterCache.get(locale) as E4.s_2?
                    if (valueFormatter == null) {
                        val format = DecimalFormat("#.##;\u2212#.##")
                        val decimalFormatter = E4.q_2(format)
                        formatterCache.put(locale, decimalFormatter)
                        valueFormatter = decimalFormatter
                    }

                    chartComposer.R(1738894964)
                    var rememberedRangeProvider = chartComposer.G()
                    if (rememberedRangeProvider == emptyValue) {
                        rememberedRangeProvider = E4.p_2.a
                        chartComposer.b0(rememberedRangeProvider)
                    }
                    val rangeProvider = rememberedRangeProvider as E4.p_2

                    var rememberedInterpolator = D3.c_2.f(chartComposer, false, 1738903788)
                    val emptyCollection = P4.w_2.f
                    if (rememberedInterpolator == emptyValue) {
                        val interpolator = J4.c_2()
                        rememberedInterpolator = interpolator
                        interpolator.a = emptyCollection
                        chartComposer.b0(rememberedInterpolator)
                    }
                    val drawingModelInterpolator = rememberedInterpolator as J4.c_2

                    var rememberedLayerHolder = D3.c_2.f(chartComposer, false, 1738908123)
                    if (rememberedLayerHolder == emptyValue) {
                        rememberedLayerHolder = H4.i(null)
                        chartComposer.b0(rememberedLayerHolder)
                    }
                    val layerHolder = rememberedLayerHolder as H4.i
                    chartComposer.p(false)

                    chartComposer.R(1738911159)
                    // Any change among these inputs rebuilds the layer; null and 0.0f entries keep
                    // the slot count fixed for the comparisons.
                    val layerChanged = (chartComposer.f(multipleLineSpec) or chartComposer.f(null) or
                        chartComposer.f(labelPosition) or chartComposer.f(valueFormatter) or
                        chartComposer.c(0.0f) or chartComposer.f(rangeProvider) or chartComposer.f(null) or
                        chartComposer.f(drawingModelInterpolator))
                    var rememberedLayer = chartComposer.G()
                    if (layerChanged || rememberedLayer == emptyValue) {
                        // Reusing the previous layer's extras keeps state stored there across
                        // rebuilds; only the first build makes a fresh store.
                        val previousLayer = layerHolder.a as F4.j_2?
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
                        // The holder keeps the latest layer outside the remembered slot, so the
                        // next rebuild can read its extras.
                        layerHolder.a = rememberedLayer
                        chartComposer.b0(rememberedLayer)
                    }
                    val layers = arrayOf(rememberedLayer as F4.j_2)
                    chartComposer.p(false)
                    chartComposer.p(false)

                    // Start axis
                    val typography = d6.a
                    val startLabel = e5.a_2.Y((chartComposer.k(typography) as c6_2).o.a.b, chartComposer, 0, 2043)
                    val startValueFormatter = w3.i.b
                    val startItemPlacer = w3.i.c
                    chartComposer.R(495187837)
                    val startLine = e5.a_2.Z(chartComposer)
                    val horizontalLabelPosition = D4.n_2.Outside
                    val verticalLabelPosition = H4.h_2.Center
                    val startTick = e5.a_2.a0(chartComposer)
                    val startGuideline = e5.a_2.X(chartComposer)
                    val startSize = i6.a_2.o()
                    chartComposer.R(71557320)
                    // All axis inputs are compared each pass; a change to any of them builds a new
                    // start axis.
                    val startAxisChanged = (chartComposer.f(startLine) or chartComposer.f(startLabel) or
                        chartComposer.c(0.0f) or chartComposer.f(horizontalLabelPosition) or
                        chartComposer.f(verticalLabelPosition) or chartComposer.f(startValueFormatter) or
                        chartComposer.f(startTick) or chartComposer.c(4.0f) or chartComposer.f(startGuideline) or
                        chartComposer.f(startItemPlacer) or chartComposer.f(startSize) or chartComposer.f(null) or
                        chartComposer.f(null))
                    var rememberedStartAxis = chartComposer.G()
                    if (startAxisChanged || rememberedStartAxis == emptyValue) {
                        rememberedStartAxis = D4.o_2(
                            startLine, startLabel, horizontalLabelPosition, verticalLabelPosition,
                            startValueFormatter, startTick, startGuideline, startItemPlacer, startSize
                        )
                        chartComposer.b0(rememberedStartAxis)
                    }
                    val startAxis = rememberedStartAxis as D4.o_2
                    chartComposer.p(false)
                    chartComposer.p(false)

                    // Bottom axis
                    val bottomLabelColor = (chartComposer.k(typography) as c6_2).o.a.b
                    val bottomLabel = e5.a_2.Y(bottomLabelColor, chartComposer, 199680, 2003)
                    val bottomValueFormatter = w3.c_2.e
                    // Item placer built from two providers for the leading and trailing sides of
                    // the bottom axis.
                    val leadingProvider = D4.l_2(0)
                    val trailingProvider = D4.l_2(1)
                    val bottomItemPlacer = y2.c_2(leadingProvider, trailingProvider)
                    chartComposer.R(1172847707)
                    val bottomLine = e5.a_2.Z(chartComposer)
                    val bottomTick = e5.a_2.a0(chartComposer)
                    val bottomSize = i6.a_2.o()
                    chartComposer.R(-1238707590)
                    val bottomAxisChanged = (chartComposer.f(bottomLine) or chartComposer.f(bottomLabel) or
                        chartComposer.c(0.0f) or chartComposer.f(bottomValueFormatter) or
                        chartComposer.f(bottomTick) or chartComposer.c(4.0f) or chartComposer.f(bottomItemPlacer) or
                        chartComposer.f(bottomSize) or chartComposer.f(null) or chartComposer.f(null))
                    var rememberedBottomAxis = chartComposer.G()
                    if (bottomAxisChanged || rememberedBottomAxis == emptyValue) {
                        rememberedBottomAxis = D4.m_2(
                            bottomLine, bottomLabel, bottomValueFormatter, bottomTick, bottomItemPlacer, bottomSize
                        )
                        chartComposer.b0(rememberedBottomAxis)
                    }
                    val bottomAxis = rememberedBottomAxis as D4.m_2
                    chartComposer.p(false)
                    chartComposer.p(false)

                    // Marker label background
                    chartComposer.R(1023370535)
                    val cornerTreatment = K4.c_2.b
                    val corner = K4.a_2(12, cornerTreatment)
                    val markerShape = K4.h_2(corner)
                    val colorScheme = F0_2.a
                    val markerColor = m0.N.y((chartComposer.k(colorScheme) as D0_2).F)
                    val markerFill = H4.b_2(markerColor)
                    val markerStrokeThickness = 0.toFloat()
                    // Shadow with zero radius and a fixed ARGB color given as a signed int.
                    val markerShadow = I4.b_2(markerStrokeThickness, -1979711488)
                    chartComposer.R(-925308198)
                    val markerMargins = H4.d_2.e
                    val markerStroke = H4.b_2.b
                    chartComposer.R(-1917653474)
                    // The marker background is rebuilt only when the fill, shape, margins, stroke
                    // or shadow inputs change.
                    val backgroundChanged = (chartComposer.f(markerFill) or chartComposer.f(markerShape) or
                        chartComposer.f(markerMargins) or chartComposer.f(markerStroke) or
                        chartComposer.c(markerStrokeThickness) or chartComposer.f(markerShadow))
                    var rememberedBackground = chartComposer.G()
                    if (backgroundChanged || rememberedBackground == emptyValue) {
                        rememberedBackground = I4.c_2(
                            markerFill, markerShape, markerMargins, markerStroke, markerStrokeThickness, markerShadow
                        )
                        chartComposer.b0(rememberedBackground)
                    }
                    val markerBackground = rememberedBackground as I4.c_2
                    chartComposer.p(false)
                    chartComposer.p(false)

                    // Marker
                    val markerTextColor = (chartComposer.k(colorScheme) as D0_2).q
                    val markerAlignment = Layout.Alignment.ALIGN_OPPOSITE
                    val markerTextSize = x_2.W(16.0)
                    val markerPadding = 16.toFloat()
                    val labelPadding = H4.d_2(markerPadding, markerPadding, markerPadding, markerPadding)
                    val labelDimensions = I4.d_2(40)
                    // Label text is aligned to the opposite edge, with 16 padding on every side
                    // and the background built above.
                    val markerLabel = i6.a_2.T(
                        markerTextColor, 0L, markerAlignment, a1.m_2(markerTextSize), 10, null,
                        labelPadding, markerBackground, labelDimensions, chartComposer, 224256, 198
                    )
                    val markerGuideline = e5.a_2.X(chartComposer)
                    chartComposer.R(-522072627)
                    val markerLabelChanged = chartComposer.f(markerLabel)
                    val markerValueFormatter = footer as w3.d_2
                    val markerChanged = (markerLabelChanged or chartComposer.f(markerValueFormatter) or
                        chartComposer.f(markerGuideline))
                    var rememberedMarker = chartComposer.G()
                    if (markerChanged || rememberedMarker == emptyValue) {
                        rememberedMarker = w3.j_2(markerLabel, markerValueFormatter, markerGuideline)
                        chartComposer.b0(rememberedMarker)
                    }
                    val marker = rememberedMarker as w3.j_2
                    chartComposer.p(false)
                    chartComposer.p(false)

                    // Chart
                    chartComposer.R(1016918810)
                    chartComposer.R(1700333754)
                    var rememberedLayerPadding = chartComposer.G()
                    if (rememberedLayerPadding == emptyValue) {
                        rememberedLayerPadding = r3.m_2(10)
                        chartComposer.b0(rememberedLayerPadding)
                    }
                    val layerPadding = rememberedLayerPadding as c5.c_2
                    var rememberedXStep = D3.c_2.f(chartComposer, false, 1700344244)
                    if (rememberedXStep == emptyValue) {
                        rememberedXStep = r3.m_2(11)
                        chartComposer.b0(rememberedXStep)
                    }
                    val getXStep = rememberedXStep as c5.c_2
                    var rememberedChartHolder = D3.c_2.f(chartComposer, false, 1700346159)
                    if (rememberedChartHolder == emptyValue) {
                        rememberedChartHolder = H4.i(null)
                        chartComposer.b0(rememberedChartHolder)
                    }
                    val chartHolder = rememberedChartHolder as H4.i
                    chartComposer.p(false)

                    // Key list of 13 entries; its order and size must stay stable between passes,
                    // since each entry is compared against the slot in the same position.
                    val chartKeyBuilder = F2.c_2(13)
                    chartKeyBuilder.g(layers)
                    chartKeyBuilder.f(startAxis)
                    chartKeyBuilder.f(null)
                    chartKeyBuilder.f(null)
                    chartKeyBuilder.f(bottomAxis)
                    chartKeyBuilder.f(marker)
                    chartKeyBuilder.f(null)
                    chartKeyBuilder.f(layerPadding)
                    chartKeyBuilder.f(null)
                    chartKeyBuilder.f(null)
                    chartKeyBuilder.f(emptyCollection)
                    chartKeyBuilder.f(null)
                    chartKeyBuilder.f(getXStep)
                    val chartKeyList = chartKeyBuilder.f
                    val chartKeys = chartKeyList.toArray(arrayOfNulls<Any>(chartKeyList.size))
                    var chartChanged = false
                    for (key in chartKeys) {
                        chartChanged = chartChanged or chartComposer.f(key)
                    }
                    var rememberedChart = chartComposer.G()
                    if (chartChanged || rememberedChart == emptyValue) {
                        // A rebuilt chart keeps the previous id and extras, so only the first
                        // build gets a random UUID and an empty map.
                        val previousChart = chartHolder.a as C4.e_2?
                        if (previousChart != null) {
                            // The layer array is copied twice before use, so the chart never holds
                            // the same array as the remembered layer.
                            val layersCopy = Arrays.copyOf(layers, 1)
                            val chartLayers = Arrays.copyOf(layersCopy, layersCopy.size)
                            rememberedChart = C4.e_2(
                                chartLayers, startAxis, bottomAxis, marker, layerPadding, emptyCollection, getXStep,
                                previousChart.e, previousChart.f, previousChart.g, previousChart.h
                            )
                        } else {
                            val layersCopy = Arrays.copyOf(layers, 1)
                            val chartLayers = Arrays.copyOf(layersCopy, layersCopy.size)
                            val chartId = UUID.randomUUID()
                            val chartExtras = LinkedHashMap<Any?, Any?>()
                            rememberedChart = C4.e_2(
                                chartLayers, startAxis, bottomAxis, marker, layerPadding, emptyCollection, getXStep,
                                chartId, null, chartExtras, null
                            )
                        }
                        chartHolder.a = rememberedChart
                        chartComposer.b0(rememberedChart)
                    }
                    val chart = rememberedChart as C4.e_2
                    chartComposer.p(false)

                    // Draws the chart using the remembered zoom state, the producer and scroll
                    // state from the click fields, and the height-200 modifier.
                    w4.h_2.a(
                        chart,
                        onPrimaryClick as E4.m_2,
                        chartModifier,
                        onSecondaryClick as w4.D_2,
                        zoomState,
                        null, false, null,
                        chartComposer, 36864
                    )
                } else {
                    composer.L()
                }

                return unit
            }
        }
    }
}
