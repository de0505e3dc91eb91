package home

import O4.a
import T.*
import androidx.compose.foundation.layout.a
import f0.a
import f0.g
import m0.a

import T.P0_2
import android.content.Context
import android.content.res.Configuration
import actions.StateAction
import callbacks.OffsetCallback
import content.ContentState
import controls.Controls
import fullscreen.FullScreen
import model.PointModel
import model.ScreenData
import overlay.Overlay
import panel.Panel
import panel.PanelAction
import regionpicker.RegionPickerState
import storage.Repository

/**
 * Content of the home surface: a background box holding the panel, region overlay and, depending
 * on isFullScreen, either the control bar or full-screen controls.
 */
class MainScreenContent(
    @JvmField val padding: x.a0_2,
    @JvmField val isFullScreen: Boolean,
    @JvmField val controller: HomeController,
    @JvmField val backgroundColor: P0_2,
    @JvmField val configuration: Configuration,
    @JvmField val offsetState: r.d_2,
    @JvmField val regionPicker: RegionPickerState,
    @JvmField val modifier: f0.q_2,
    @JvmField val contentState: ContentState,
    @JvmField val screenData: ScreenData,
    @JvmField val hapticFeedback: u0.a_2,
    @JvmField val repository: Repository,
    @JvmField val mutex: y5.c_2,
    @JvmField val context: Context,
    @JvmField val navController: N1.F_2,
    @JvmField val mode: Int,
    @JvmField val enabled: Boolean,
    @JvmField val primaryFlag: T.Y_2,
    @JvmField val secondaryFlag: T.Y_2,
    @JvmField val uiState: T.Y_2,
    @JvmField val homeState: T.Y_2,
) : c5.e_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as T.m_2
        // Bits 3 equal 2 means no input changed, so the whole body is skipped when the composer
        // allows it.
        if (((o1 as Number).toInt() and 3) == 2 && (composer as T.q_2).x()) {
            (composer as T.q_2).L()
        } else {
            val base = f0.n_2.a
            val background = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                (backgroundColor.getValue() as m0.x_2).a,
                m0.N.a
            )
            val paddingValues = padding
            val padded = androidx.compose.foundation.layout.b_2.i(background, paddingValues)
            val measurePolicy = x.p_2.e(f0.b_2.j, false)
            val impl = composer as T.q_2
            val keyHash = impl.P
            val localMap = impl.m()
            val materialized = f0.a_2.c(composer, padded)
            val factory = E0.j_2.b
            // Box node emission
            impl.V()
            // impl.O is true while inserting new nodes; only then is the node created, otherwise
            // the existing one is reused.
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.e0()
            }
            T.d_2.U(composer, E0.j_2.f, measurePolicy)
            T.d_2.U(composer, E0.j_2.e, localMap)
            val setKeyHash = E0.j_2.g
            // The composite key hash is rewritten only on insert or when it differs from the
            // stored one.
            if (impl.O || impl.G() != keyHash) {
                com.skydoves.balloon.f_2.t(keyHash, impl, keyHash, setKeyHash)
            }
            T.d_2.U(composer, E0.j_2.d, materialized)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val fullScreen = isFullScreen
            val shadowModifier: f0.q_2
            // The elevation-4 shadow layer is applied only in full screen; otherwise the content
            // modifier gets the plain base.
            if (fullScreen) {
                val elevation = 4f
                val zero = 0f
                if (elevation.compareTo(zero) > 0) {
                    elevation.compareTo(zero)
                }
                shadowModifier = androidx.compose.ui.graphics.a_2.a(base, j0.a_2(elevation, elevation, 0, true))
            } else {
                shadowModifier = base
            }
            impl.R(1307125891)
            val config = configuration
            val offset = offsetState
            // Every remembered callback below follows one pattern: rebuild it only when a captured
            // input changed or the slot is still empty, otherwise reuse the stored instance so
            // identity stays stable across recompositions.
            val offsetChanged = impl.h(config) or impl.h(offset)
            var offsetBlock = impl.G()
            val empty = T.l_2.a
            if (offsetChanged || offsetBlock === empty) {
                offsetBlock = OffsetCallback(9, config, offset)
                impl.b0(offsetBlock)
            }
            val offsetLambda = offsetBlock as c5.c_2
            impl.p(false)
            val offsetModifier = androidx.compose.foundation.layout.b_2.g(base, offsetLambda)
            impl.R(1307139574)
            val picker = regionPicker
            val pickerChanged = impl.f(picker)
            var layerBlock = impl.G()
            if (pickerChanged || layerBlock === empty) {
                layerBlock = RegionLayerBlock(picker, 0)
                impl.b0(layerBlock)
            }
            val layerLambda = layerBlock as c5.c_2
            impl.p(false)
            val panelModifier = androidx.compose.ui.graphics.a_2.a(base, layerLambda).g(offsetModifier)
            val contentModifier = modifier.g(shadowModifier)
            val state = uiState.getValue() as HomeUiState
            impl.R(1307156467)
            val haptics = hapticFeedback
            val repo = repository
            val lock = mutex
            val ctx = context
            val control = controller
            // Both actions capture the same five inputs and differ only by variant 0 or 1, so they
            // are invalidated together.
            val firstChanged = impl.h(haptics) or impl.f(repo) or impl.h(lock) or impl.h(ctx) or impl.h(control)
            var firstAction = impl.G()
            if (firstChanged || firstAction === empty) {
                firstAction = HomeAction(haptics, repo, lock, control, ctx, 0)
                impl.b0(firstAction)
            }
            val onFirst = firstAction as c5.a_2
            impl.p(false)
            impl.R(1307173146)
            val secondChanged = impl.h(haptics) or impl.f(repo) or impl.h(lock) or impl.h(ctx) or impl.h(control)
            var secondAction = impl.G()
            if (secondChanged || secondAction === empty) {
                secondAction = HomeAction(haptics, repo, lock, control, ctx, 1)
                impl.b0(secondAction)
            }
            val onSecond = secondAction as c5.a_2
            impl.p(false)
            impl.R(1307190648)
            val nav = navController
            val navChanged = impl.h(nav)
            var navAction = impl.G()
            if (navChanged || navAction === empty) {
                navAction = PanelAction(nav, 11)
                impl.b0(navAction)
            }
            val onNavigate = navAction as c5.a_2
            impl.p(false)
            val screen = screenData
            Panel.MainPanel(
                panelModifier, contentModifier, picker, state, contentState, screen,
                onFirst, onSecond, onNavigate, composer, 0, 0
            )
            Overlay.RegionOverlay(
                offsetModifier, picker,
                b0.f_2.b(-2091450401, RegionContentLambda(picker, 0), composer),
                null, composer, 384
            )
            impl.R(1307210882)
            // The control bar is shown only outside full screen, placed with the box scope
            // alignment and fed from the current home state.
            if (!fullScreen) {
                val alignedModifier = boxScope.a(base, f0.b_2.m)
                val coordinates = screen.coordinates
                val point = PointModel(coordinates.x, coordinates.y)
                val homeStateRef: P0_2 = homeState
                val index = (homeStateRef.getValue() as HomeState).index
                val stateEnabled = (homeStateRef.getValue() as HomeState).enabled
                impl.R(1307230018)
                val controllerChanged = impl.h(control)
                var controllerAction = impl.G()
                if (controllerChanged || controllerAction === empty) {
                    controllerAction = ControllerAction(control, 0)
                    impl.b0(controllerAction)
                }
                val onController = controllerAction as c5.a_2
                impl.p(false)
                impl.R(1307217294)
                val primary = primaryFlag
                val primaryChanged = impl.f(primary)
                var primaryAction = impl.G()
                if (primaryChanged || primaryAction === empty) {
                    primaryAction = StateAction(11, primary)
                    impl.b0(primaryAction)
                }
                val onPrimary = primaryAction as c5.a_2
                impl.p(false)
                impl.R(1307219696)
                val secondary = secondaryFlag
                val secondaryChanged = impl.f(secondary)
                var secondaryAction = impl.G()
                if (secondaryChanged || secondaryAction === empty) {
                    secondaryAction = StateAction(12, secondary)
                    impl.b0(secondaryAction)
                }
                val onSecondary = secondaryAction as c5.a_2
                impl.p(false)
                val isEnabled = enabled
                Controls.ControlBar(
                    alignedModifier, mode, isEnabled, point, index, stateEnabled,
                    onController, onPrimary, onSecondary, nav, composer, 0
                )
            }
            // Closes the group opened for the control bar, then impl.p(true) ends the box node
            // emitted earlier.
            impl.p(false)
            impl.p(true)
            // Full-screen controls are placed outside the box with only the padding applied.
            if (fullScreen) {
                val fullScreenModifier = androidx.compose.foundation.layout.b_2.i(base, paddingValues)
                impl.R(662929909)
                val fullScreenController = controller
                val fullScreenChanged = impl.h(fullScreenController)
                var exitAction = impl.G()
                if (fullScreenChanged || exitAction === empty) {
                    exitAction = ControllerAction(fullScreenController, 1)
                    impl.b0(exitAction)
                }
                val onExit = exitAction as c5.a_2
                impl.p(false)
                FullScreen.FullScreenControls(fullScreenModifier, onExit, composer, 0)
            }
        }
        return O4.z_2.a
    }
}
