/*
 * Builds list rows in Jetpack Compose. listItem is the shared row: it picks enabled or disabled
 * colors, optionally makes the row clickable, and passes headline, supporting, leading and
 * trailing lambdas to ListItems.listItem. Most other row builders prepare a trailing lambda, a
 * click callback or a selection modifier and then delegate to listItem; a few call
 * ListItems.listItem directly. Every composable here follows the same order: start a restart
 * group, fold per-parameter change flags into a dirty bitmask, skip if nothing compared differs
 * and the composer allows it, otherwise resolve defaults and emit content, and finally register a
 * restart lambda with the resolved arguments. A separate helper runs a coroutine block
 * undispatched and completes its scope with the result.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.controls

import Q.b
import Q.f
import m0.b

import Q.t2_2
import material.ListItems

import U2.p_2

import lambdas.ComposableLambdas

import c5.c_2

import g3.o_2
import g3.u_2

import h3.b_2

import androidx.compose.material3.ListItemColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

import app.ui.chart2.A_2
import app.ui.chart2.B_2
import app.ui.chart2.C_2
import app.ui.chart2.D_2
import app.ui.chart2.E_2
import app.ui.chart2.F_2
import app.ui.chart2.G_2
import app.ui.chart2.H_2
import app.ui.chart2.e_2
import app.ui.chart2.j_2
import app.ui.chart2.x_2
import app.ui.chart2.z_2

abstract class Widgets {
    companion object {
        @JvmStatic
        fun listItemWithTrailing(
            modifier: Modifier.Companion?,
            title: String,
            subTitle: String?,
            trailing: String,
            trailingIcon: (() -> Any?)?,
            enabled: Boolean,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            // In changed and dirty, each parameter owns a 3-bit field starting at bit 1: modifier
            // bits 1-3, title bits 4-6, and so on. A field value of 2 means the same as last time,
            // 4 means different, and 6 means static. Bit 0 forces recomposition. In defaults, one
            // bit per parameter index marks an argument the caller omitted.
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-2013119779)
            // The modifier slot is always marked static, because the passed modifier is never read
            // and Modifier is used instead.
            var dirty = changed or 6
            // Title is compared only when the caller left its field at 0 (unknown). A preset field
            // is trusted as given.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
            }
            val subTitleDefault = defaults and 4
            // Defaults bit 4 (index 2) means subTitle was omitted, so its field is marked static.
            // Trailing text and trailingIcon are always compared, whatever changed says.
            dirty = (if (subTitleDefault != 0) dirty or 0x180 else dirty or (if (composerImpl.changed(subTitle)) 256 else 128)) or
                (if (composerImpl.changed(trailing)) 2048 else 1024) or
                (if (composerImpl.changedInstance(trailingIcon)) 16384 else 8192)
            val enabledDefault = defaults and 0x20
            dirty = if (enabledDefault != 0) {
                dirty or 0x30000
            } else {
                dirty or (if (composerImpl.changed(enabled)) 131072 else 65536)
            }
            var isEnabled = enabled
            val actualModifier: Modifier.Companion?
            val actualSubTitle: String?
            if ((0x12493 and dirty) == 74898 && composerImpl.skipping) {
                // Reached only when the masked flags equal 0x12492. That requires bit 0 clear and
                // the low bit of all six fields set, meaning every parameter is unchanged or
                // static. Example: a new title adds 32 to bits 4-6, leaving bit 4 clear, so the
                // row recomposes instead.
                composerImpl.skipToGroupEnd()
                // When skipping, the restart lambda keeps the arguments exactly as passed.
                actualModifier = modifier
                actualSubTitle = subTitle
            } else {
                actualModifier = Modifier
                actualSubTitle = if (subTitleDefault != 0) null else subTitle
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                // The trailing string is captured in a remembered composable lambda. It is flagged
                // static (0x6000) in the flags passed to listItem.
                val trailingContent = ComposableLambdas.rememberComposableLambda(1143103019, b_2(trailing, 16), composerImpl)
                // listItem has an extra leadingContent parameter, so trailingIcon and enabled move
                // up one field. Example: trailingIcon's flags at 0xe000 become 0x70000, listItem's
                // trailingButton field, and enabled's flags at 0x70000 become 0x380000. Title and
                // subTitle keep their positions. Defaults 8 marks leading as omitted, so listItem
                // resolves it to null.
                val shifted = dirty shl 3
                listItem(
                    actualModifier, title, actualSubTitle, null, trailingContent, trailingIcon, isEnabled, composerImpl,
                    (shifted and 0x380000) or ((dirty and 0x70) or 0x6006 or (dirty and 0x380) or (0x70000 and shifted)),
                    8
                )
            }
            // Re-runs this item when its restart scope is invalidated.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the resolved Modifier and subTitle but the original
                // defaults. A restart therefore re-applies the same defaulting.
                scope.updateScope(e_2(actualModifier, title, actualSubTitle, trailing, trailingIcon, isEnabled, changed, defaults))
            }
        }

        @JvmStatic
        fun listItem(
            modifier: Modifier?,
            title: String,
            subTitle: String?,
            leadingContent: ComposableLambda?,
            trailingContent: ComposableLambda?,
            trailingButton: (() -> Any?)?,
            enabled: Boolean,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(715933790)
            // Only defaults bits 1 (modifier), 8 (leading), 0x10 (trailing) and 0x40 (enabled) are
            // read. Title, subTitle and trailingButton must always be supplied.
            val modifierDefault = defaults and 1
            var dirty: Int
            var actualModifier = modifier
            // An omitted modifier is flagged static (6) and never compared.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(subTitle)) 256 else 128)
            }
            val leadingDefault = defaults and 8
            var actualLeading = leadingContent
            if (leadingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(leadingContent)) 2048 else 1024)
            }
            val trailingDefault = defaults and 0x10
            var actualTrailing = trailingContent
            if (trailingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(trailingContent)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(trailingButton)) 131072 else 65536)
            }
            val enabledDefault = defaults and 0x40
            var isEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 1048576 else 524288)
            }
            // Skips only if the masked flags equal 0x92492: bit 0 clear and all seven fields
            // unchanged or static.
            if ((dirty and 0x92493) == 599186 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val companion = Modifier
                if (modifierDefault != 0) {
                    actualModifier = companion
                }
                if (leadingDefault != 0) {
                    actualLeading = null
                }
                if (trailingDefault != 0) {
                    actualTrailing = null
                }
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                // actualModifier is either the caller's modifier or Modifier when it was omitted.
                var itemModifier = androidx.compose.foundation.layout.b_2.l(actualModifier, 0.0f, 4.0f, 1)
                // Only an enabled item with an action is clickable.
                if (isEnabled && trailingButton != null) {
                    // The click modifier starts from the bare Modifier and is chained before
                    // itemModifier. The caller's modifier therefore follows the click handling in
                    // the chain.
                    itemModifier = androidx.compose.foundation.a_2.d(companion, false, null, trailingButton, 7).then(itemModifier)
                }
                val colors: ListItemColors
                // Disabled rows get disabledColors. An enabled row without trailingButton still
                // uses normalColors, but it stays non-clickable.
                if (isEnabled) {
                    // Each color branch opens its own group key. The following endReplaceGroup() closes
                    // whichever group was opened.
                    composerImpl.startReplaceGroup(782983839)
                    colors = normalColors(composerImpl)
                } else {
                    composerImpl.startReplaceGroup(782985056)
                    colors = disabledColors(composerImpl)
                }
                composerImpl.endReplaceGroup()
                // A null subTitle is still captured in the supporting lambda. The row never drops
                // that slot.
                val headline = ComposableLambdas.rememberComposableLambda(2041327036, b_2(title, 17), composerImpl)
                val supporting = ComposableLambdas.rememberComposableLambda(817256191, b_2(subTitle, 18), composerImpl)
                // The leading and trailing fields are shifted up three bits into the callee's
                // positions. The headline and supporting lambdas are remembered here and carry
                // fixed bits (0xc06).
                val shifted = dirty shl 3
                ListItems.listItem(
                    headline, itemModifier, supporting, actualLeading, actualTrailing, colors, 0.0f, 0.0f, composerImpl,
                    (0xe000 and shifted) or 0xc06 or (shifted and 0x70000), 388
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the nulls and true chosen for omitted arguments,
                // together with the original changed and defaults.
                scope.updateScope(A_2(actualModifier, title, subTitle, actualLeading, actualTrailing, trailingButton, isEnabled, changed, defaults))
            }
        }

        @JvmStatic
        fun titledBlock(title: String, children: ComposableLambda?, enabled: Boolean, composer: Composer?, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(878994745)
            var isEnabled = enabled
            // Only title is compared; children is never compared. Bit 4 (children's low bit) must
            // therefore arrive already set in changed, and the 0xd80 bits fill the remaining
            // fields. Example: a caller passing changed = 0 leaves bit 4 clear, so the masked
            // value cannot equal 0x492 and the block always recomposes.
            if ((((if (composerImpl.changed(title)) 4 else 2) or changed or 0xd80) and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val companion = Modifier
                // The enabled argument is not read here. The row uses normalColors, and the
                // restart lambda records true.
                isEnabled = true
                val itemModifier = androidx.compose.foundation.layout.b_2.l(companion, 0.0f, 4.0f, 1)
                composerImpl.startReplaceGroup(783012223)
                val colors = normalColors(composerImpl)
                composerImpl.endReplaceGroup()
                // children goes into the third argument, the slot listItem fills with its
                // supporting lambda. No leading or trailing content is given.
                ListItems.listItem(
                    ComposableLambdas.rememberComposableLambda(-986537577, b_2(title, 19), composerImpl), itemModifier, children, null, null, colors,
                    0.0f, 0.0f, composerImpl, 3078, 436
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(z_2(title, children, isEnabled, changed))
            }
        }

        @JvmStatic
        fun checkboxItem(
            modifier: Modifier.Companion?,
            title: String,
            subTitle: String?,
            checked: Boolean,
            enabled: Boolean,
            onCheckedChange: c_2,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-2085998390)
            // Modifier is fixed as static. Title, checked and onCheckedChange are compared
            // unconditionally, unlike listItem, which honours preset fields.
            var dirty = changed or 6 or (if (composerImpl.changed(title)) 32 else 16)
            val subTitleDefault = defaults and 4
            var actualSubTitle = subTitle
            dirty = if (subTitleDefault != 0) {
                dirty or 0x180
            } else {
                dirty or (if (composerImpl.changed(subTitle)) 256 else 128)
            }
            dirty = dirty or (if (composerImpl.changed(checked)) 2048 else 1024)
            val enabledDefault = defaults and 0x10
            dirty = if (enabledDefault != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (composerImpl.changed(enabled)) 16384 else 8192)
            }
            dirty = dirty or (if (composerImpl.changedInstance(onCheckedChange)) 131072 else 65536)
            var isEnabled = enabled
            val actualModifier: Modifier.Companion?
            if ((0x12493 and dirty) == 74898 && composerImpl.skipping) {
                // Same six-field skip check as listItemWithTrailing.
                composerImpl.skipToGroupEnd()
                actualModifier = modifier
            } else {
                val companion = Modifier
                actualModifier = companion
                if (subTitleDefault != 0) {
                    actualSubTitle = null
                }
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                // This group wraps both modifier branches. The remembered callback's slot exists
                // only in the enabled branch, so enabled and disabled compositions keep separate
                // slot layouts.
                composerImpl.startReplaceGroup(540925206)
                val empty = Composer.Empty
                val itemModifier: Modifier?
                if (isEnabled) {
                    val role = Role.Checkbox
                    composerImpl.startReplaceGroup(540928256)
                    // Remembered toggle callback, recreated when the callback or the checked state changes.
                    val invalid = (dirty and 0x70000) == 131072 || (dirty and 0x1c00) == 2048
                    var cached = composerImpl.rememberedValue()
                    // Example: checked flips from false to true, so changed(checked) adds 2048 and
                    // invalid becomes true. A new C_2 is then built with the new checked value;
                    // without this, the remembered callback would keep the old checked value.
                    if (invalid || cached === empty) {
                        cached = C_2(1, onCheckedChange, checked)
                        composerImpl.updateRememberedValue(cached)
                    }
                    val onValueChange = cached as c_2
                    composerImpl.endReplaceGroup()
                    // The row modifier is built from checked, Role.Checkbox and the remembered
                    // callback. A disabled row gets the bare Modifier instead, carrying none of
                    // these.
                    itemModifier = androidx.compose.foundation.selection.b_2.c(checked, role, onValueChange, 2)
                } else {
                    itemModifier = companion
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(540942574)
                val trailingButton: (() -> Any?)?
                if (isEnabled) {
                    composerImpl.startReplaceGroup(540943367)
                    // Uses the same two invalidation keys as the modifier callback, checked in the
                    // other order, so it is rebuilt under the same conditions.
                    val invalid = (dirty and 0x1c00) == 2048 || (dirty and 0x70000) == 131072
                    var cached = composerImpl.rememberedValue()
                    if (invalid || cached === empty) {
                        cached = D_2(1, onCheckedChange, checked)
                        composerImpl.updateRememberedValue(cached)
                    }
                    trailingButton = cached as () -> Any?
                    composerImpl.endReplaceGroup()
                } else {
                    // A null trailingButton makes listItem attach no click modifier.
                    trailingButton = null
                }
                composerImpl.endReplaceGroup()
                // The modifier field is passed as 0, so listItem compares itemModifier itself. The
                // trailing lambda is flagged static. dirty shl 6 moves enabled from bits 13-15 to
                // bits 19-21, listItem's enabled field. Defaults 8 resolves leading to null.
                listItem(
                    itemModifier, title, actualSubTitle, null,
                    ComposableLambdas.rememberComposableLambda(-476667204, G_2(0, checked, isEnabled), composerImpl), trailingButton, isEnabled, composerImpl,
                    (dirty and 0x70) or 0x6000 or (dirty and 0x380) or ((dirty shl 6) and 0x380000), 8
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the resolved subtitle and enabled flag, plus Modifier or
                // the skipped modifier.
                scope.updateScope(E_2(actualModifier, title, actualSubTitle, checked, isEnabled, onCheckedChange, changed, defaults))
            }
        }

        @JvmStatic
        fun buttonItem(
            title: String,
            subTitle: String?,
            primaryAction: Boolean,
            enabled: Boolean,
            onClick: () -> Any?,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-684335653)
            // With no modifier parameter, title's field starts at bits 1-3.
            var dirty = changed or (if (composerImpl.changed(title)) 4 else 2)
            val subTitleDefault = defaults and 2
            // Defaults bit 2 (index 1) marks subTitle as omitted. Every other argument is
            // compared.
            dirty = (if (subTitleDefault != 0) dirty or 0x30 else dirty or (if (composerImpl.changed(subTitle)) 32 else 16)) or
                (if (composerImpl.changed(primaryAction)) 256 else 128) or
                (if (composerImpl.changed(enabled)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
            val actualSubTitle: String?
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                // Skips only when all five fields, masked with 0x2493, read as unchanged or
                // static.
                composerImpl.skipToGroupEnd()
                actualSubTitle = subTitle
            } else {
                actualSubTitle = if (subTitleDefault != 0) null else subTitle
                // primaryAction reaches the row only through this trailing lambda. Its flags are
                // not forwarded to listItem.
                val trailingContent = ComposableLambdas.rememberComposableLambda(198862249, u_2(3, primaryAction), composerImpl)
                val shifted = dirty shl 3
                // A null modifier plus defaults 9 (bits 1 and 8) make listItem use Modifier and a
                // null leading. shl 3 moves title, subTitle and onClick up one field each; for
                // example onClick's flags go from bits 13-15 to listItem's trailingButton field at
                // bits 16-18. shl 9 moves enabled from bits 10-12 to bits 19-21.
                listItem(
                    null, title, actualSubTitle, null, trailingContent, onClick, enabled, composerImpl,
                    (shifted and 0x70000) or ((shifted and 0x70) or 0x6000 or (shifted and 0x380)) or ((dirty shl 9) and 0x380000),
                    9
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda keeps the original defaults, so a restart resolves subTitle
                // the same way.
                scope.updateScope(F_2(title, actualSubTitle, primaryAction, enabled, onClick, changed, defaults))
            }
        }

        @JvmStatic
        fun dropdownItem(
            modifier: Modifier.Companion?,
            title: String,
            value: String,
            enabled: Boolean,
            allValues: List<*>?,
            onDropdownMenuItemSelected: c_2,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-512392970)
            // Title, value, allValues and the selection callback are compared. Every other field
            // is set to fixed bits.
            val dirty = changed or 6 or (if (composerImpl.changed(title)) 32 else 16) or 0x180 or
                (if (composerImpl.changed(value)) 2048 else 1024) or 0x6000 or
                (if (composerImpl.changedInstance(allValues)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onDropdownMenuItemSelected)) 1048576 else 524288)
            var isEnabled = enabled
            val actualModifier: Modifier.Companion?
            if ((0x92493 and dirty) == 599186 && composerImpl.skipping) {
                // Skips under the same seven-field rule as listItem.
                composerImpl.skipToGroupEnd()
                actualModifier = modifier
            } else {
                actualModifier = Modifier
                // The expanded state has no invalidation keys. It is created on first composition
                // of this group and kept afterwards.
                composerImpl.startReplaceGroup(-842588046)
                // Remembered "expanded" state of the dropdown menu.
                var cachedState = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (cachedState === empty) {
                    // Starts collapsed. With structural equality, writing a value equal to the
                    // current one does not invalidate readers.
                    cachedState = mutableStateOf(false, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(cachedState)
                }
                val expanded = cachedState as MutableState<Any?>
                composerImpl.endReplaceGroup()
                // allValues!! throws a NullPointerException when allValues is null, so a non-null
                // list is required whenever the row composes. The trailing lambda and the click
                // callback share the same expanded state object.
                val trailingContent = ComposableLambdas.rememberComposableLambda(
                    -216932120, r3.f_2(value, allValues!!, onDropdownMenuItemSelected, expanded), composerImpl
                )
                composerImpl.startReplaceGroup(-842567153)
                var cachedClick = composerImpl.rememberedValue()
                if (cachedClick === empty) {
                    // Created once with no keys. It holds the state object rather than its value,
                    // so later reads and writes still see the current expansion.
                    cachedClick = o_2(27, expanded)
                    composerImpl.updateRememberedValue(cachedClick)
                }
                val trailingButton = cachedClick as () -> Any?
                composerImpl.endReplaceGroup()
                // The row is always enabled, has no subtitle, and has leading resolved to null via
                // defaults 8.
                listItem(
                    actualModifier, title, null, null, trailingContent, trailingButton, true, composerImpl,
                    (dirty and 0x70) or 0x1b6186, 8
                )
                // Set after composing so the restart lambda records true.
                isEnabled = true
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(h3.a_2(actualModifier, title, value, isEnabled, allValues, onDropdownMenuItemSelected, changed))
            }
        }

        @JvmStatic
        fun iconButtonItem(title: String, icon: (Any?, Any?) -> Any?, onClick: () -> Any?, composer: Composer?, changed: Int, defaults: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1080166069)
            val dirty = changed or (if (composerImpl.changed(title)) 4 else 2)
            // Title and onClick are compared, while the icon's field is fixed at static (0x30).
            // The row skips only when the masked flags equal 0x2492 and the composer allows it.
            if ((((if ((defaults and 8) != 0) dirty or 0xc30 else (if (composerImpl.changed(false)) 2048 else 1024) or (dirty or 0x30)) or
                    (if (composerImpl.changedInstance(onClick)) 16384 else 8192)) and 0x2493) == 9362 && composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                val companion = Modifier
                val paddedModifier = androidx.compose.foundation.layout.b_2.l(companion, 0.0f, 4.0f, 1)
                composerImpl.startReplaceGroup(475127193)
                val colors = normalColors(composerImpl)
                composerImpl.endReplaceGroup()
                // onClick is always attached; this row has no enabled state. The click modifier
                // comes first, followed by the padded chain.
                val itemModifier = androidx.compose.foundation.a_2.d(companion, false, null, onClick, 7).then(paddedModifier)
                // icon goes into the fourth argument, where listItem passes leading content. The
                // supporting lambda is built only from a constant, and trailing is null.
                ListItems.listItem(
                    ComposableLambdas.rememberComposableLambda(-2101557331, b_2(title, 20), composerImpl), itemModifier,
                    ComposableLambdas.rememberComposableLambda(1796438730, j_2(5), composerImpl), icon, null, colors,
                    0.0f, 0.0f, composerImpl, 27654, 420
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(p_2(title, icon, onClick, changed, defaults))
            }
        }

        @JvmStatic
        fun switchItem(
            modifier: Modifier.Companion?,
            title: String,
            subTitle: String?,
            checked: Boolean,
            enabled: Boolean,
            onCheckedChange: c_2,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(776726880)
            // Title is always compared. checked, enabled and the callback are compared only when
            // the caller left their fields at 0.
            var dirty = changed or 6 or (if (composerImpl.changed(title)) 32 else 16)
            // Only defaults bit 4 (subTitle) is read. enabled is always used as passed.
            val subTitleDefault = defaults and 4
            var actualSubTitle = subTitle
            dirty = if (subTitleDefault != 0) {
                dirty or 0x180
            } else {
                dirty or (if (composerImpl.changed(subTitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(checked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onCheckedChange)) 131072 else 65536)
            }
            val actualModifier: Modifier.Companion?
            if ((0x12493 and dirty) == 74898 && composerImpl.skipping) {
                // Same six-field skip check as checkboxItem.
                composerImpl.skipToGroupEnd()
                actualModifier = modifier
            } else {
                val companion = Modifier
                actualModifier = companion
                if (subTitleDefault != 0) {
                    actualSubTitle = null
                }
                // Mirrors checkboxItem's modifier branch but branches on the enabled argument
                // directly. C_2 is built with 0 here instead of 1.
                composerImpl.startReplaceGroup(1026576512)
                val empty = Composer.Empty
                val itemModifier: Modifier?
                if (enabled) {
                    val role = Role.Checkbox
                    composerImpl.startReplaceGroup(1026579562)
                    // Remembered toggle callback, recreated when the callback or the checked state changes.
                    val invalid = (dirty and 0x70000) == 131072 || (dirty and 0x1c00) == 2048
                    var cached = composerImpl.rememberedValue()
                    if (invalid || cached === empty) {
                        cached = C_2(0, onCheckedChange, checked)
                        composerImpl.updateRememberedValue(cached)
                    }
                    val onValueChange = cached as c_2
                    composerImpl.endReplaceGroup()
                    itemModifier = androidx.compose.foundation.selection.b_2.c(checked, role, onValueChange, 2)
                } else {
                    itemModifier = companion
                }
                composerImpl.endReplaceGroup()
                // Disabled rows get this fixed leading lambda. Enabled rows get none.
                val leadingContent: ComposableLambda? = if (!enabled) y3.m_2.a else null
                composerImpl.startReplaceGroup(1026605048)
                val trailingButton: (() -> Any?)?
                if (enabled) {
                    composerImpl.startReplaceGroup(1026605841)
                    val invalid = (dirty and 0x1c00) == 2048 || (dirty and 0x70000) == 131072
                    var cached = composerImpl.rememberedValue()
                    if (invalid || cached === empty) {
                        cached = D_2(0, onCheckedChange, checked)
                        composerImpl.updateRememberedValue(cached)
                    }
                    trailingButton = cached as () -> Any?
                    composerImpl.endReplaceGroup()
                } else {
                    // A null trailingButton makes listItem attach no click modifier.
                    trailingButton = null
                }
                composerImpl.endReplaceGroup()
                // Defaults 0 means listItem treats every argument as supplied. A null
                // leadingContent stays null, and itemModifier is used as the modifier. The flag
                // packing matches checkboxItem.
                listItem(
                    itemModifier, title, actualSubTitle, leadingContent,
                    ComposableLambdas.rememberComposableLambda(-1895588398, G_2(1, checked, enabled), composerImpl), trailingButton, enabled, composerImpl,
                    (dirty and 0x70) or 0x6000 or (dirty and 0x380) or ((dirty shl 6) and 0x380000), 0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives enabled as passed, since this function never
                // defaults it.
                scope.updateScope(x_2(actualModifier, title, actualSubTitle, checked, enabled, onCheckedChange, changed, defaults))
            }
        }

        @JvmStatic
        fun sliderItem(
            modifier: Modifier?,
            title: String?,
            value: Int,
            leading: ComposableLambda?,
            min: Int,
            max: Int,
            steps: Int,
            onValueChange: c_2,
            trailingContent: (() -> Any?)?,
            showSteps: Boolean,
            enabled: Boolean,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-55442142)
            // Defaults bits: 1 modifier, 2 title, 8 leading, 0x40 steps, 0x100 trailing, 0x200
            // showSteps, 0x400 enabled.
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            }
            val titleDefault = defaults and 2
            var actualTitle = title
            dirty = if (titleDefault != 0) {
                dirty or 0x30
            } else {
                dirty or (if (composerImpl.changed(title)) 32 else 16)
            }
            // value is compared on every call.
            dirty = dirty or (if (composerImpl.changed(value)) 256 else 128)
            val leadingDefault = defaults and 8
            var actualLeading = leading
            if (leadingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(leading)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(min)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(max)) 131072 else 65536)
            }
            // An omitted steps is first marked unchanged (524288). Its field is cleared later once
            // steps is computed.
            val stepsDirty = if ((defaults and 0x40) == 0 && composerImpl.changed(steps)) 1048576 else 524288
            dirty = dirty or stepsDirty or (if (composerImpl.changedInstance(onValueChange)) 8388608 else 4194304)
            val trailingDefault = 0x100 and defaults
            dirty = if (trailingDefault != 0) {
                dirty or 0x6000000
            } else {
                dirty or (if (composerImpl.changedInstance(trailingContent)) 67108864 else 33554432)
            }
            val showStepsDefault = defaults and 0x200
            if (showStepsDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(showSteps)) 536870912 else 268435456)
            }
            val enabledDefault = 0x400 and defaults
            // Ten 3-bit fields plus bit 0 fill bits 0-30 of dirty, so the eleventh parameter,
            // enabled, keeps its flags in enabledDirty bits 1-3. It is 6 when omitted.
            val enabledDirty = if (enabledDefault != 0) 6 else if (composerImpl.changed(enabled)) 4 else 2
            var actualSteps = steps
            var actualShowSteps = showSteps
            var isEnabled = enabled
            val actualTrailing: (() -> Any?)?
            if ((dirty and 0x12492493) == 306783378 && (enabledDirty and 3) == 2 && composerImpl.skipping) {
                // Skips only if dirty masked with 0x12492493 equals 0x12492492, enabledDirty's low
                // two bits equal 2, and the composer allows skipping.
                composerImpl.skipToGroupEnd()
                actualTrailing = trailingContent
            } else {
                composerImpl.startDefaults()
                // Bit 0 of changed with still-valid defaults means the arguments already hold
                // values resolved by an earlier composition. The defaults group is skipped and the
                // arguments are kept as given.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x40) != 0) {
                        // Clearing bits 19-21 marks steps as unknown, because its value was
                        // computed rather than supplied by the caller.
                        dirty = dirty and 0x380000.inv()
                    }
                    actualTrailing = trailingContent
                } else {
                    if (modifierDefault != 0) {
                        actualModifier = Modifier
                    }
                    if (titleDefault != 0) {
                        actualTitle = null
                    }
                    if (leadingDefault != 0) {
                        actualLeading = null
                    }
                    // By default every value between min and max gets its own step.
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                        // Example: min 0 and max 10 give 9 steps. When max is at most min, the
                        // result is negative and is passed on unchanged.
                        actualSteps = max - min - 1
                    }
                    if (trailingDefault != 0) {
                        composerImpl.startReplaceGroup(27525252)
                        var cached = composerImpl.rememberedValue()
                        if (cached === Composer.Empty) {
                            // The default trailing callback is remembered with no keys, so it is
                            // created only once.
                            cached = A4.d_2(14)
                            composerImpl.updateRememberedValue(cached)
                        }
                        actualTrailing = cached as () -> Any?
                        composerImpl.endReplaceGroup()
                    } else {
                        actualTrailing = trailingContent
                    }
                    // An omitted showSteps becomes false.
                    actualShowSteps = if (showStepsDefault != 0) false else actualShowSteps
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                }
                // Closes the default-resolution group opened by startDefaults() before any content is emitted.
                composerImpl.endDefaults()
                val colors: ListItemColors
                // As in listItem, disabled rows get disabledColors.
                if (isEnabled) {
                    composerImpl.startReplaceGroup(27530384)
                    colors = normalColors(composerImpl)
                } else {
                    composerImpl.startReplaceGroup(27531601)
                    colors = disabledColors(composerImpl)
                }
                composerImpl.endReplaceGroup()
                val headline = ComposableLambdas.rememberComposableLambda(849672708, b_2(actualTitle, 21), composerImpl)
                // The slider lambda captures only resolved values, including computed steps and
                // the default trailing callback. It is passed in the third argument position.
                val slider = ComposableLambdas.rememberComposableLambda(
                    -1669763231,
                    H_2(value, min, max, onValueChange, isEnabled, actualSteps, actualTrailing, actualShowSteps),
                    composerImpl
                )
                // The modifier field moves from bits 1-3 to bits 4-6, and leading from bits 10-12
                // to bits 13-15. Fixed bits 0xc06 cover the two remembered lambdas.
                val shifted = dirty shl 3
                ListItems.listItem(
                    headline, actualModifier, slider, actualLeading, null, colors, 0.0f, 0.0f, composerImpl,
                    (shifted and 0x70) or 0xc06 or (shifted and 0xe000), 420
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // A restart passes the resolved values back along with the original changed and
                // defaults. Bit 0 of changed then decides whether defaults are re-resolved.
                scope.updateScope(B_2(
                    actualModifier, actualTitle, value, actualLeading, min, max, actualSteps, onValueChange,
                    actualTrailing, actualShowSteps, isEnabled, changed, defaults
                ))
            }
        }

        /**
         * Reads field f from one call's result and passes it as the second, third and fourth
         * arguments of a second call, leaving the first at 0L. The replace group keeps both calls'
         * remembered values apart from the caller's.
         */
        @JvmStatic
        fun disabledColors(composer: Composer?): ListItemColors {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-787690998)
            val disabledColor = t2_2.a(0L, 0L, 0L, 0L, composerImpl, 511).f
            val colors = t2_2.a(0L, disabledColor, disabledColor, disabledColor, composerImpl, 461)
            composerImpl.endReplaceGroup()
            return colors
        }

        /**
         * Follows the same two-call pattern as disabledColors. The faded value fills the third and
         * fourth arguments, and the first two stay 0L.
         */
        @JvmStatic
        fun normalColors(composer: Composer?): ListItemColors {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(753825023)
            // Default color at 75 % alpha.
            val fadedColor = m0.x_2.b(0.75f, t2_2.a(0L, 0L, 0L, 0L, composerImpl, 511).b)
            val colors = t2_2.a(0L, 0L, fadedColor, fadedColor, composerImpl, 463)
            composerImpl.endReplaceGroup()
            return colors
        }

        // Runs the block directly in the given scope and completes the scope with its result unless it suspended.
        @JvmStatic
        fun invokeUndispatched(scope: ScopeCoroutine<*>, receiver: ScopeCoroutine<*>, block: (Any?, Any?) -> Any?): Any? {
            // The block runs immediately on the calling thread with receiver, then scope. Any
            // throwable is wrapped in CompletedExceptionally, so it goes through the same
            // completion path as a normal result.
            val result: Any? = try {
                block.invoke(receiver, scope)
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            // A block that suspended yields the COROUTINE_SUSPENDED marker, which is returned
            // unchanged; the scope is not completed here.
            if (result !== outcome) {
                // If makeCompletingOnce returns the sentinel COMPLETING_WAITING_CHILDREN, COROUTINE_SUSPENDED is returned even though
                // the block produced a value.
                val state = scope.makeCompletingOnce(result)
                if (state !== COMPLETING_WAITING_CHILDREN) {
                    scope.afterCompletionUndispatched()
                    if (state is CompletedExceptionally) {
                        // The scope completed with a failure, so its cause is rethrown to the
                        // caller after completion handling has run.
                        throw state.cause
                    }
                    // unboxState unwraps the completed state into the plain value the block
                    // produced.
                    outcome = state.unboxState()
                }
            }
            return outcome
        }
    }
}
