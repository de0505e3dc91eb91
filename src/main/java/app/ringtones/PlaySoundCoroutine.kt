/*
 * Runs a coroutine body that hands a new PlaySoundTask for the player and sound to C_2.u, together
 * with the player's scope. The body then finishes at once without suspending. create makes a fresh
 * copy for each start, and invoke builds one and runs it.
 */
package app.ringtones

import app.player.PlaySoundTask
import app.player.SoundPlayer
import app.sounds.SoundData
import app.ui.throwOnFailure
import kotlin.coroutines.Continuation
import t5.C_2
import kotlinx.coroutines.CoroutineScope

public class PlaySoundCoroutine(
    @JvmField val player: SoundPlayer,
    @JvmField val soundData: SoundData,
    completion: Continuation<Any?>?
) : U4.i(2, completion), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return PlaySoundCoroutine(player, soundData, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val z: Unit = Unit
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PlaySoundCoroutine).invokeSuspend(z)
        return z
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result is rethrown before any work starts.
        throwOnFailure(result)
        C_2.u(
            this.player.scope,
            null,
            null,
            PlaySoundTask(this.player, this.soundData, false, true, null),
            3
        )
        return Unit
    }
}
