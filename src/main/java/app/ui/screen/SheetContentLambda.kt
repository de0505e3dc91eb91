package app.ui.screen

import B.j
import T.*
import android.content.Context
import androidx.compose.foundation.layout.a
import f0.a
import f0.g

@Suppress("UNCHECKED_CAST")
class SheetContentLambda(
    val value: Any?,
    val host: Any?,
    val extra: Any?,
    val extra2: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as T.m_2
                val state = host as ScreenState
                val config = state.config
                val base = f0.n_2.a
                val offset = if (config.expanded) {
                    androidx.compose.foundation.layout.b_2.l(base, 0f, 64f, 1)
                } else {
                    androidx.compose.foundation.layout.b_2.l(base, 64f, 0f, 2)
                }
                val sized = androidx.compose.foundation.layout.c_2.n((value as f0.q_2).g(offset), config.scale)
                val alignment = f0.b_2.j
                val modifier = androidx.compose.foundation.layout.a_2.a.a(sized, alignment)
                val content = b0.f_2.b(-774307573, T2.I_2(2, extra2 as b0.a_2, state), composer)
                Z2.h_2.b(modifier, state, extra as b0.a_2, content, composer, 3072)
            }

            1 -> {
                val composer = p2 as T.m_2
                val changed = (p3 as Number).toInt()
                // Both flag bits equal to 16 mean the inputs are unchanged, so when the composer
                // allows skipping, this group is skipped.
                if ((changed and 0x11) == 16 && (composer as T.q_2).x()) {
                    composer.L()
                } else {
                    val locationSheetState = (extra2 as T.Y_2).value as l3.m_2
                    val showSheetState = host as T.Y_2
                    val showSheet = showSheetState.value as Boolean
                    val composerImpl = composer as T.q_2
                    composerImpl.R(1958901354)
                    val showSheetChanged = composerImpl.f(showSheetState)
                    var onShowSheetChange = composerImpl.G()
                    val empty = T.l_2.a
                    // The callback is rebuilt only when the show-sheet state object changes or
                    // nothing has been remembered yet; otherwise the remembered instance is reused
                    // across recompositions.
                    if (showSheetChanged || onShowSheetChange === empty) {
                        onShowSheetChange = j3.j_2(1, showSheetState)
                        composerImpl.b0(onShowSheetChange)
                    }
                    // Every R group start must be closed by p(false) before the next group opens.
                    composerImpl.p(false)
                    val textState = extra as T.Y_2
                    val text = textState.value as String
                    composerImpl.R(1958903937)
                    val textChanged = composerImpl.f(textState)
                    var onTextChange = composerImpl.G()
                    // The same remember pattern is applied to the text state callback.
                    if (textChanged || onTextChange === empty) {
                        onTextChange = j3.j_2(2, textState)
                        composerImpl.b0(onTextChange)
                    }
                    composerImpl.p(false)
                    S2.a_2.c(
                        value as j3.s0_2,
                        locationSheetState,
                        showSheet,
                        onShowSheetChange as (Any?) -> Unit,
                        text,
                        onTextChange as (Any?) -> Unit,
                        composerImpl,
                        0,
                    )
                }
            }

            2 -> {
                val composer = p2 as T.m_2
                val changed = (p3 as Number).toInt()
                // Same skip rule as the sheet content: unchanged inputs with skipping allowed emit
                // nothing.
                if ((changed and 0x11) == 16 && (composer as T.q_2).x()) {
                    composer.L()
                } else {
                    val base = f0.n_2.a
                    val background = f0.a_2.a(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                            m0.N.d(4294638330L),
                            m0.N.a,
                        ),
                        x.J_2(3, 4),
                    )
                    val boxPolicy = x.p_2.e(f0.b_2.f, false)
                    val composerImpl = composer as T.q_2
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = f0.a_2.c(composer, background)
                    val nodeFactory = E0.j_2.b
                    // The node is created by the factory while inserting; otherwise the existing
                    // node is reused through e0().
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    val setMeasurePolicy = E0.j_2.f
                    T.d_2.U(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = E0.j_2.e
                    T.d_2.U(composer, setLocals, boxLocals)
                    val setHash = E0.j_2.g
                    // The composite hash is written only on insert or when the stored value
                    // differs, which avoids redundant updates.
                    if (composerImpl.O || composerImpl.G() != boxHash) {
                        com.skydoves.balloon.f_2.t(boxHash, composerImpl, boxHash, setHash)
                    }
                    val setModifier = E0.j_2.d
                    T.d_2.U(composer, setModifier, boxModifier)

                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val columnModifier = boxScope.a(androidx.compose.foundation.layout.c_2.d(base, 1.0f), f0.b_2.j)
                    // Flag 54 is passed to the column policy builder as its changed bits.
                    val columnPolicy = x.s_2.a(x.l_2.e, f0.b_2.s, composer, 54)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val materializedColumn = f0.a_2.c(composer, columnModifier)
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    T.d_2.U(composer, setMeasurePolicy, columnPolicy)
                    T.d_2.U(composer, setLocals, columnLocals)
                    if (composerImpl.O || composerImpl.G() != columnHash) {
                        com.skydoves.balloon.f_2.t(columnHash, composerImpl, columnHash, setHash)
                    }
                    T.d_2.U(composer, setModifier, materializedColumn)

                    val pages = host as List<*>
                    val pageContent = b0.f_2.b(154447203, m3.t_2(0, pages), composer)
                    val pagerState = value as B.d_2
                    b5.a_2.e(pagerState, null, null, null, 0f, null, null, false, null, null, pageContent, composer, 0)
                    // Closes the column node opened above; the box stays open until the final
                    // p(true).
                    composerImpl.p(true)

                    // Compares the current page with the last index of the pages list; with an
                    // empty list the last index is -1, so this is never true.
                    val isLastPage = pagerState.j() == P4.o_2.d0(pages)
                    val edgePadding = 32f
                    val buttonModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.j(boxScope.a(base, f0.b_2.n), edgePadding),
                        72f,
                    )
                    val containerColor = m3.v_2.a_3
                    val contentColor = m3.v_2.b
                    val elevation = Q.Z1_2.a()
                    val shape = E.e_2.a
                    composerImpl.R(-164359750)
                    val lastPageChanged = composerImpl.g(isLastPage)
                    val navigator = extra as m3.l_2
                    val navigatorOrPageChanged = lastPageChanged or composerImpl.h(navigator)
                    val scope = extra2 as y5.c_2
                    // onNext captures isLastPage, the navigator, the scope and the pager state, so
                    // a change in any of them must rebuild the lambda, or a stale page flag would
                    // be used.
                    val invalid = navigatorOrPageChanged or composerImpl.h(scope) or composerImpl.f(pagerState)
                    var onNext = composerImpl.G()
                    val empty = T.l_2.a
                    if (invalid || onNext === empty) {
                        onNext = T2.u_2(1, navigator, scope, pagerState, isLastPage)
                        composerImpl.b0(onNext)
                    }
                    composerImpl.p(false)
                    Q.i2_2.a(
                        onNext as () -> Unit,
                        buttonModifier,
                        shape,
                        containerColor,
                        contentColor,
                        elevation,
                        b0.f_2.b(1436888761, g3.u_2(1, isLastPage), composer),
                        composer,
                        12610560,
                        64,
                    )
                    // The indicator gets the page count and the current page, so it follows the
                    // pager state.
                    m3.v_2.d(
                        containerColor,
                        contentColor,
                        androidx.compose.foundation.layout.b_2.j(boxScope.a(base, f0.b_2.m), edgePadding),
                        pages.size,
                        pagerState.j(),
                        composer,
                        54,
                    )
                    // The mask 11 leaves only the third padding value, 16, applied; the other
                    // sides take their defaults.
                    val skipModifier = androidx.compose.foundation.layout.b_2.n(
                        boxScope.a(base, f0.b_2.h),
                        0f,
                        0f,
                        16f,
                        0f,
                        11,
                    )
                    composerImpl.R(-164320652)
                    val skipNavigatorChanged = composerImpl.h(navigator)
                    var onSkip = composerImpl.G()
                    // onSkip depends only on the navigator, so only that value is checked.
                    if (skipNavigatorChanged || onSkip === empty) {
                        onSkip = m3.r_2(navigator, 0)
                        composerImpl.b0(onSkip)
                    }
                    composerImpl.p(false)
                    Q.M2_2.i(onSkip as () -> Unit, skipModifier, false, null, m3.c_2.b, composer, 196608, 28)
                    // Closes the outer box node opened at the start of this branch.
                    composerImpl.p(true)
                }
            }

            else -> {
                val composer = p2 as T.m_2
                val base = f0.n_2.a
                // Flag 0 is passed here, while 54 is passed for the column in the pager branch.
                val columnPolicy = x.s_2.a(x.l_2.c, f0.b_2.r, composer, 0)
                val composerImpl = composer as T.q_2
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = f0.a_2.c(composer, base)
                val nodeFactory = E0.j_2.b
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                T.d_2.U(composer, E0.j_2.f, columnPolicy)
                T.d_2.U(composer, E0.j_2.e, columnLocals)
                val setHash = E0.j_2.g
                if (composerImpl.O || composerImpl.G() != columnHash) {
                    com.skydoves.balloon.f_2.t(columnHash, composerImpl, columnHash, setHash)
                }
                T.d_2.U(composer, E0.j_2.d, columnModifier)
                // The numeric argument is a string resource id for the title.
                val title = Z2.h_2.I(composer, 2131755242)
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
                val firstSection = b0.f_2.b(-1300788578, o3.b_2(context, 0), composer)
                // Each section block is shown only while its matching flag on sections (c, b, a)
                // holds, with its own animated visibility.
                androidx.compose.animation.a_2.b(sections.c, null, null, null, null, firstSection, composer, 1572870)
                val secondSection = b0.f_2.b(18238599, o3.b_2(context, 1), composer)
                androidx.compose.animation.a_2.b(sections.b, null, null, null, null, secondSection, composer, 1572870)
                val thirdSection = b0.f_2.b(
                    -1854974938,
                    i3.g_2(extra as d3.m_2, context, extra2 as d.j_2, 2),
                    composer,
                )
                androidx.compose.animation.a_2.b(sections.a, null, null, null, null, thirdSection, composer, 1572870)
                // Closes the column node opened at the top of this branch.
                composerImpl.p(true)
            }
        }
    }
}
