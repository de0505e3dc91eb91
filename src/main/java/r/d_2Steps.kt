package r

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** `Animatable`'s `e(continuation, target)` = `snapTo(target)` called with an explicit continuation. */
fun Animatable<Any?, AnimationVector>.e(continuation: Continuation<Any?>, target: Any?): Any? =
    suspend { snapTo(target) }.startCoroutineUninterceptedOrReturn(continuation)
