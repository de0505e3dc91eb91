/*
 * Runs a two-step coroutine. The first pass hands a SetupTask built from action and owner to C_2.E
 * with the owner's dispatcher. If that call suspends, a later resume finishes with Unit.
 */
package app.ringtones

import app.ui.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import t5.C_2
import kotlinx.coroutines.CoroutineScope

public class SetupCoroutine(
    @JvmField val owner: SetupManager,
    @JvmField val action: c.m_2,
    completion: Continuation<Any?>?
) : U4.i(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var step = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return SetupCoroutine(owner, action, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SetupCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspendedValue = COROUTINE_SUSPENDED
        val resultValue = Unit
        return when (step) {
            0 -> {
                throwOnFailure(result)
                // step moves to 1 before C_2.E, so a resume after suspension enters the second
                // branch instead of starting the task again.
                step = 1
                val task = SetupTask(action, owner, null)
                val outcome = C_2.E(owner.dispatcher, task, this)
                // COROUTINE_SUSPENDED is passed up so the caller suspends. Any other outcome means
                // the task finished at once, and Unit is returned.
                if (outcome === suspendedValue) suspendedValue else resultValue
            }
            1 -> {
                // A failure delivered on resume is rethrown here.
                throwOnFailure(result)
                resultValue
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
