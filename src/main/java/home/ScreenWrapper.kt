/*
 * Builds the screen in two nested layers chosen by variant. A non-zero variant passes O3_2.a a
 * full-width modifier and a remembered lambda wrapping a variant-0 copy of this class. Variant 0
 * receives the inner padding from that call. It draws the background color, makes the surface
 * clickable with the shared interaction source and a remembered click action, and hands S4_2.a a
 * MainScreenContent lambda. Every field except variant is passed through unchanged to the next
 * layer.
 */
package home

import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import lambdas.ComposableLambdas
import m0.a
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

import Q.O3_2
import Q.S4_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.res.Configuration
import click.ClickAction
import content.ContentState
import model.ScreenData
import regionpicker.RegionPickerState
import storage.Repository

class ScreenWrapper(
    @JvmField val interactionSource: MutableInteractionSource,
    @JvmField val onClick: () -> Any?,
    @JvmField val backgroundColor: State<Any?>,
    @JvmField val isFullScreen: Boolean,
    @JvmField val controller: HomeController,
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
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val innerPadding = o as PaddingValues
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // When the caller did not supply change bits for the padding, they are computed
                // here: 4 if the padding changed, 2 if it did not.
                val resolved = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // Skips only when the padding is marked unchanged and the force bit is clear. For
                // example, 18 skips, while 20 gives 16 after masking and composes.
                if ((resolved and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val background = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                        (backgroundColor.getValue() as Color).a,
                        RectangleShape
                    )
                    composer.startReplaceGroup(-1270588142)
                    val click = onClick
                    val clickChanged = composer.changed(click)
                    var clickAction = composer.rememberedValue()
                    // The click action is rebuilt only when a different onClick instance arrives
                    // or on first composition.
                    if (clickChanged || clickAction === Composer.Empty) {
                        clickAction = ClickAction(12, click)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onSurfaceClick = clickAction as () -> Any?
                    composer.endReplaceGroup()
                    // The clickable modifier is layered on the background modifier and reports
                    // interactions to the interactionSource supplied from outside.
                    val clickable = androidx.compose.foundation.a_2.c(
                        background, interactionSource, null, false, null, onSurfaceClick, 28
                    )
                    S4_2.a(
                        clickable, null, 0L, 0L, 0.0f, 0.0f,
                        ComposableLambdas.rememberComposableLambda(
                            575936105,
                            MainScreenContent(
                                innerPadding, isFullScreen, controller, backgroundColor, configuration,
                                offsetState, regionPicker, modifier, contentState, screenData,
                                hapticFeedback, repository, mutex, context, navController, mode,
                                enabled, primaryFlag, secondaryFlag, uiState, homeState
                            ),
                            composer
                        ),
                        composer, 12582912, 126
                    )
                }
                return Unit
            }
            else -> {
                // This branch ignores the first argument and its change flags and never skips. It
                // always recomposes the outer layer.
                val composer = o1 as Composer
                val fill = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                O3_2.a(
                    fill, null, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberComposableLambda(
                        718155470,
                        ScreenWrapper(
                            interactionSource, onClick, backgroundColor, isFullScreen, controller,
                            configuration, offsetState, regionPicker, modifier, contentState,
                            screenData, hapticFeedback, repository, mutex, context, navController,
                            mode, enabled, primaryFlag, secondaryFlag, uiState, homeState, 0
                        ),
                        composer
                    ),
                    composer, 805306374, 510
                )
                return Unit
            }
        }
    }
}
