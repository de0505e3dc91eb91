/*
 * A content lambda whose kind picks one of four bodies, each casting the untyped constructor
 * fields in its own way. Kind 0 builds a modifier from value and the screen config, then passes it
 * with the state and two lambdas to another composable. Kind 1 remembers a change callback for
 * each of two MutableStates and hands their current values and callbacks to a sheet call. Kind 2
 * emits a box holding a pager column, a circular button, a call given the page count and current
 * page, and a top-end action. Other kinds emit a column with a title and three sections taken from
 * value.
 */
package app.ui.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.a
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdas
import layout.BoxPolicies
import layout.ColumnPolicies
import resources.StringResources
import runtime.Effects
import uinode.ComposeUiNodeOps

/**
 * The fields value, host, extra and extra2 have no fixed type; each branch casts them differently,
 * so a kind paired with the wrong arguments fails with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class SheetContentLambda(
    val value: Any?,
    val host: Any?,
    val extra: Any?,
    val extra2: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p2 is always the Composer and p3, where read, is the changed bitmask; no branch uses p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val state = host as ScreenState
                val config = state.config
                val base = Modifier
                // The two numbers swap places with config.expanded, so 64 goes to the second slot
                // when expanded and to the first slot otherwise.
                val offset = if (config.expanded) {
                    androidx.compose.foundation.layout.b_2.l(base, 0f, 64f, 1)
                } else {
                    androidx.compose.foundation.layout.b_2.l(base, 64f, 0f, 2)
                }
                // The offset is appended after value's own modifier chain, and the config.scale
                // call wraps the combined result.
                val sized = androidx.compose.foundation.layout.c_2.n((value as Modifier).then(offset), config.scale)
                val alignment = Alignment.Center
                val modifier = androidx.compose.foundation.layout.a_2.a.a(sized, alignment)
                // The lambda is stored under a fixed key and captures both extra2 and the screen
                // state, so its content can read state fields.
                val content = ComposableLambdas.rememberComposableLambda(-774307573, T2.I_2(2, extra2 as ComposableLambda, state), composer)
                Z2.h_2.b(modifier, state, extra as ComposableLambda, content, composer, 3072)
            }

            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With changed = 16, changed and 0x11 is 16, so the body is skipped when the
                // composer allows it; with 17 or 0 the body always runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading .value during composition subscribes this scope, so a new value held
                    // in extra2 makes it run again.
                    val locationSheetState = (extra2 as MutableState<Any?>).value as l3.m_2
                    val showSheetState = host as MutableState<Any?>
                    val showSheet = showSheetState.value as Boolean
                    // The callback is rebuilt only when composer.changed reports a different
                    // showSheetState or the slot still holds Composer.Empty on first composition,
                    // so later passes hand the sheet the same lambda.
                    composer.startReplaceGroup(1958901354)
                    val showSheetChanged = composer.changed(showSheetState)
                    var onShowSheetChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (showSheetChanged || onShowSheetChange === empty) {
                        onShowSheetChange = j3.j_2(1, showSheetState)
                        composer.updateRememberedValue(onShowSheetChange)
                    }
                    // Every startReplaceGroup must be closed by endReplaceGroup() before the next group opens.
                    composer.endReplaceGroup()
                    val textState = extra as MutableState<Any?>
                    val text = textState.value as String
                    // A second group with its own key gives the text callback a separate
                    // remembered slot from the show-sheet callback.
                    composer.startReplaceGroup(1958903937)
                    val textChanged = composer.changed(textState)
                    var onTextChange = composer.rememberedValue()
                    if (textChanged || onTextChange === empty) {
                        onTextChange = j3.j_2(2, textState)
                        composer.updateRememberedValue(onTextChange)
                    }
                    composer.endReplaceGroup()
                    // The sheet gets plain current values plus the two remembered setters, so it
                    // never writes the MutableStates directly.
                    S2.a_2.c(
                        value as j3.s0_2,
                        locationSheetState,
                        showSheet,
                        onShowSheetChange as (Any?) -> Unit,
                        text,
                        onTextChange as (Any?) -> Unit,
                        composer,
                        0,
                    )
                }
            }

            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = Modifier
                    // The background chain applies the 1.0 modifier, then a fixed color literal
                    // with a rectangle shape, then an outer f0.a_2.a wrapper.
                    val background = f0.a_2.a(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                            m0.N.d(4294638330L),
                            RectangleShape,
                        ),
                        x.J_2(3, 4),
                    )
                    // Each node is set up in the same order: create or reuse it, then set the
                    // measure policy, composition locals, key hash and modifier.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(background)
                    val nodeFactory = ComposeUiNodeOps.constructor
                    // The node is created by the factory while inserting; otherwise the existing
                    // node is reused through useNode().
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy
                    Effects.setNodeValue(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = ComposeUiNodeOps.setCompositionLocalMap
                    Effects.setNodeValue(composer, setLocals, boxLocals)
                    val setHash = ComposeUiNodeOps.setCompositeKeyHash
                    // The key hash is written only on insert or when the remembered hash differs,
                    // so recomposition with an unchanged hash skips the write.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        com.skydoves.balloon.f_2.t(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = ComposeUiNodeOps.setModifier
                    Effects.setNodeValue(composer, setModifier, boxModifier)

                    // The column is emitted as a child of the still-open box, and boxScope aligns
                    // it to the box's center.
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val columnModifier = boxScope.a(androidx.compose.foundation.layout.c_2.d(base, 1.0f), Alignment.Center)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Effects.setNodeValue(composer, setMeasurePolicy, columnPolicy)
                    Effects.setNodeValue(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        com.skydoves.balloon.f_2.t(columnHash, composer, columnHash, setHash)
                    }
                    Effects.setNodeValue(composer, setModifier, materializedColumn)

                    val pages = host as List<*>
                    // The page lambda captures the pages list, and the pager call gets only the
                    // pager state and this content, with null, 0f or false for every other
                    // argument.
                    val pageContent = ComposableLambdas.rememberComposableLambda(154447203, m3.t_2(0, pages), composer)
                    val pagerState = value as PagerState
                    b5.a_2.e(pagerState, null, null, null, 0f, null, null, false, null, null, pageContent, composer, 0)
                    // Closes the column node opened above; the box stays open until the final
                    // endNode().
                    composer.endNode()

                    // With 3 pages, currentPage 2 gives true; an empty list has lastIndex -1, so
                    // no page index matches it.
                    val isLastPage = pagerState.currentPage == pages.lastIndex
                    val edgePadding = 32f
                    // The button sits at the box's bottom end, wrapped with edgePadding and 72.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.j(boxScope.a(base, Alignment.BottomEnd), edgePadding),
                        72f,
                    )
                    val containerColor = m3.v_2.a_3
                    val contentColor = m3.v_2.b
                    val elevation = Q.Z1_2.a()
                    val shape = CircleShape
                    // onNext is rebuilt when isLastPage, navigator, scope or pagerState changes,
                    // so the stored lambda always captures the current last-page flag.
                    composer.startReplaceGroup(-164359750)
                    val lastPageChanged = composer.changed(isLastPage)
                    val navigator = extra as m3.l_2
                    // Non-short-circuit or makes every changed and changedInstance call run on
                    // each pass, which keeps the composer's slot reads in the same order.
                    val navigatorOrPageChanged = lastPageChanged or composer.changedInstance(navigator)
                    val scope = extra2 as CoroutineScope
                    val invalid = navigatorOrPageChanged or composer.changedInstance(scope) or composer.changed(pagerState)
                    var onNext = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || onNext === empty) {
                        onNext = T2.u_2(1, navigator, scope, pagerState, isLastPage)
                        composer.updateRememberedValue(onNext)
                    }
                    composer.endReplaceGroup()
                    // The button's content lambda captures isLastPage, so what it shows follows
                    // the current page.
                    Q.i2_2.a(
                        onNext as () -> Unit,
                        buttonModifier,
                        shape,
                        containerColor,
                        contentColor,
                        elevation,
                        ComposableLambdas.rememberComposableLambda(1436888761, g3.u_2(1, isLastPage), composer),
                        composer,
                        12610560,
                        64,
                    )
                    // This call gets the same colors, the page count and the current page, placed
                    // at the bottom center with edgePadding.
                    m3.v_2.d(
                        containerColor,
                        contentColor,
                        androidx.compose.foundation.layout.b_2.j(boxScope.a(base, Alignment.BottomCenter), edgePadding),
                        pages.size,
                        pagerState.currentPage,
                        composer,
                        54,
                    )
                    // Aligned to the box's top end, with 16 in the third of the four value slots
                    // and 0 in the rest.
                    val skipModifier = androidx.compose.foundation.layout.b_2.n(
                        boxScope.a(base, Alignment.TopEnd),
                        0f,
                        0f,
                        16f,
                        0f,
                        11,
                    )
                    // onSkip depends only on the navigator, so it is rebuilt only when a different
                    // navigator instance arrives.
                    composer.startReplaceGroup(-164320652)
                    val skipNavigatorChanged = composer.changedInstance(navigator)
                    var onSkip = composer.rememberedValue()
                    if (skipNavigatorChanged || onSkip === empty) {
                        onSkip = m3.r_2(navigator, 0)
                        composer.updateRememberedValue(onSkip)
                    }
                    composer.endReplaceGroup()
                    Q.M2_2.i(onSkip as () -> Unit, skipModifier, false, null, m3.c_2.b, composer, 196608, 28)
                    // This closes the box node; the column was closed before the button, so the
                    // button, the page-count call and the top-end action are children of the box,
                    // not of the column.
                    composer.endNode()
                }
            }

            else -> {
                val composer = p2 as Composer
                val base = Modifier
                // The column is top-aligned and starts at the left edge, and the plain Modifier
                // adds nothing; the node is created or reused as in kind 2.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(base)
                val nodeFactory = ComposeUiNodeOps.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Effects.setNodeValue(composer, ComposeUiNodeOps.setMeasurePolicy, columnPolicy)
                Effects.setNodeValue(composer, ComposeUiNodeOps.setCompositionLocalMap, columnLocals)
                val setHash = ComposeUiNodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    com.skydoves.balloon.f_2.t(columnHash, composer, columnHash, setHash)
                }
                Effects.setNodeValue(composer, ComposeUiNodeOps.setModifier, columnModifier)
                // The title comes from a string resource, and 16 and 8 alternate across the four
                // padding arguments.
                val title = StringResources.stringResource(composer, 2131755242)
                val horizontalPadding = 16f
                val verticalPadding = 8f
                i6.d_2.L(
                    null,
                    title,
                    x.b0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    composer,
                    384,
                    1,
                )
                val sections = value as s3.a_2
                val context = host as Context
                // Each section gets one field of value (c, then b, then a) and its own lambda
                // under a fixed key; the first two use o3.b_2 with kinds 0 and 1, and the third
                // also takes extra and the launcher from extra2.
                val firstSection = ComposableLambdas.rememberComposableLambda(-1300788578, o3.b_2(context, 0), composer)
                androidx.compose.animation.a_2.b(sections.c, null, null, null, null, firstSection, composer, 1572870)
                val secondSection = ComposableLambdas.rememberComposableLambda(18238599, o3.b_2(context, 1), composer)
                androidx.compose.animation.a_2.b(sections.b, null, null, null, null, secondSection, composer, 1572870)
                val thirdSection = ComposableLambdas.rememberComposableLambda(
                    -1854974938,
                    i3.g_2(extra as d3.m_2, context, extra2 as ManagedActivityResultLauncher<String, Boolean>, 2),
                    composer,
                )
                androidx.compose.animation.a_2.b(sections.a, null, null, null, null, thirdSection, composer, 1572870)
                // This closes the column opened at the start of this branch, so the title and all
                // three sections are its children.
                composer.endNode()
            }
        }
    }
}
