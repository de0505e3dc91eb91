package app.player

import app.sounds.SoundData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Plays a sound on the player: whether it loops, and whether it replaces a sound already playing. */
class PlaySoundTask(
    val player: SoundPlayer,
    val soundData: SoundData,
    val loop: Boolean,
    val replace: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without `replace`, a sound that is already playing keeps going and this one is not
        // played. With `replace`, `play` stops the current sound first.
        if (replace || player.current == null) player.play(soundData.uri, loop)
    }
}
