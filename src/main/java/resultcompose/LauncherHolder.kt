@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package resultcompose

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultLauncher

/**
 * activity-compose's `ActivityResultLauncherHolder`, which holds the registered launcher. The class
 * is internal, so `LauncherHolder(launcher)` wraps its constructor (and sets the launcher, none by
 * default).
 */
internal typealias LauncherHolder = ActivityResultLauncherHolder<*>

/**
 * With the default null the holder stays empty until a launcher is registered. The Any? type
 * spares callers a cast.
 */
internal fun LauncherHolder(launcher: ActivityResultLauncher<Any?>? = null): ActivityResultLauncherHolder<Any?> =
    ActivityResultLauncherHolder<Any?>().also { it.launcher = launcher }
