@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")

package J

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** Foundation's magnifier-position suspend lambda: animates to the packed target offset with its spring. */
@Suppress("UNCHECKED_CAST")
fun D_2(animatable: Animatable<Any?, AnimationVector>, target: Long, completion: Any?): suspend CoroutineScope.() -> Unit = {
    (animatable as Animatable<Offset, *>).animateTo(Offset(target), MagnifierSpringSpec)
}
