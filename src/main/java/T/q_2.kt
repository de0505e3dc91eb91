package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import runtime.block
import runtime.end

/**
 * Compose `ComposerImpl`. The class is internal to the runtime and the code only calls `Composer`
 * members on it, so the name stands for `Composer`; its members under the names the code calls:
 * `T(key)` startRestartGroup, `r()` endRestartGroup (the scope's `.d = block` = `updateScope`),
 * `R(key)` startReplaceGroup, `p(false)` endReplaceGroup, `p(true)` endNode, `G()` rememberedValue,
 * `b0(v)` updateRememberedValue, `f` changed(Any?), `h` changedInstance, `g`/`d`/`e`/`c` changed of
 * Boolean/Int/Long/Float, `x()` skipping, `L()` skipToGroupEnd, `N()`/`q()` start/endDefaults,
 * `w()` defaultsInvalid, `O` inserting, `P` compoundKeyHash, `V()` startReusableNode, `l(factory)`
 * createNode, `e0()` useNode, `k(local)` consume, `m()` currentCompositionLocalMap.
 */
typealias q_2 = Composer

fun Composer.T(key: Int): Composer = startRestartGroup(key)

fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = block
    set(value) {
        block = value
    }

fun Composer.R(key: Int) = startReplaceGroup(key)

fun Composer.p(isNode: Boolean) = end(isNode)

fun Composer.G(): Any? = rememberedValue()

fun Composer.b0(value: Any?) = updateRememberedValue(value)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.x(): Boolean = skipping

fun Composer.L() = skipToGroupEnd()

fun Composer.N() = startDefaults()

fun Composer.q() = endDefaults()

fun Composer.w(): Boolean = defaultsInvalid

val Composer.O: Boolean get() = inserting

val Composer.P: Int get() = compoundKeyHash

fun Composer.V() = startReusableNode()

fun <N> Composer.l(factory: () -> N) = createNode(factory)

fun Composer.e0() = useNode()

fun <V> Composer.k(local: CompositionLocal<V>): V = consume(local)

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
