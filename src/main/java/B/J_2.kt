/*
 * Applies one Paging viewport hint to the prepend and append hint holders it receives. Each
 * holder's value is replaced only where the hint should take priority over the one already stored
 * there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package B

import androidx.paging.LoadType
import androidx.paging.ViewportHint
import androidx.paging.shouldPrioritizeOver

/** Merged lambda; body 15 = Paging `HintHandler.processHint`: hands `hint` to each direction it outranks. */
class J_2(private val kind: Int, private val hint: Any?) : (Q1.n_2, Q1.n_2) -> Unit {
    override fun invoke(prepend: Q1.n_2, append: Q1.n_2) {
        // Only body 15 exists here, so any other kind fails when called rather than at
        // construction.
        require(kind == 15) { "B.J_2 body $kind is not joined" }
        val viewportHint = hint as ViewportHint
        if (viewportHint.shouldPrioritizeOver(prepend.value as ViewportHint?, LoadType.PREPEND)) prepend.value = viewportHint
        if (viewportHint.shouldPrioritizeOver(append.value as ViewportHint?, LoadType.APPEND)) append.value = viewportHint
    }
}
