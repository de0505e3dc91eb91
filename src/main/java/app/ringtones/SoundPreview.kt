package app.ringtones

import java.io.InputStream

/** A sound opened for preview: DispatchAction kind 21 reads the next byte of its stream. */
class SoundPreview(val holder: SourceHolder)

/** Holds the open stream of a sound. */
class SourceHolder(val source: InputStream)
