package app.sounds

/** A sound to play: its id and where it is found. */
data class SoundData(val id: String, val uri: String)
