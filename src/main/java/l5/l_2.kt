package l5

/** Kotlin's `StringsKt`: `m0` = `isBlank`. */
object l_2 {
    fun m0(text: CharSequence) = text.isBlank()
}
