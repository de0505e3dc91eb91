/*
 * Exposes Box's scope singleton and its `align` modifier to callers outside a Box content lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Foundation-layout's `BoxScopeInstance`: `a` = the instance, `a(m, alignment)` = `align(alignment)`. */
object a_2 {
    val a: BoxScope = BoxScopeInstance
}

/**
 * `align` runs in the given scope.
 */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
