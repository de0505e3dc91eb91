/*
 * Composes the main screen body inside a full-width, background-colored, padded box node that
 * holds a panel, a region overlay and, outside full screen, a bottom control bar. In full screen
 * the content modifier gains a shadow, and full-screen controls are composed after the box closes.
 * Each callback passed down sits in a remembered slot and is rebuilt only when the inputs it
 * captures change, each in its own replace group. The block reads backgroundColor, uiState and
 * homeState while composing. The start and end calls for the node and every group must stay paired
 * and in the same order on each pass, or slot positions shift.
 */
package home

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import lambdas.ComposableLambdas
import layout.BoxPolicies
import m0.a
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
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
import runtime.Effects
import storage.Repository
import uinode.ComposeUiNodeOps

class MainScreenContent(
    @JvmField val padding: PaddingValues,
    @JvmField val isFullScreen: Boolean,
    @JvmField val controller: HomeController,
    @JvmField val backgroundColor: State<Any?>,
    @JvmField val configuration: Configuration,
    @JvmField val offsetState: r.d_2,
    @JvmField val regionPicker: RegionPickerState,
    @JvmField val modifier: Modifier,
    @JvmField val contentState: ContentState,
    @JvmField val screenData: ScreenData,
    @JvmField val hapticFeedback: HapticFeedback,
    @JvmField val repository: Repository,
    @JvmField val mutex: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val navController: NavHostController,
    @JvmField val mode: Int,
    @JvmField val enabled: Boolean,
    @JvmField val primaryFlag: MutableState<Any?>,
    @JvmField val secondaryFlag: MutableState<Any?>,
    @JvmField val uiState: MutableState<Any?>,
    @JvmField val homeState: MutableState<Any?>,
) : (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // whole body is skipped. Nothing below runs and the previous output is kept.
        if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            // Reads the current backgroundColor value and draws it with a rectangle shape behind
            // the whole box.
            val background = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                (backgroundColor.getValue() as Color).a,
                RectangleShape
            )
            val paddingValues = padding
            val padded = androidx.compose.foundation.layout.b_2.i(background, paddingValues)
            val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
            // Key hash, composition locals and the materialized modifier are read before the node
            // starts, so the values written into the node describe this position.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(padded)
            val factory = ComposeUiNodeOps.constructor
            // Box node emission
            composer.startReusableNode()
            // composer.inserting is true while inserting new nodes; only then is the node created, otherwise
            // the existing one is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Effects.setNodeValue(composer, ComposeUiNodeOps.setMeasurePolicy, measurePolicy)
            Effects.setNodeValue(composer, ComposeUiNodeOps.setCompositionLocalMap, localMap)
            val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
            // The key hash is written only for a newly inserted node or when it differs from the
            // stored one, which avoids a write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                com.skydoves.balloon.f_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            Effects.setNodeValue(composer, ComposeUiNodeOps.setModifier, materialized)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val fullScreen = isFullScreen
            val shadowModifier: Modifier
            // Only the full-screen layout adds a shadow, with elevation 4 on both numeric
            // arguments. Otherwise the content modifier stays the plain Modifier.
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
            // Each remembered value gets its own replace group with a distinct constant key, so
            // their slots cannot be confused with each other.
            composer.startReplaceGroup(1307125891)
            val config = configuration
            val offset = offsetState
            // Uses non-short-circuit or so both changedInstance calls run on every pass. Each call
            // reads and updates a slot, and skipping one would shift the later slots.
            val offsetChanged = composer.changedInstance(config) or composer.changedInstance(offset)
            var offsetBlock = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot with nothing stored yet, so the first composition always
            // builds the callback. Later passes rebuild it only if configuration or offsetState
            // changed.
            if (offsetChanged || offsetBlock === empty) {
                offsetBlock = OffsetCallback(9, config, offset)
                composer.updateRememberedValue(offsetBlock)
            }
            val offsetLambda = offsetBlock as c5.c_2
            composer.endReplaceGroup()
            val offsetModifier = androidx.compose.foundation.layout.b_2.g(base, offsetLambda)
            composer.startReplaceGroup(1307139574)
            val picker = regionPicker
            val pickerChanged = composer.changed(picker)
            var layerBlock = composer.rememberedValue()
            // The layer block depends only on the region picker and is rebuilt only when changed
            // reports a different picker.
            if (pickerChanged || layerBlock === empty) {
                layerBlock = RegionLayerBlock(picker, 0)
                composer.updateRememberedValue(layerBlock)
            }
            val layerLambda = layerBlock as c5.c_2
            composer.endReplaceGroup()
            // The panel gets the layer lambda first with the offset modifier appended after it.
            // The overlay below uses the offset modifier alone.
            val panelModifier = androidx.compose.ui.graphics.a_2.a(base, layerLambda).then(offsetModifier)
            val contentModifier = modifier.then(shadowModifier)
            // Reading uiState here makes this block recompose when the UI state changes, and the
            // panel receives the state as a HomeUiState.
            val state = uiState.getValue() as HomeUiState
            composer.startReplaceGroup(1307156467)
            val haptics = hapticFeedback
            val repo = repository
            val lock = mutex
            val ctx = context
            val control = controller
            // Both home actions capture the same five inputs and differ only in their last
            // argument, 0 or 1. Each still has its own group and change checks, so the two are
            // remembered apart.
            val firstChanged = composer.changedInstance(haptics) or composer.changed(repo) or composer.changedInstance(lock) or composer.changedInstance(ctx) or composer.changedInstance(control)
            var firstAction = composer.rememberedValue()
            if (firstChanged || firstAction === empty) {
                firstAction = HomeAction(haptics, repo, lock, control, ctx, 0)
                composer.updateRememberedValue(firstAction)
            }
            val onFirst = firstAction as () -> Any?
            composer.endReplaceGroup()
            composer.startReplaceGroup(1307173146)
            val secondChanged = composer.changedInstance(haptics) or composer.changed(repo) or composer.changedInstance(lock) or composer.changedInstance(ctx) or composer.changedInstance(control)
            var secondAction = composer.rememberedValue()
            if (secondChanged || secondAction === empty) {
                secondAction = HomeAction(haptics, repo, lock, control, ctx, 1)
                composer.updateRememberedValue(secondAction)
            }
            val onSecond = secondAction as () -> Any?
            composer.endReplaceGroup()
            composer.startReplaceGroup(1307190648)
            val nav = navController
            val navChanged = composer.changedInstance(nav)
            var navAction = composer.rememberedValue()
            if (navChanged || navAction === empty) {
                // The navigation action captures only the nav controller and is rebuilt only when
                // that instance changes.
                navAction = PanelAction(nav, 11)
                composer.updateRememberedValue(navAction)
            }
            val onNavigate = navAction as () -> Any?
            composer.endReplaceGroup()
            val screen = screenData
            // Receives the two modifiers built above, the picker, the current UI state, content
            // state and screen data, plus the three remembered callbacks in order.
            Panel.MainPanel(
                panelModifier, contentModifier, picker, state, contentState, screen,
                onFirst, onSecond, onNavigate, composer, 0, 0
            )
            // The overlay's content is a remembered composable lambda around RegionContentLambda
            // with variant 0, so it draws one item per region.
            Overlay.RegionOverlay(
                offsetModifier, picker,
                ComposableLambdas.rememberComposableLambda(-2091450401, RegionContentLambda(picker, 0), composer),
                null, composer, 384
            )
            // This group is opened in both layouts and closed after the if block, so the group
            // structure stays the same whether or not the control bar is composed.
            composer.startReplaceGroup(1307210882)
            if (!fullScreen) {
                val alignedModifier = boxScope.a(base, Alignment.BottomCenter)
                val coordinates = screen.coordinates
                // Copies the screen coordinates into a fresh PointModel for the control bar.
                val point = PointModel(coordinates.x, coordinates.y)
                val homeStateRef: State<Any?> = homeState
                // Index and enabled come from two separate reads of homeState, so a change to
                // either recomposes this block.
                val index = (homeStateRef.getValue() as HomeState).index
                val stateEnabled = (homeStateRef.getValue() as HomeState).enabled
                composer.startReplaceGroup(1307230018)
                val controllerChanged = composer.changedInstance(control)
                var controllerAction = composer.rememberedValue()
                if (controllerChanged || controllerAction === empty) {
                    // The control-bar action uses variant 0 of ControllerAction, and the
                    // full-screen exit below uses variant 1 of the same class.
                    controllerAction = ControllerAction(control, 0)
                    composer.updateRememberedValue(controllerAction)
                }
                val onController = controllerAction as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(1307217294)
                val primary = primaryFlag
                val primaryChanged = composer.changed(primary)
                var primaryAction = composer.rememberedValue()
                if (primaryChanged || primaryAction === empty) {
                    // The primary and secondary flag actions use different first arguments (11 and
                    // 12). Each is rebuilt only when its own MutableState instance changes.
                    primaryAction = StateAction(11, primary)
                    composer.updateRememberedValue(primaryAction)
                }
                val onPrimary = primaryAction as () -> Any?
                composer.endReplaceGroup()
                composer.startReplaceGroup(1307219696)
                val secondary = secondaryFlag
                val secondaryChanged = composer.changed(secondary)
                var secondaryAction = composer.rememberedValue()
                if (secondaryChanged || secondaryAction === empty) {
                    secondaryAction = StateAction(12, secondary)
                    composer.updateRememberedValue(secondaryAction)
                }
                val onSecondary = secondaryAction as () -> Any?
                composer.endReplaceGroup()
                val isEnabled = enabled
                // The bar is aligned to the bottom center of the box and receives mode, enabled,
                // the point, the home state values, the three callbacks and the nav controller.
                Controls.ControlBar(
                    alignedModifier, mode, isEnabled, point, index, stateEnabled,
                    onController, onPrimary, onSecondary, nav, composer, 0
                )
            }
            // Closes the group opened for the control bar, then composer.endNode() ends the box node
            // emitted earlier.
            composer.endReplaceGroup()
            composer.endNode()
            // Composed after endNode, so the full-screen controls are siblings of the box rather
            // than its children. They get their own padded modifier from the same padding values.
            if (fullScreen) {
                val fullScreenModifier = androidx.compose.foundation.layout.b_2.i(base, paddingValues)
                composer.startReplaceGroup(662929909)
                val fullScreenController = controller
                val fullScreenChanged = composer.changedInstance(fullScreenController)
                var exitAction = composer.rememberedValue()
                if (fullScreenChanged || exitAction === empty) {
                    exitAction = ControllerAction(fullScreenController, 1)
                    composer.updateRememberedValue(exitAction)
                }
                val onExit = exitAction as () -> Any?
                composer.endReplaceGroup()
                FullScreen.FullScreenControls(fullScreenModifier, onExit, composer, 0)
            }
        }
        // Returns Unit in both cases, whether the body was skipped or composed.
        return Unit
    }
}
