package app.ringtones

import kotlin.coroutines.CoroutineContext

/** Runs setup steps on its dispatcher. */
class SetupManager(val dispatcher: CoroutineContext)
