/*
 * Parses strings into okio paths; with normalize set, "a/./b/../c" becomes "a/c".
 */
package filesystem

import okio.Path
import okio.Path.Companion.toPath

/** okio's `String.toPath(normalize)` (`Path.get(String, Boolean)`). */
object PathParser {
    fun parse(path: String, normalize: Boolean): Path = path.toPath(normalize)
}
