package filesystem

/** okio's `Path.DIRECTORY_SEPARATOR`. */
object PathNames {
    val SEPARATOR: String get() = okio.Path.DIRECTORY_SEPARATOR
}
