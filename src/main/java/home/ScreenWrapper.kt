package home

import O4.a
import T.*
import androidx.compose.foundation.layout.a
import f0.a
import f0.g
import m0.a

import Q.O3_2
import Q.S4_2
import T.P0_2
import android.content.Context
import android.content.res.Configuration
import click.ClickAction
import content.ContentState
import model.ScreenData
import regionpicker.RegionPickerState
import storage.Repository

/**
 * Composable lambda with two roles chosen by variant: 0 builds the clickable surface around
 * MainScreenContent for the given padding, anything else builds the scaffold whose content is a
 * variant-0 copy of this wrapper.
 */
class ScreenWrapper(
    @JvmField val interactionSource: w.j_2,
    @JvmField val onClick: c5.a_2,
    @JvmField val backgroundColor: P0_2,
    @JvmField val isFullScreen: Boolean,
    @JvmField val controller: HomeController,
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
    @JvmField val variant: Int,
) : c5.f_2 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val innerPadding = o as x.a0_2
                val composer = o1 as T.m_2
                val changed = (o2 as Number).toInt()
                // If the caller gave no change bits for the padding, it is compared here: 4
                // changed, 2 unchanged.
                val resolved = if ((changed and 6) == 0) {
                    changed or (if ((composer as T.q_2).f(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // Skipped only when the padding is unchanged and the composer allows skipping.
                if ((resolved and 0x13) == 18 && (composer as T.q_2).x()) {
                    (composer as T.q_2).L()
                } else {
                    val background = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.d(f0.n_2.a, 1.0f),
                        (backgroundColor.getValue() as m0.x_2).a,
                        m0.N.a
                    )
                    val impl = composer as T.q_2
                    impl.R(-1270588142)
                    val click = onClick
                    val clickChanged = impl.f(click)
                    // The click callback is rebuilt only when onClick changes, so the clickable
                    // modifier keeps a stable lambda.
                    var clickAction = impl.G()
                    if (clickChanged || clickAction === T.l_2.a) {
                        clickAction = ClickAction(12, click)
                        impl.b0(clickAction)
                    }
                    val onSurfaceClick = clickAction as c5.a_2
                    impl.p(false)
                    // Passing null as indication with the shared interaction source means taps
                    // show no ripple from this surface.
                    val clickable = androidx.compose.foundation.a_2.c(
                        background, interactionSource, null, false, null, onSurfaceClick, 28
                    )
                    S4_2.a(
                        clickable, null, 0L, 0L, 0.0f, 0.0f,
                        b0.f_2.b(
                            575936105,
                            MainScreenContent(
                                innerPadding, isFullScreen, controller, backgroundColor, configuration,
                                offsetState, regionPicker, modifier, contentState, screenData,
                                hapticFeedback, repository, mutex, context, navController, mode,
                                enabled, primaryFlag, secondaryFlag, uiState, homeState
                            ),
                            impl
                        ),
                        impl, 12582912, 126
                    )
                }
                return O4.z_2.a
            }
            else -> {
                val composer = o1 as T.m_2
                val fill = androidx.compose.foundation.layout.c_2.d(f0.n_2.a, 1.0f)
                O3_2.a(
                    fill, null, null, null, null, 0, 0L, 0L, null,
                    b0.f_2.b(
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
                return O4.z_2.a
            }
        }
    }
}
