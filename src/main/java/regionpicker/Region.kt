package regionpicker

/** A region of the home picker: what a drag toward its direction (degrees, 0 = right, clockwise) does. */
enum class Region(val label: String, val angle: Float) {
    START_PAUSE("Toggle", -90f),
    FINISH("Done", 0f),
    RESET("Reset", 90f),
}
