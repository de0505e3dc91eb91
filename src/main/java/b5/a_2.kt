package b5

/** Helpers merged into one class: `q(value, min, max)` = `coerceIn`. */
object a_2 {
    fun q(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}
