/*
 * Plays one sound at a time through MediaPlayer, releasing the previous player before each new one
 * starts.
 */
package app.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** Plays sounds on its own scope, one at a time. */
class SoundPlayer(private val context: Context, val scope: CoroutineScope) {
    var current: MediaPlayer? = null
        private set

    fun play(uri: String, loop: Boolean) {
        stop()
        // MediaPlayer.create returns null when the URI cannot be played, and current then stays
        // null.
        current = MediaPlayer.create(context, Uri.parse(uri))?.apply {
            isLooping = loop
            start()
        }
    }

    fun stop() {
        current?.release()
        current = null
    }
}
