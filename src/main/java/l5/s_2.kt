package l5

/** Kotlin's `StringsKt__StringsJVM`: `U(a, b, ignoreCase)` = `equals`. */
object s_2 {
    /**
     * Null-aware: two nulls are equal, and null against a string is false.
     */
    fun U(text: String?, other: String?, ignoreCase: Boolean) = text.equals(other, ignoreCase)
}
